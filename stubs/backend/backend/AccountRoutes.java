// Stand-in for the app's HTTP backend: accounts, verification codes, logins, tokens and the profile.
package backend;

import com.aliyun.iot.aep.sdk.sim.LivingCloud;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.Map;

/**
 * No text or mail goes out from sendCode: it draws a four-digit code and keeps it in memory (codes
 * and lastSent), and checkCode takes it from there and drops it after one match. Google and WeChat
 * are never asked either: the id_token or code the app sends is stored and matched as is, as
 * google_sub, wx_unionid or wx_openid.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.open("/api/sms/send", r -> sendCode(s, r.need("mobile")));
        s.open("/api/ems/send", r -> sendCode(s, r.need("email")));
        s.open("/api/user/register", r -> {
            String mobile = r.any("mobile", "username");
            checkCode(s, mobile, r.any("captcha", "code"));
            return login(s, r, create(s, r, "mobile", mobile, r.need("password")));
        });
        s.open("/api/user/emailRegister", r -> {
            String email = r.need("email");
            checkCode(s, email, r.need("code"));
            return login(s, r, create(s, r, "email", email, r.need("password")));
        });
        s.open("/api/user/login", r -> {
            Map<String, Object> u = findUser(s, r.need("account"));
            if (u == null || !r.need("password").equals(u.get("password"))) {
                throw new ApiError("Incorrect account or password");
            }
            return login(s, r, u);
        });
        s.open("/api/user/mobileLogin", r -> {
            String mobile = r.need("mobile");
            checkCode(s, mobile, r.need("captcha"));
            Map<String, Object> u = s.store.find("users", "mobile", mobile);
            return login(s, r, u != null ? u : create(s, r, "mobile", mobile, null));
        });
        s.open("/api/user/emailLogin", r -> {
            String email = r.need("email");
            Map<String, Object> u = s.store.find("users", "email", email);
            if (r.s("password") != null) {
                if (u == null || !r.s("password").equals(u.get("password"))) {
                    throw new ApiError("Incorrect account or password");
                }
                return login(s, r, u);
            }
            checkCode(s, email, r.need("code"));
            return login(s, r, u != null ? u : create(s, r, "email", email, null));
        });
        s.open("/api/user/resetpwd", r -> {
            String key = "email".equals(r.s("type")) ? "email" : "mobile";
            String target = r.any(key, "username");
            Map<String, Object> u = target == null ? null : s.store.find("users", key, target);
            if (u == null) {
                throw new ApiError("Account not found");
            }
            checkCode(s, target, r.any("captcha", "code"));
            u.put("password", r.any("newpassword", "password"));
            return Store.row();
        });
        for (String v : new String[]{"v2", "v3"}) {
            s.open("/api/" + v + "/user/loginByGoogle", r -> thirdLogin(s, r, "google_sub", r.need("id_token")));
            s.open("/api/" + v + "/user/loginByWeixin", r -> thirdLogin(s, r, "wx_unionid", r.need("code")));
        }
        s.open("/api/v2/user/oneClickLogin", r -> {
            // The carrier's one-click sign-in is not rebuilt: its token stands for the phone number.
            String mobile = r.need("mobile_token");
            Map<String, Object> u = s.store.find("users", "mobile", mobile);
            return login(s, r, u != null ? u : create(s, r, "mobile", mobile, null));
        });
        s.open("/api/v3/user/thirdLoginBindEmail", r -> thirdBind(s, r, "email"));
        s.open("/api/v3/user/thirdLoginBindMobile", r -> thirdBind(s, r, "mobile"));
        s.route("/api/v3/user/bindMobile", r -> bind(s, r, "mobile", r.need("mobile"), r.need("captcha")));
        s.route("/api/v3/user/bindEmail", r -> bind(s, r, "email", r.need("email"), r.need("captcha")));
        s.route("/api/v3/user/bindGoogle", r -> bind(s, r, "google_sub", r.need("id_token"), null));
        s.route("/api/v3/user/bindWeixin", r -> {
            bind(s, r, "wx_unionid", r.need("code"), null);
            r.user.put("wx_openid", r.need("code"));
            return Store.row();
        });
        s.route("/api/token/check", r -> Store.row("token", r.token));
        s.open("/api/token/refreshToken", r -> {
            String access = s.refreshTokens.remove(r.need("refresh_token"));
            Long uid = access == null ? null : s.tokens.remove(access);
            if (uid == null || s.store.get("users", uid) == null) {
                throw new ApiError(401, "Please log in again");
            }
            Map<String, Object> out = issue(s, uid);
            out.put("update", true);
            return out;
        });
        s.route("/api/user/logout", r -> {
            s.tokens.remove(r.token);
            s.refreshTokens.values().remove(r.token);
            return Store.row();
        });
        s.route("/api/user/deleteUser", r -> {
            long uid = r.uid();
            s.tokens.values().removeIf(v -> v == uid);
            s.refreshTokens.values().removeIf(v -> !s.tokens.containsKey(v));
            s.store.remove("users", "id", uid);
            for (String t : new String[]{"pets", "devices", "backlogs", "categories", "diaries", "messages", "feedback"}) {
                s.store.remove(t, "user_id", uid);
            }
            s.store.removeIf("members", m -> Store.matches(m, "owner_id", uid) || Store.matches(m, "member_id", uid));
            return Store.row();
        });
        s.route("/api/user/getUserProfile", r -> profile(r.user));
        s.route("/api/user/editProfile", r -> {
            r.copy(r.user, "nickname", "avatar", "birthday", "gender");
            if (r.params.containsKey("Bio")) {
                r.user.put("bio", r.params.get("Bio"));
            }
            return profile(r.user);
        });
        s.route("/api/user/bindClient", r -> {
            r.copy(r.user, "client");
            return Store.row("client", r.user.get("client"));
        });
        s.route("/api/init/push", r -> {
            r.copy(r.user, "registration_id", "platform");
            return Store.row();
        });
        s.route("/api/init/updatePushSwitch", r -> {
            r.user.put("push_switch", r.i("push_switch", 1));
            return Store.row("push_switch", r.user.get("push_switch"));
        });
        for (String p : new String[]{"/api/user/checkAppVersion", "/api/user/checkAppVersionV1"}) {
            s.open(p, r -> {
                Map<String, Object> v = s.latestVersion;
                if (v == null || compareVersions((String) v.get("newversion"), r.s("oldversion")) <= 0) {
                    r.msg = "Already the latest version";
                    return null;
                }
                return v;
            });
        }
    }

    static Object sendCode(BackendServer s, String target) {
        String code = String.format("%04d", BackendServer.RANDOM.nextInt(10000));
        s.codes.put(target, code);
        s.lastSent.put(target, code);
        return Store.row();
    }

    static void checkCode(BackendServer s, String target, String code) {
        if (target == null || code == null || !code.equals(s.codes.get(target))) {
            throw new ApiError("Incorrect verification code");
        }
        s.codes.remove(target);
    }

    static Map<String, Object> findUser(BackendServer s, String account) {
        if (account == null) {
            return null;
        }
        Map<String, Object> u = s.store.find("users", "mobile", account);
        return u != null ? u : s.store.find("users", "email", account);
    }

    static Map<String, Object> create(BackendServer s, Req r, String key, String value, String password) {
        if (value == null) {
            throw new ApiError("Account is required");
        }
        if (s.store.find("users", key, value) != null) {
            throw new ApiError("Account already exists");
        }
        Map<String, Object> u = Store.row(key, value, "password", password, "nickname", "User", "avatar", "",
                "gender", 0, "birthday", "", "bio", "", "push_switch", 1, "score", 0, "continuous_sign_days", 0);
        s.store.add("users", u);
        long id = Store.id(u);
        u.put("user_id", String.valueOf(id));
        u.put("identity_id", "identity-" + id);
        // the account is known to the IoT platform under its identity, with the app's user id as alias
        LivingCloud.get().addAccount("identity-" + id, String.valueOf(id));
        u.put("nickname", "User" + id);
        u.put("home_name", "My home");
        return u;
    }

    static Map<String, Object> issue(BackendServer s, long uid) {
        String token = s.newToken();
        String refresh = s.newToken();
        s.tokens.put(token, uid);
        s.refreshTokens.put(refresh, token);
        return Store.row("token", token, "refresh_token", refresh, "expires_in", 2592000);
    }

    /** PsdLoginApi.Bean: {userinfo:{profile, token, refresh_token}}. */
    static Map<String, Object> login(BackendServer s, Req r, Map<String, Object> u) {
        Map<String, Object> info = profile(u);
        info.putAll(issue(s, Store.id(u)));
        info.put("tyTestEnvPrefix", "");
        r.msg = "Logged in successful";
        return Store.row("userinfo", info, "google_sub", u.get("google_sub"), "wx_unionid", u.get("wx_unionid"));
    }

    static Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> p = Store.row("id", u.get("id"), "user_id", u.get("user_id"), "username", u.get("user_id"),
                "nickname", u.get("nickname"), "avatar", u.get("avatar"), "mobile", u.get("mobile"), "email", u.get("email"),
                "gender", u.get("gender"), "birthday", u.get("birthday"), "bio", u.get("bio"), "Bio", u.get("bio"),
                "push_switch", u.get("push_switch"), "pushSwitch", u.get("push_switch"),
                "identity_id", u.get("identity_id"), "google_sub", u.get("google_sub"), "wx_openid", u.get("wx_openid"),
                "score", u.get("score"), "continuous_sign_days", u.get("continuous_sign_days"));
        // an account that has no phone, email or third-party login bound reads as empty text
        for (String k : new String[]{"mobile", "email", "google_sub", "wx_openid"}) {
            p.putIfAbsent(k, "");
            if (p.get(k) == null) {
                p.put(k, "");
            }
        }
        return p;
    }

    private static Object thirdLogin(BackendServer s, Req r, String key, String openId) {
        Map<String, Object> u = s.store.find("users", key, openId);
        if (u == null) {
            r.msg = "Need to bind mobile or email";
            return Store.row(key, openId);
        }
        return login(s, r, u);
    }

    private static Object thirdBind(BackendServer s, Req r, String key) {
        String target = r.need(key);
        checkCode(s, target, r.need("captcha"));
        Map<String, Object> u = s.store.find("users", key, target);
        if (u == null) {
            u = create(s, r, key, target, null);
        }
        u.put("weixin".equals(r.s("login_type")) ? "wx_unionid" : "google_sub", r.need("third_openid"));
        return login(s, r, u);
    }

    private static Object bind(BackendServer s, Req r, String key, String value, String code) {
        if (code != null) {
            checkCode(s, value, code);
        }
        Map<String, Object> other = s.store.find("users", key, value);
        if (other != null && other != r.user) {
            throw new ApiError("Already bound to another account");
        }
        r.user.put(key, value);
        return Store.row();
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int num(String t) {
        String d = t.replaceAll("[^0-9]", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }
}
