// Stand-in for the app's HTTP backend: families (a user's home), invites, members and shared devices.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShareRoutes {
    private ShareRoutes() {
    }

    static final int INVITING = 0, JOINED = 1, REFUSED = 2;

    static void register(BackendServer s) {
        s.route("/api/home/share/invite", r -> {
            Map<String, Object> to = AccountRoutes.findUser(s, r.need("phoneOrEmail"));
            if (to == null) {
                throw new ApiError("No account with this phone number or email");
            }
            if (to == r.user) {
                throw new ApiError("You cannot invite yourself");
            }
            Map<String, Object> me = r.user;
            return Store.row("shareReceiverAvatar", to.get("avatar"), "shareReceiverIdentityId", to.get("identity_id"),
                    "shareReceiverNickName", to.get("nickname"), "shareReceiverUserId", to.get("id"),
                    "shareUserAliDeviceList", aliDevices(s, r.uid()), "shareUserAvatar", me.get("avatar"),
                    "shareUserHomeId", homeId(s, r.uid()), "shareUserId", me.get("id"), "shareUserIdentityId", me.get("identity_id"),
                    "shareUserNickName", me.get("nickname"));
        });
        s.route("/api/home/share/saveInvite", r -> {
            List<Object> devs = new ArrayList<>();
            String list = r.s("shareUserDeviceList");
            if (list != null) {
                for (String d : list.replaceAll("[\\[\\]\"]", "").split(",")) {
                    if (!d.trim().isEmpty()) {
                        devs.add(d.trim());
                    }
                }
            }
            Map<String, Object> m = invite(s, r, r.l("shareReceiverUserId", 0), devs, 0, r.s("shareUserBatchId"));
            m.put("thing_member_id", r.l("shareReceiverMemberId", 0));
            m.put("batch_id", r.s("shareUserBatchId"));
            return Store.row("shareInviteId", m.get("id"));
        });
        s.route("/api/home/share/saveInviteByDevice", r -> {
            String dev = r.need("devId");
            if (s.store.find("devices", "dev_id", dev, "user_id", r.uid()) == null) {
                throw new ApiError("Device not found");
            }
            JsonElement e = JsonParser.parseString(r.need("content"));
            int n = 0;
            for (JsonElement x : e.getAsJsonArray()) {
                long to = x.getAsJsonObject().get("shareReceiverUserId").getAsLong();
                String batch = x.getAsJsonObject().has("batchId") ? x.getAsJsonObject().get("batchId").getAsString() : null;
                Map<String, Object> m = s.store.find("members", "owner_id", r.uid(), "member_id", to);
                List<Object> devs = new ArrayList<>();
                devs.add(dev);
                if (m != null && Store.matches(m, "status", JOINED)) {
                    // a member of the home gets the device once it accepts the Aliyun share
                    message(s, r, m, batch, 1, "Device share", r.user.get("nickname") + " shares a device with you").put("devices", devs);
                } else {
                    invite(s, r, to, devs, 1, batch);
                }
                n++;
            }
            return Store.row("count", n);
        });
        s.route("/api/home/share/msgList", r -> Store.page(messages(s, r.uid(), null), r.i("page", 1), r.i("page_size", 20)).get("data"));
        s.route("/api/home/share/getPendingShareInviteMsgList", r ->
                Store.page(messages(s, r.uid(), INVITING), r.i("page", 1), r.i("page_size", 20)).get("data"));
        s.route("/api/home/share/getShareMsgById", r -> msg(s, r, r.l("msgId", 0)));
        s.route("/api/home/share/acceptInvite", r -> answer(s, r, JOINED));
        s.route("/api/home/share/refuseInvite", r -> answer(s, r, REFUSED));
        s.route("/api/home/share/deleteMsg", r -> {
            for (String id : r.need("msgIds").split(",")) {
                s.store.remove("sharemsgs", "id", id.trim(), "user_id", r.uid());
            }
            return Store.row();
        });
        s.route("/api/home/share/homeMembers", r -> Store.row("homeId", String.valueOf(r.uid()), "memberList", members(s, r.uid(), null)));
        s.route("/api/home/share/memberInfo", r -> {
            Map<String, Object> m = member(s, r.uid(), r.l("shareReceiverUserId", 0));
            Map<String, Object> u = s.store.get("users", ((Number) m.get("member_id")).longValue());
            return Store.row("identityId", u == null ? "" : u.get("identity_id"), "shareReceiverUserId", m.get("member_id"),
                    "aliDeviceList", devices(m), "memberId", thingMemberId(m));
        });
        s.route("/api/home/share/removeMember", r -> {
            s.store.remove("members", "id", member(s, r.uid(), r.l("shareReceiverUserId", 0)).get("id"));
            return Store.row();
        });
        s.route("/api/home/share/homeMemberDeviceInfo", r -> {
            String dev = r.need("devId");
            return Store.row("authMemberList", members(s, r.uid(), dev), "unauthorizedMemberList", members(s, r.uid(), "!" + dev));
        });
        s.route("/api/home/share/joinedHomeList", r -> {
            List<Map<String, Object>> homes = new ArrayList<>();
            for (Map<String, Object> m : s.store.list("members", "member_id", r.uid(), "status", JOINED)) {
                homes.add(homeInfo(s, ((Number) m.get("owner_id")).longValue(), JOINED));
            }
            return Store.row("homeList", homes);
        });
        s.route("/api/home/share/joinedHomeInfo", r -> {
            Map<String, Object> m = s.store.find("members", "owner_id", r.l("shareUserId", 0), "member_id", r.uid(), "status", JOINED);
            if (m == null) {
                throw new ApiError("You are not a member of this home");
            }
            return Store.row("shareUserId", m.get("owner_id"), "memberId", thingMemberId(m),
                    "identifyId", r.user.get("identity_id"), "aliDeviceList", devices(m));
        });
        s.route("/api/home/share/leaveHome", r -> {
            if (s.store.remove("members", "owner_id", r.l("shareUserId", 0), "member_id", r.uid()) == 0) {
                throw new ApiError("You are not a member of this home");
            }
            return Store.row();
        });
        s.route("/api/home/share_home/getJoinHomeList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store.list("members", "member_id", r.uid(), "status", JOINED)) {
                long owner = ((Number) m.get("owner_id")).longValue();
                Map<String, Object> u = s.store.get("users", owner);
                Map<String, Object> h = home(s, owner);
                h.put("homeMemberList", homeMembers(s, owner, JOINED));
                h.put("shareUserAvatar", u.get("avatar"));
                h.put("shareUserId", owner);
                h.put("shareUserNickName", u.get("nickname"));
                out.add(h);
            }
            return out;
        });
        s.route("/api/home/share_home/getMyHomeInfo", r -> {
            List<Object> out = new ArrayList<>();
            out.add(myHome(s, r.uid()));
            return out;
        });
        s.route("/api/home/share_home/updateMyHomeInfo", r -> {
            r.user.put("home_name", r.need("home_name"));
            return myHome(s, r.uid());
        });
    }

    @SuppressWarnings("unchecked")
    static List<Object> devices(Map<String, Object> member) {
        return (List<Object>) member.get("devices");
    }

    /** May this user see data of that owner (own, or a member of the owner's home)? */
    static boolean canSee(BackendServer s, long uid, long owner) {
        return uid == owner || s.store.find("members", "owner_id", owner, "member_id", uid, "status", JOINED) != null;
    }

    /** May this user use the device (owner, or it is shared with the user)? */
    static boolean canUse(BackendServer s, long uid, Map<String, Object> device) {
        if (device == null) {
            return false;
        }
        long owner = ((Number) device.get("user_id")).longValue();
        if (owner == uid) {
            return true;
        }
        Map<String, Object> m = s.store.find("members", "owner_id", owner, "member_id", uid, "status", JOINED);
        // a member uses the devices shared with it and those paired into the owner's Thing home
        return m != null && (devices(m).contains(device.get("dev_id"))
                || String.valueOf(homeId(s, owner)).equals(Store.text(device.get("home_id"))));
    }

    static int shareCount(BackendServer s, long owner, String dev) {
        int n = 0;
        for (Map<String, Object> m : s.store.list("members", "owner_id", owner, "status", JOINED)) {
            n += devices(m).contains(dev) ? 1 : 0;
        }
        return n;
    }

    /** The user's Aliyun devices (bound with a product key): the app shares these through the Aliyun cloud. */
    private static List<Object> aliDevices(BackendServer s, long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : s.store.list("devices", "user_id", uid)) {
            if (d.get("product_key") != null && !String.valueOf(d.get("product_key")).isEmpty()) {
                out.add(d.get("dev_id"));
            }
        }
        return out;
    }

    private static List<Object> ownDevices(BackendServer s, long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : s.store.list("devices", "user_id", uid)) {
            out.add(d.get("dev_id"));
        }
        return out;
    }

    /** The user's home in the Thing cloud, as the app reports it after login (/api/tyhome/tyHomeAdd); else the user id. */
    static long homeId(BackendServer s, long uid) {
        List<Map<String, Object>> homes = s.store.list("tyhomes", "user_id", uid);
        return homes.isEmpty() ? uid : Long.parseLong(Store.text(homes.get(homes.size() - 1).get("home_id")));
    }

    /** The member's id in the owner's Thing home (the app saves it with the invite), else the row id. */
    private static Object thingMemberId(Map<String, Object> m) {
        Object id = m.get("thing_member_id");
        return id != null && ((Number) id).longValue() != 0 ? id : m.get("id");
    }

    /** inviteType 0: an account invited to the home (Thing member); 1: devices shared (Aliyun batch). */
    private static Map<String, Object> invite(BackendServer s, Req r, long to, List<Object> devs, int inviteType, String batch) {
        Map<String, Object> receiver = s.store.get("users", to);
        if (receiver == null || to == r.uid()) {
            throw new ApiError("No such account to invite");
        }
        List<Object> own = ownDevices(s, r.uid());
        for (Object d : devs) {
            if (!own.contains(d)) {
                throw new ApiError("Device not found: " + d);
            }
        }
        Map<String, Object> m = s.store.find("members", "owner_id", r.uid(), "member_id", to);
        if (m == null) {
            m = s.store.add("members", Store.row("owner_id", r.uid(), "member_id", to, "status", INVITING, "devices", devs));
        } else if (Store.matches(m, "status", JOINED)) {
            m.put("devices", devs);
            return m;
        } else {
            m.put("status", INVITING);
            m.put("devices", devs);
        }
        message(s, r, m, batch, inviteType, "Family invitation", r.user.get("nickname") + " invites you to join their home");
        return m;
    }

    /** The share message the member answers (accept / refuse) for the membership row m. */
    private static Map<String, Object> message(BackendServer s, Req r, Map<String, Object> m, String batch, int inviteType,
                                               String title, String content) {
        Map<String, Object> receiver = s.store.get("users", ((Number) m.get("member_id")).longValue());
        Map<String, Object> msg = s.store.add("sharemsgs", Store.row("user_id", m.get("member_id"), "title", title,
                "content", content, "shareReceiverMemberId", m.get("id"),
                "shareUserBatchId", batch, "shareInviteId", m.get("id"), "inviteType", inviteType,
                "memberIdentityId", receiver.get("identity_id"), "sharerUserId", r.uid(), "sharerUserHomeId", homeId(s, r.uid()),
                "type", 1, "status", INVITING, "read", 0));
        msg.put("createTime", msg.get("createtime"));
        return msg;
    }

    private static List<Map<String, Object>> messages(BackendServer s, long uid, Integer status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.store.list("sharemsgs", "user_id", uid)) {
            if (status == null || Store.matches(m, "status", status)) {
                out.add(0, msgView(m));
            }
        }
        return out;
    }

    private static Map<String, Object> msgView(Map<String, Object> m) {
        Map<String, Object> v = Store.row();
        v.putAll(m);
        v.put("msgId", m.get("id"));
        return v;
    }

    private static Map<String, Object> msg(BackendServer s, Req r, long id) {
        Map<String, Object> m = s.store.find("sharemsgs", "id", id, "user_id", r.uid());
        if (m == null) {
            throw new ApiError("Message not found");
        }
        m.put("read", 1);
        return msgView(m);
    }

    private static Object answer(BackendServer s, Req r, int status) {
        Map<String, Object> msg = s.store.find("sharemsgs", "id", r.l("msgId", 0), "user_id", r.uid());
        Map<String, Object> m = s.store.find("members", "id", r.l("shareInviteId", msg == null ? 0 : ((Number) msg.get("shareInviteId")).longValue()),
                "member_id", r.uid());
        boolean deviceShare = msg != null && msg.get("devices") != null;
        if (m == null || !Store.matches(deviceShare ? msg : m, "status", INVITING)) {
            throw new ApiError("The invitation is no longer valid");
        }
        if (!deviceShare) {
            m.put("status", status);
            m.put("join_time", Store.now());
        } else if (status == JOINED) {
            for (Object d : devices(msg)) {
                if (!devices(m).contains(d)) {
                    devices(m).add(d);
                }
            }
        }
        if (msg != null) {
            msg.put("status", status);
            msg.put("read", 1);
        }
        return Store.row("status", status);
    }

    private static Map<String, Object> member(BackendServer s, long owner, long memberUser) {
        Map<String, Object> m = s.store.find("members", "owner_id", owner, "member_id", memberUser);
        if (m == null) {
            throw new ApiError("Member not found");
        }
        return m;
    }

    /**
     * DeviceMemberInfo of the owner's members (status 2 joined: the device screens offer only those; 1 invited);
     * dev / "!dev" keeps the joined ones with / without that device.
     */
    private static List<Map<String, Object>> members(BackendServer s, long owner, String dev) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.store.list("members", "owner_id", owner)) {
            if (Store.matches(m, "status", REFUSED)) {
                continue;
            }
            if (dev != null) {
                boolean has = devices(m).contains(dev.startsWith("!") ? dev.substring(1) : dev);
                if (has == dev.startsWith("!") || !Store.matches(m, "status", JOINED)) {
                    continue;
                }
            }
            Map<String, Object> u = s.store.get("users", ((Number) m.get("member_id")).longValue());
            if (u != null) {
                out.add(Store.row("avatar", u.get("avatar"), "joinTime", m.get("join_time") == null ? 0 : m.get("join_time"),
                        "nickName", u.get("nickname"), "shareReceiverIdentityId", u.get("identity_id"),
                        "status", Store.matches(m, "status", JOINED) ? 2 : 1, "userId", u.get("id")));
            }
        }
        return out;
    }

    private static Map<String, Object> homeInfo(BackendServer s, long owner, int status) {
        Map<String, Object> u = s.store.get("users", owner);
        return Store.row("status", status, "userId", owner, "homeId", String.valueOf(homeId(s, owner)), "nickName", u.get("nickname"),
                "avatar", u.get("avatar"), "shareUserHomeName", u.get("home_name"));
    }

    private static List<Map<String, Object>> homeMembers(BackendServer s, long owner, int status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.store.list("members", "owner_id", owner, "status", status)) {
            Map<String, Object> u = s.store.get("users", ((Number) m.get("member_id")).longValue());
            if (u != null) {
                Map<String, Object> h = homeInfo(s, owner, status);
                h.put("userId", u.get("id"));
                h.put("nickName", u.get("nickname"));
                h.put("avatar", u.get("avatar"));
                out.add(h);
            }
        }
        return out;
    }

    private static Map<String, Object> home(BackendServer s, long owner) {
        Map<String, Object> u = s.store.get("users", owner);
        return Store.row("homeId", String.valueOf(homeId(s, owner)), "homeName", u.get("home_name"),
                "homeDevicesCount", String.valueOf(s.store.list("devices", "user_id", owner).size()),
                "homeMemberCount", String.valueOf(s.store.list("members", "owner_id", owner, "status", JOINED).size()),
                "homePetsCount", String.valueOf(s.store.list("pets", "user_id", owner).size()));
    }

    private static Map<String, Object> myHome(BackendServer s, long uid) {
        Map<String, Object> h = home(s, uid);
        List<Map<String, Object>> joined = homeMembers(s, uid, JOINED);
        for (Map<String, Object> m : joined) {
            m.put("status", 0); // the home screen offers removal for status 0 and marks the inviting ones itself
        }
        h.put("homeMemberList", Store.row("invitingMemberList", homeMembers(s, uid, INVITING), "homeMemberList", joined));
        return h;
    }
}
