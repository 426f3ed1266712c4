// Stand-in for the app's HTTP backend: app config, site domain, version, uploads, messages and unread
// counts, upcoming device messages, feedback and ratings, today's summary, and small plain images.
package backend;

import com.aliyun.iot.aep.sdk.sim.LivingCloud;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers on the BackendServer through s.open and s.route. Most of them answer with
 * fixed rows built by Store.row. The others read and write tables in s.store: messages, sharemsgs,
 * upcoming, feedback, grades, attention and tyhomes. A numeric message type becomes a name through
 * MSG_TYPES, with values above 2 treated as 2. addMessage only ever stores "equipment" or
 * "system", and addUpcoming fills the table that getMessageLists lists. Message lists are built
 * newest first and then cut into pages by Store.page. png draws a solid 48 by 48 image whose hue
 * comes from the low byte of the name's hash.
 */
final class MiscRoutes {
    private MiscRoutes() {
    }

    /** msgcenter types: 0 share, 1 device, 2 system. */
    private static final String[] MSG_TYPES = {"share", "equipment", "system"};

    static void register(BackendServer s) {
        s.open("/api/common/config", r -> {
            String base = s.baseUrl();
            return Store.row(
                    "shopConfig", Store.row("shopSwitch", s.shopSwitch, "countryIsoCode", r.s("countryIsoCode"), "useScore", false),
                    "petTracker", Store.row("qa_url", base + "/web/locator-help",
                            "info_subject", "Recognition mode", "info_mark", "Recognition mode",
                            "info_mark_desc", "How the tag tells your pet's activities apart",
                            "info_title", "This tag recognises your pet's activities in ", "info_title_strong", "standard mode",
                            "info_desc", "See {{info_desc_bottom}} for the modes, or {{info_contact_us}} with questions.",
                            "info_desc_bottom", "the mode description", "info_contact_us", "contact us",
                            "brand_set_eco_mode_title", "Position refresh mode",
                            "brand_set_manual_mode", "Standard mode", "brand_set_manual_mode_tip", "Reports its position regularly",
                            "brand_set_eco_mode", "Energy saving mode", "brand_set_eco_mode_tip", "Reports less often and saves battery",
                            "brand_rest_pop_title", "The tag is asleep", "brand_rest_pop_subtitle1", "Why",
                            "brand_rest_pop_tip1", "In energy saving mode the tag sleeps while your pet rests.",
                            "brand_rest_pop_subtitle2", "What to do", "brand_rest_pop_tip2", "It wakes up when your pet moves.",
                            "brand_rest_pop_ok", "Got it"),
                    "petConfig", Store.row("weekly_report_switch", 0, "threshold_feed_desc", "Daily food goal (g)",
                            "threshold_drink_desc", "Daily water goal (ml)"),
                    "linkConfig", Store.row("cloud_storage_buy_url", base + "/web/cloud-storage", "cloud_storage_buy_params",
                            Store.row(), "join_net_video_url", base + "/web/join-net"),
                    "warnningConfig", Store.row());
        });
        s.open("/api/common/getH5ShopConfig", r -> {
            // every page of ShopConfigBean, each with a query: the app adds "&language=" to it
            Map<String, Object> out = Store.row("wechat_appid", "", "alipay_appid", "");
            for (String page : new String[]{"shop", "sign", "score", "order", "invited", "shop_feeder_desiccant",
                    "shop_water_filter_element", "shop_PF1", "shop_PF3", "shop_LT1", "shop_PF2", "shop_P1S", "shop_PW5_filter",
                    "shop_MSP", "shop_PF5", "shop_PF1_filter", "shop_PF2_desiccant", "shop_P1S_Haipa", "shop_LT1_mop", "shop_PW5_sand"}) {
                out.put("h5_" + page + "_url", s.baseUrl() + "/web/" + page + "?id=1");
            }
            return out;
        });
        s.open("/api/index/getSiteDomain", r -> {
            String code = r.s("code") == null ? "" : r.s("code");
            return Store.row("id", "1", "site_state", "1", "site_label", "site-" + code, "site_domain", s.baseUrl(),
                    "site_name", "Local site", "createtime", String.valueOf(Store.now()), "updatetime", String.valueOf(Store.now()),
                    "content", "");
        });
        s.open("/api/ad/getAdInfo", r -> null);
        s.route("/addons/shop/api.activity/index", r -> s.homeActivity);
        s.open("/api/common/getDevRemarkConfig", r -> Store.row("hangtag_qrcode_remark",
                "Scan the code on the tag to reach the owner"));
        s.route("/api/device_alarm/getConfigV1", r -> Store.row("alarmConfig",
                Store.row("T1", new ArrayList<>(), "P1S", new ArrayList<>(), "PF1", new ArrayList<>(), "PF2", new ArrayList<>())));
        s.open("/api/user/companyContact", r -> Store.row("tel", "", "email", "support@localhost"));
        s.open("/api/error_log/check", r -> Store.row("upload", false, "url", "", "net_cfg_err_url", ""));
        s.open("/ssc/ste", r -> {
            s.store.add("stats", Store.row("md", r.s("md")));
            return "ok";
        });
        s.route("/api/pet_iot/getAuthCode", r -> {
            String code = s.newToken();
            r.user.put("iot_auth_code", code);
            LivingCloud.get().issueAuthCode(code, String.valueOf(r.user.get("identity_id")));
            return code;
        });
        s.route("/api/tyhome/tyHomeAdd", r -> {
            s.store.remove("tyhomes", "user_id", r.uid(), "home_id", r.s("home_id"));
            return s.store.add("tyhomes", r.copy(Store.row("user_id", r.uid()), "home_id", "name", "lon", "lat", "geo_name"));
        });
        s.route("/api/common/upload", r -> {
            if (r.uploads.isEmpty()) {
                throw new ApiError("No file uploaded");
            }
            Object[] f = r.uploads.get(0);
            String url = s.saveFile((String) f[0], (String) f[1], (byte[]) f[2]);
            return Store.row("url", url, "fullurl", s.baseUrl() + url);
        });

        // feedback and ratings
        s.route("/api/feedback/getQuestionsList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[] kinds = {"Device problem", "App problem", "Suggestion", "Other"};
            for (int i = 0; i < kinds.length; i++) {
                out.add(Store.row("label", kinds[i], "value", String.valueOf(i + 1)));
            }
            return out;
        });
        s.route("/api/feedback/submitFeedback", r -> {
            r.need("content");
            s.store.add("feedback", r.copy(Store.row("user_id", r.uid(), "images", "", "reply_content", "", "reply_user", "",
                    "replytime", 0), "type", "content", "mobile_phone", "address", "images", "grade_id"));
            return Store.row();
        });
        s.route("/api/feedback/myFeeback", r -> {
            List<Map<String, Object>> out = new ArrayList<>(s.store.list("feedback", "user_id", r.uid()));
            java.util.Collections.reverse(out);
            return Store.page(out, r.i("page", 1), r.i("page_size", r.i("pageSize", 10)));
        });
        s.route("/api/feedback/initGrade", r -> Store.row("jumpUrl", s.baseUrl() + "/web/grade", "status", 0, "typeList", new ArrayList<>(),
                "lang", Store.row(), "devList", new ArrayList<>()));
        s.route("/api/feedback/submitGrade", r -> {
            Map<String, Object> g = s.store.add("grades", r.copy(Store.row("user_id", r.uid()), "type", "grade", "channel",
                    "is_comment", "is_feedback"));
            return Store.row("grade_id", String.valueOf(g.get("id")), "status", 1);
        });
        s.route("/api/forum.attention/create", r -> s.store.add("attention",
                r.copy(Store.row("user_id", r.uid()), "id", "type")));
        s.route("/api/forum.attention/delete", r -> Store.row("count", s.store.remove("attention", "user_id", r.uid())));

        // messages: device and system messages, share messages, unread counts
        s.route("/api/msgcenter/msg/getUnreadCount", r -> {
            int share = s.store.list("sharemsgs", "user_id", r.uid(), "read", 0).size();
            int other = s.store.list("messages", "user_id", r.uid(), "is_see", 0).size();
            return Store.row("shareMsgCount", share, "deviceAndSystemMsgNum", other);
        });
        s.route("/api/msgcenter/msg/readMsg", r -> {
            int type = r.i("type", 0);
            if (type == 0) {
                s.store.list("sharemsgs", "user_id", r.uid()).forEach(m -> m.put("read", 1));
            } else {
                s.store.list("messages", "user_id", r.uid(), "type", MSG_TYPES[Math.min(type, 2)]).forEach(m -> m.put("is_see", 1));
            }
            return Store.row();
        });
        s.route("/api/msgcenter/msg/deleteMessageByType", r -> {
            int type = r.i("type", 0);
            int n = type == 0 ? s.store.remove("sharemsgs", "user_id", r.uid())
                    : s.store.remove("messages", "user_id", r.uid(), "type", MSG_TYPES[Math.min(type, 2)]);
            return Store.row("count", n);
        });
        s.route("/api/message/setMessageForRead", r -> {
            s.store.list("messages", "user_id", r.uid()).forEach(m -> m.put("is_see", 1));
            return Store.row();
        });
        s.route("/api/message/deletedMessage", r -> {
            if (s.store.remove("messages", "id", r.l("rec_id", 0), "user_id", r.uid()) == 0) {
                throw new ApiError("Message not found");
            }
            return Store.row();
        });
        s.route("/api/message/getLists", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store.list("messages", "user_id", r.uid())) {
                String search = r.s("search");
                // the device list asks for type "user": the device messages
                String type = "user".equals(r.s("type")) ? "equipment" : r.s("type");
                if ((type == null || Store.matches(m, "type", type))
                        && (search == null || (m.get("title") + " " + m.get("content")).contains(search))) {
                    out.add(0, Store.row("rec_id", m.get("id"), "user_id", m.get("user_id"), "message_id", m.get("id"),
                            "is_see", m.get("is_see"), "deleted", 0, "createtime", m.get("createtime"),
                            "messagenotice", Store.row("message_type", m.get("type"), "message_title", m.get("title"),
                                    "message_content", m.get("content"), "message_type_text", m.get("type"))));
                }
            }
            return Store.page(out, r.i("page", 1), r.i("page_size", 10));
        });
        s.route("/api/index/getSystemMsg", r -> s.routes.get("/api/message/getLists").handle(r));
        s.route("/api/upcomingmessage/getMessageLists", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store.list("upcoming", "user_id", r.uid())) {
                if (r.s("message_type") == null || Store.matches(m, "message_type", r.s("message_type"))) {
                    out.add(0, m);
                }
            }
            return Store.page(out, r.i("page", 1), r.i("page_size", 10));
        });

        // today's summary across the user's devices
        s.route("/api/pets_card/todayDataSummary", r -> {
            Map<String, Object> out = Store.row();
            String[][] parts = {{"exercise", "2", "exercise"}, {"sleep", "2", "sleep"}, {"drink", "1,101", "drink"},
                    {"feed", "4", "feed"}, {"toilet", "6", "toilet"}, {"sweeping", "5", "sweep"}, {"mopping", "3,301", "mop"}};
            for (String[] p : parts) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> d : s.store.list("devices", "user_id", r.uid())) {
                    if (("," + p[1] + ",").contains("," + d.get("type") + ",")) {
                        int[] t = PetRoutes.sum(s, r.uid(), p[2], (String) d.get("dev_id"), null, 0);
                        Map<String, Object> pet = d.get("pet_id") == null ? null : s.store.find("pets", "id", d.get("pet_id"));
                        list.add(Store.row("devId", d.get("dev_id"), "name", d.get("title"), "type", d.get("type"),
                                "petName", pet == null ? "" : pet.get("nick"),
                                "value", String.valueOf(p[2].equals("toilet") ? t[0] : t[1]), "onLine", "1".equals(String.valueOf(d.get("online")))));
                    }
                }
                out.put(p[0], list);
            }
            return out;
        });
    }

    static void addMessage(BackendServer s, long uid, int type, String title, String content, String dev) {
        s.store.add("messages", Store.row("user_id", uid, "type", MSG_TYPES[Math.max(1, Math.min(type, 2))],
                "title", title, "content", content, "dev_id", dev, "is_see", 0));
    }

    static void addUpcoming(BackendServer s, long uid, String kind, String title, String dev) {
        s.store.add("upcoming", Store.row("user_id", uid, "message_type", kind, "message_title", title, "title", title,
                "content", title, "dev_id", dev, "status", 0, "updatetime", System.currentTimeMillis()));
    }

    /** URL of a small solid placeholder image served here. */
    static String icon(BackendServer s, String name) {
        return s.baseUrl() + "/uploads/icon/" + name + ".png";
    }

    /** A solid square PNG whose colour follows the name. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
