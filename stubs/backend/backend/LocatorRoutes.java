// Stand-in for the app's HTTP backend: the pet locator (hang tag): owner card, settings, OTA, locations,
// exercise, SIM-data goods and orders, and the cloud-storage plan of camera devices. Nothing is paid here.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LocatorRoutes {
    private LocatorRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/hangtag/apihangtag/checkBinding", r -> {
            String key = r.any("sn", "serial", "mac");
            if (key == null) {
                throw new ApiError("Parameter sn is required");
            }
            Map<String, Object> d = s.store.find("devices", "dev_id", key);
            return Store.row("dev_id", key, "status", d != null);
        });
        s.route("/api/hangtag/apihangtag/createOwner", r -> {
            // adding a locator saves its owner's contact before the locator is bound
            String dev = s.store.find("devices", "dev_id", r.need("dev_id")) == null ? r.need("dev_id")
                    : DeviceRoutes.device(s, r).get("dev_id").toString();
            Map<String, Object> o = s.store.find("owners", "dev_id", dev);
            if (o == null) {
                o = s.store.add("owners", Store.row("dev_id", dev, "status", 0, "owner_name", "", "owner_link", "",
                        "owner_addr", "", "owner_remark", ""));
            }
            r.copy(o, "status", "owner_name", "owner_link", "owner_addr", "owner_remark");
            o.put("updatetime", Store.now());
            return Store.row();
        });
        s.route("/api/hangtag/apihangtag/getOwnerInfo", r -> s.store.find("owners", "dev_id", DeviceRoutes.device(s, r).get("dev_id")));
        s.route("/api/hangtag/apihangtag/getSettingInfo", r -> {
            Map<String, Object> d = DeviceRoutes.device(s, r);
            Map<String, Object> st = DeviceRoutes.settings(s, d.get("dev_id").toString());
            Map<String, Object> out = Store.row();
            out.putAll(d);
            out.put("refresh_mode", st.get("refresh_mode"));
            out.put("current_recognition_mode", st.get("current_recognition_mode"));
            out.put("ver", d.get("firmware_version"));
            out.put("current_version_des", "");
            out.put("recognition_mode_tips", "");
            return out;
        });
        s.route("/api/hangtag/apihangtag/updateConfig", r -> {
            List<String> changed = new ArrayList<>();
            if (r.s("refresh_mode") != null) {
                DeviceRoutes.set(s, r, "refresh_mode", r.i("refresh_mode", 1));
                changed.add("refresh_mode");
            }
            if (r.s("recognition_mode") != null) {
                DeviceRoutes.set(s, r, "current_recognition_mode", r.i("recognition_mode", 1));
                changed.add("recognition_mode");
            }
            return Store.row("success", !changed.isEmpty(), "update", changed);
        });
        s.route("/api/hangtag/Config/recognitionModeConfig", r -> {
            Map<String, Object> st = DeviceRoutes.settings(s, DeviceRoutes.device(s, r).get("dev_id").toString());
            return Store.row("isPoped", false, "title", "Recognition mode", "versionInfos", new ArrayList<>(),
                    "current_recognition_mode", st.get("current_recognition_mode"), "contact_us", "", "desc", "");
        });
        s.route("/api/hangtag/apihangtag/setLightUp", r -> DeviceRoutes.set(s, r, "light_up", (int) Store.now()));
        s.route("/api/hangtag/gsensor/pullGsensor", r -> Store.row("value",
                DeviceRoutes.settings(s, DeviceRoutes.device(s, r).get("dev_id").toString()).get("gsensor")));
        s.route("/api/hangtag/gsensor/setGsensor", r -> DeviceRoutes.set(s, r, "gsensor", r.i("value", 1)));
        // firmware: the device reports its version; a test may publish a newer one (publishLocatorFirmware).
        // otaUpgrade status: 1 upgrading, 2 up to date, 3 a newer version; otaExecute 6 job taken;
        // otaUpgradeCheck 4 installed (the locator installs at once), else failed
        s.route("/api/hangtag/apihangtag/otaUpgrade", r -> {
            Map<String, Object> d = DeviceRoutes.device(s, r);
            Object v = d.get("firmware_version"), job = DeviceRoutes.settings(s, d.get("dev_id").toString()).get("ota");
            boolean newer = s.locatorFirmware != null && !s.locatorFirmware.equals(v);
            return Store.row("status", job != null ? 1 : newer ? 3 : 2, "updateType", 0, "latestFwVersion", newer ? s.locatorFirmware : v,
                    "currentFwVersion", v, "lastFirmwareVersion", newer ? s.locatorFirmware : v, "currentFirmwareVersion", v,
                    "content", "", "debugMsg", "");
        });
        s.route("/api/hangtag/apihangtag/otaUpgradeCheck", r -> {
            Map<String, Object> d = DeviceRoutes.device(s, r);
            Object job = DeviceRoutes.settings(s, d.get("dev_id").toString()).remove("ota");
            if (job != null) {
                d.put("firmware_version", job);
            }
            return Store.row("status", job != null ? 4 : 0);
        });
        s.route("/api/hangtag/apihangtag/otaExecute", r -> {
            Map<String, Object> d = DeviceRoutes.device(s, r);
            if (s.locatorFirmware == null || s.locatorFirmware.equals(d.get("firmware_version"))) {
                throw new ApiError("The firmware is up to date");
            }
            DeviceRoutes.settings(s, d.get("dev_id").toString()).put("ota", s.locatorFirmware);
            return Store.row("status", 6);
        });

        // exercise: summed from the locator's reports
        s.route("/api/hangtag/apihangtag/getExerciseHangtagRecord", r -> {
            List<String> days = new ArrayList<>();
            List<Integer> values = new ArrayList<>(), zeros = new ArrayList<>();
            int total = 0;
            for (int i = 6; i >= 0; i--) {
                int v = PetRoutes.sum(s, r.uid(), "exercise", r.s("dev_id"), null, i)[1];
                days.add(PetRoutes.day(i).substring(5));
                values.add(v);
                zeros.add(0);
                total += v;
            }
            return Store.row("general_exercise_time_total", total, "strenuous_exercise_time_total", 0,
                    "deep_sleep_time_total", 0, "light_exercise_time_total", 0, "time_data", days,
                    "general_exercise_data", values, "strenuous_exercise_data", zeros, "deep_sleep_data", zeros, "light_exercise_data", zeros);
        });
        s.route("/api/hangtag/apihangtag/getExerciseRecord", r -> {
            int[] t = PetRoutes.sum(s, r.uid(), "exercise", null, r.s("pet_id"), 0);
            return Store.row("is_battery_valid", 1, "electric", 100, "general_exercise_time", t[1], "strenuous_exercise_time", 0,
                    "deep_sleep_time", 0, "light_exercise_time", 0, "step_num", 0, "total_time", t[1]);
        });

        // locations: reported by the device (tests: reportLocation); the app asks for them
        s.route("/api/hangtag/location/sendJust", r -> {
            String dev = DeviceRoutes.device(s, r).get("dev_id").toString();
            DeviceRoutes.settings(s, dev).put("locate_request", Store.now());
            Map<String, Object> last = lastLocation(s, dev);
            return Store.row("flag", last != null && ((Number) last.get("createtime")).longValue() * 1000 >= r.l("startTime", 0),
                    "lastLocation", last, "time", Store.now());
        });
        s.route("/api/hangtag/location/getLocationLine", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            long from = r.l("startTime", 0);
            for (Map<String, Object> l : s.store.list("locations", "dev_id", DeviceRoutes.device(s, r).get("dev_id"))) {
                if (((Number) l.get("createtime")).longValue() >= from) {
                    out.add(l);
                }
            }
            return out;
        });
        s.route("/api/hangtag/location/setLastLocation", r -> DeviceRoutes.set(s, r, "last_location_id", r.l("location_id", 0)));
        s.route("/api/hangtag/apihangtag/getLocationMark", r -> {
            Map<String, Object> d = DeviceRoutes.device(s, r);
            String mark = "M" + s.store.nextId();
            DeviceRoutes.settings(s, d.get("dev_id").toString()).put("mark", mark);
            return Store.row("dev_id", d.get("dev_id"), "online", 1, "create_time", Store.now(), "expiration", Store.now() + 60,
                    "refresh_mode", DeviceRoutes.settings(s, d.get("dev_id").toString()).get("refresh_mode"), "mark", mark);
        });
        s.route("/api/hangtag/apihangtag/getLocationSelectMark", r -> {
            Map<String, Object> st = s.store.find("settings", "mark", r.need("mark"));
            if (st == null) {
                throw new ApiError("Unknown request");
            }
            Map<String, Object> last = lastLocation(s, (String) st.get("dev_id"));
            return Store.row("new_location", last, "old_location", last);
        });
        for (String p : new String[]{"/api/hangtag/apihangtag/getLastLocation", "/api/hangtag/apihangtag/getLocationList"}) {
            s.route(p, r -> p.endsWith("List") ? s.store.list("locations", "dev_id", DeviceRoutes.device(s, r).get("dev_id"))
                    : lastLocation(s, DeviceRoutes.device(s, r).get("dev_id").toString()));
        }
        s.route("/api/hangtag/apihangtag/getDevStatus", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String dev : r.need("dev_ids").split(",")) {
                Map<String, Object> d = s.store.find("devices", "dev_id", dev.trim());
                if (d != null && ShareRoutes.canUse(s, r.uid(), d)) {
                    out.add(status(s, d));
                }
            }
            return out;
        });

        // SIM data for the locator: goods, orders (unpaid until a test pays), records
        s.route("/api/hangtag/Flowgoods/detail", r -> Store.row("id", 1, "name", "1 year of data", "price", "9.90",
                "spectype", 1, "currency_symbol", "$"));
        s.route("/api/hangtag/Floworder/create", r -> {
            String dev = DeviceRoutes.device(s, r).get("dev_id").toString();
            Map<String, Object> o = s.store.add("simorders", Store.row("dev_id", dev, "user_id", r.uid(),
                    "goods_id", r.any("goods_id", "goodsId"), "amount", "9.90", "paystate", 0, "paytime", 0, "paytype", ""));
            o.put("order_sn", "SIM" + o.get("id"));
            return Store.row("order_sn", o.get("order_sn"));
        });
        s.route("/api/hangtag/Floworder/pay", r -> {
            Map<String, Object> o = order(s, r);
            o.put("paytype", r.s("paytype"));
            // the payment service is not rebuilt: the pay data names the order but is signed by no one,
            // so no payment app takes it and the order stays unpaid
            String paydata = "wechat".equals(o.get("paytype"))
                    ? new com.google.gson.Gson().toJson(Store.row("appid", "wx-local", "partnerid", "local",
                    "prepayid", "prepay-" + o.get("order_sn"), "noncestr", o.get("order_sn"),
                    "timestamp", String.valueOf(Store.now()), "sign", ""))
                    : "out_trade_no=" + o.get("order_sn") + "&total_amount=" + o.get("amount");
            return Store.row("order_sn", o.get("order_sn"), "paytype", o.get("paytype"), "paydata", paydata);
        });
        s.route("/api/hangtag/Floworder/status", r -> {
            Map<String, Object> o = order(s, r);
            return Store.row("order_sn", o.get("order_sn"), "paytype", o.get("paytype"), "paystate", o.get("paystate"),
                    "paytime", o.get("paytime"), "transactionid", "", "flow_status", o.get("paystate"));
        });
        s.route("/api/hangtag/Floworder/getPayRecord", r -> {
            List<Map<String, Object>> paid = new ArrayList<>();
            for (Map<String, Object> o : s.store.list("simorders", "dev_id", DeviceRoutes.device(s, r).get("dev_id"), "paystate", 1)) {
                paid.add(Store.row("order_sn", o.get("order_sn"), "amount", o.get("amount"), "paytime", DeviceRoutes.date(((Number) o.get("paytime")).longValue())));
            }
            return Store.row("payrecord", paid);
        });
        s.route("/api/hangtag/Simcard/info", r -> {
            Map<String, Object> d = DeviceRoutes.device(s, r);
            Map<String, Object> st = DeviceRoutes.settings(s, d.get("dev_id").toString());
            long expire = ((Number) PetRoutes.toNum(st.get("sim_expire"))).longValue();
            boolean active = expire > Store.now();
            return Store.row("is_activated_device", "1", "refresh_mode", st.get("refresh_mode"), "online", 1,
                    "card_status", active ? "2" : "4", "month_flow", active ? "100" : "0", "month_overlap_flow", "0",
                    "open_status", active ? "1" : "0", "month_used_flow", "0", "sim_id", "SIM-" + d.get("dev_id"),
                    "iccid", "", "active_time", DeviceRoutes.date(((Number) d.get("createtime")).longValue()),
                    "overdue_time", DeviceRoutes.date(expire), "flow_serv_status", active ? "1" : "0");
        });

        // cloud storage of camera devices: "not bought" unless a test bought it
        s.route("/api/cloudstorage/commodity/getInfo", r -> {
            Map<String, Object> st = DeviceRoutes.settings(s, DeviceRoutes.device(s, r).get("dev_id").toString());
            long expire = ((Number) st.get("cloud_expire")).longValue();
            boolean bought = expire > Store.now();
            // openStatus: 101 never bought, 103 running, 102 run out
            int openStatus = bought ? 103 : expire > 0 ? 102 : 101;
            return Store.row("specification", bought ? "eventResource_7" : "", "videoSwitch", bought ? st.get("video_switch") : 0,
                    "openStatus", openStatus, "isAllowedOpenCloudStorage", true,
                    "expireTimestamp", bought ? String.valueOf(expire) : "", "expireTimeStr", DeviceRoutes.date(bought ? expire : 0),
                    "residueDay", bought ? (int) ((expire - Store.now()) / 86400) : 0, "leftRemark", "Cloud storage",
                    "rightRemark", bought ? "Expires " + DeviceRoutes.date(expire) : expire > 0 ? "Expired" : "Not bought",
                    // the plan's period (its last one once run out); none before it is bought
                    "currentStr", bought ? "" : "Not bought", "currentSection", expire > 0 ? List.of(Store.row("startTime",
                            st.get("cloud_start"), "endTime", expire)) : new ArrayList<>());
        });
        s.route("/api/cloudstorage/commodity/set", r -> {
            Map<String, Object> st = DeviceRoutes.settings(s, DeviceRoutes.device(s, r).get("dev_id").toString());
            if (((Number) st.get("cloud_expire")).longValue() <= Store.now()) {
                throw new ApiError("Cloud storage not bought");
            }
            st.put("video_switch", r.i("switch", 0));
            return Store.row("videoSwitch", st.get("video_switch"));
        });
        s.route("/api/cloudstorage/commodity/getRechargeList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.store.list("cloudorders", "dev_id", DeviceRoutes.device(s, r).get("dev_id"))) {
                out.add(Store.row("id", o.get("id"), "dev_id", o.get("dev_id"), "order_sn", o.get("order_sn"),
                        "package_type", o.get("days"), "goods_remark", o.get("days") + " days", "goodsprice", "",
                        "currency_symbol", "", "buyer_name", "", "expiretime", String.valueOf(o.get("expire")),
                        "expire_time_str", DeviceRoutes.date(((Number) o.get("expire")).longValue()),
                        "payment_time_str", DeviceRoutes.date(((Number) o.get("createtime")).longValue())));
            }
            return out;
        });
    }

    private static Map<String, Object> order(BackendServer s, Req r) {
        Map<String, Object> o = s.store.find("simorders", "order_sn", r.need("order_sn"), "user_id", r.uid());
        if (o == null) {
            throw new ApiError("Order not found");
        }
        return o;
    }

    /** LocatorGetLocationApi.Bean: the locator's state and its last location. */
    static Map<String, Object> status(BackendServer s, Map<String, Object> d) {
        String dev = (String) d.get("dev_id");
        Map<String, Object> st = DeviceRoutes.settings(s, dev);
        Map<String, Object> last = lastLocation(s, dev);
        long expire = ((Number) PetRoutes.toNum(st.get("sim_expire"))).longValue();
        return Store.row("dev_id", dev, "latitude", last == null ? "" : String.valueOf(last.get("lat_wgs")),
                "longitude", last == null ? "" : String.valueOf(last.get("lon_wgs")), "type", "1",
                "time", last == null ? 0 : last.get("createtime"), "electric", d.get("electric"), "signal", 20,
                "online", "1".equals(String.valueOf(d.get("online"))) ? 1 : 0, "is_recharge", expire > Store.now() ? 1 : 0,
                "refresh_mode", st.get("refresh_mode"));
    }

    static Map<String, Object> lastLocation(BackendServer s, String dev) {
        List<Map<String, Object>> l = s.store.list("locations", "dev_id", dev);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** A location the locator reported (LocationInfoNewBean). */
    static Map<String, Object> report(BackendServer s, String dev, double lat, double lon) {
        Map<String, Object> l = s.store.add("locations", Store.row("dev_id", dev, "devtime", Store.now(), "csq", 20, "main_type", 1,
                "quantity", 100, "lat_wgs", lat, "lon_wgs", lon, "lat_bd", lat, "lon_bd", lon, "precision", 10));
        l.put("location_id", l.get("id"));
        return l;
    }
}
