// Stand-in for the app's HTTP backend: devices the user adds, their settings, plans, logs and records,
// the locator's locations and SIM-data orders, and the cloud-storage plan (paid services answer unpaid).
package backend;

import com.aliyun.iot.aep.sdk.sim.LivingCloud;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    /** Kinds of device one can add: type code, name. */
    /** type, name, model */
    static final Object[][] CATALOG = {{1, "Water fountain", "PF1"}, {101, "Low-water fountain", "PF1L"}, {2, "Pet locator", "PF3"},
            {402, "Recognizer", "PF5"}, {3, "Sweeper T1", "LT1"}, {301, "Sweeper T1 Pro", "LT1"}, {4, "Feeder", "PF2"},
            {5, "Sweeper P1", "P1S"}, {6, "Litter box", "PW5"}};
    /** Days a feeder's desiccant lasts (the app's desiccant screen shows them after a reset). */
    static final int DESICCANT_DAYS = 30;
    static final String[] DEVICE_FIELDS = {"dev_id", "title", "type", "net_type", "join_net_type", "images", "product_key",
            "device_name", "mac", "mesh_id", "node_id", "product_id", "home_id", "timezone_id", "wifi_name", "status",
            "uuid", "lon", "lat", "firmware_version", "pet_id", "channel", "phone_time"};

    static void register(BackendServer s) {
        s.route("/api/equipment/joinNetEquipmentListsV1", r -> catalog(s, null));
        s.route("/api/equipment/joinNetEquipmentListsForDemo", r -> catalog(s, r.s("ids")));
        s.route("/api/equipment/equipmentAdd", r -> add(s, r));
        s.route("/api/equipment/equipmentDel", r -> {
            Map<String, Object> d = s.store.find("devices", "id", r.l("id", 0), "user_id", r.uid());
            if (d == null) {
                throw new ApiError("Device not found");
            }
            String dev = (String) d.get("dev_id");
            s.store.remove("devices", "id", d.get("id"));
            for (String t : new String[]{"plans", "settings", "voices", "recognizers", "records", "owners", "locations"}) {
                s.store.remove(t, "dev_id", dev);
            }
            for (Map<String, Object> m : s.store.list("members", "owner_id", r.uid())) {
                ShareRoutes.devices(m).remove(dev);
            }
            return Store.row();
        });
        s.route("/api/equipment/equipmentEdit", r -> {
            Map<String, Object> d = device(s, r);
            d.put("title", r.need("title"));
            d.put("isChangedName", 1);
            return Store.row();
        });
        s.route("/api/equipment/updateEquipmentInfo", r -> {
            r.copy(device(s, r), "firmware_version");
            return Store.row();
        });
        s.route("/api/equipment/myEquipmentListsV1", r -> {
            long uid = r.uid();
            long owner = r.l("userId", uid);
            List<Map<String, Object>> out = new ArrayList<>();
            if (owner == uid && r.i("role", 0) == 0) {
                for (Map<String, Object> d : s.store.list("devices", "user_id", uid)) {
                    out.add(view(s, d, 0));
                }
                return out;
            }
            for (Map<String, Object> m : s.store.list("members", "member_id", uid, "status", 1)) {
                if (owner != uid && !Store.matches(m, "owner_id", owner)) {
                    continue;
                }
                // a member of the home sees the devices paired into the owner's Thing home, and those shared with it
                long ownerId = ((Number) m.get("owner_id")).longValue();
                String home = String.valueOf(ShareRoutes.homeId(s, ownerId));
                for (Map<String, Object> d : s.store.list("devices", "user_id", ownerId)) {
                    if (home.equals(Store.text(d.get("home_id"))) && !ShareRoutes.devices(m).contains(d.get("dev_id"))) {
                        out.add(view(s, d, 1));
                    }
                }
                for (Object dev : ShareRoutes.devices(m)) {
                    Map<String, Object> d = s.store.find("devices", "dev_id", dev);
                    if (d != null) {
                        out.add(view(s, d, 1));
                    }
                }
            }
            return out;
        });
        s.route("/api/equipment/sendInstructionLogsAdd", r -> s.store.add("instructionlogs",
                r.copy(Store.row("user_id", r.uid()), "dev_id", "dp_id", "dp_name", "result_content", "result_status", "home_id")));
        s.route("/api/apiequipmentreportlogs/add", r -> {
            Map<String, Object> d = device(s, r);
            String type = String.valueOf(d.get("type"));
            // a litter box reports its cleanings (ClearRecord) apart from its visits
            String kind = type.equals("6") ? ("ClearRecord".equals(r.s("dp_id")) ? "clean" : "toilet") : type.equals("4") ? "feed" : type.equals("5") ? "sweep"
                    : type.startsWith("3") ? "mop" : type.equals("2") ? "exercise" : "drink";
            String v = r.s("report_value");
            MiscRoutes.addMessage(s, ((Number) d.get("user_id")).longValue(), 1, String.valueOf(d.get("title")),
                    "Reported " + r.any("dp_id", "report_type_id") + ": " + v, (String) d.get("dev_id"));
            return PetRoutes.record(s, r, kind, r.need("dev_id"), v != null && v.matches("\\d{1,9}") ? Integer.parseInt(v) : 1);
        });
        s.route("/api/pet_iot/getProperties1", r -> settings(s, r.need("devId")));

        // plans by week day: feeder ("feed"), UV sterilization ("msp"), litter cleaning ("clear")
        plans(s, "feed", "/api/equipment/getListByEquipmentTimed", "/api/equipment/getEquipmentTimedList",
                "/api/equipment/editByEquipmentTimed", "/api/equipment/deleteEquipmentTimed",
                "/api/equipment/changeListByEquipmentTimed", "/api/equipment/copyEquipmentTimed");
        plans(s, "msp", "/api/equipment/getMspListByEquipmentTimed", "/api/equipment/getMspEquipmentTimedList",
                "/api/equipment/editMspByEquipmentTimed", "/api/equipment/deleteMspEquipmentTimed",
                "/api/equipment/changeMspListByEquipmentTimed", "/api/equipment/copyMspEquipmentTimed");
        plans(s, "clear", "/api/msp/msp_clear_litter/getMspListByEquipmentTimed", "/api/msp/msp_clear_litter/getMspEquipmentTimedList",
                "/api/msp/msp_clear_litter/editMspByEquipmentTimed", "/api/msp/msp_clear_litter/deleteMspEquipmentTimed",
                "/api/msp/msp_clear_litter/changeMspListByEquipmentTimed", "/api/msp/msp_clear_litter/copyMspEquipmentTimed");
        s.route("/api/equipment/getEquipmentAllTimedListV1", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.store.list("devices", "user_id", r.uid(), "type", 4)) {
                List<String> list = new ArrayList<>();
                for (Map<String, Object> p : s.store.list("plans", "dev_id", d.get("dev_id"), "kind", "feed")) {
                    if (weekOn(s, p) && p.get("dpstr") != null && !"".equals(p.get("dpstr"))) {
                        list.add(String.valueOf(p.get("dpstr")));
                    }
                }
                if (!list.isEmpty()) {
                    out.add(Store.row("dev_id", d.get("dev_id"), "instruct", "LocalTimer", "valueType", 1, "list", list));
                }
            }
            return out;
        });

        // feeder
        s.route("/api/feed/apifeedmaintain/getSetData", r -> {
            Map<String, Object> st = settings(s, device(s, r).get("dev_id").toString());
            // the app reads the days the desiccant has left
            st.put("desiccant_replace_time", Math.max(0, DESICCANT_DAYS - daysSince(st.get("desiccant_time"))));
            return st;
        });
        s.route("/api/devices/apidevices/notDisturbSet", r -> set(s, r, "not_disturb_time_set", r.i("set", 0)));
        s.route("/api/devices/apidevices/notDisturbTimeSet", r -> {
            set(s, r, "not_disturb_time_start", r.need("start_time"));
            return set(s, r, "not_disturb_time_end", r.need("end_time"));
        });
        s.route("/api/devices/apidevices/maxSurplusFoodSwitch", r -> set(s, r, "max_surplus_food_set", r.i("set", 0)));
        s.route("/api/feed/apifeedmaintain/surplusFoodSet", r -> set(s, r, "max_surplus_food", r.i("max_surplus_food", 0)));
        s.route("/api/feed/apifeedmaintain/manualFoodSet", r -> set(s, r, "manual_food", r.i("manual_food", 0)));
        s.route("/api/feed/apifeedmaintain/setTime", r -> set(s, r,
                r.i("remapping_type", 1) == 2 ? "bucket_clear_day_value" : "bowl_clear_day_value", String.valueOf(r.i("day", 0))));
        // type_id 1: the desiccant screen's reset, which starts the desiccant's full period again
        s.route("/api/feed/apifeedmaintain/timeRemapping", r -> set(s, r, r.i("type_id", 0) == 1 ? "desiccant_time"
                : r.i("remapping_type", 1) == 2 ? "bucket_clear_time" : "bowl_clear_time", (int) Store.now()));
        s.route("/api/feed/apifeedmaintain/resetRun", r -> set(s, r, "desiccant_time", (int) Store.now()));
        s.route("/api/feed/apifeedmaintain/outFood", r -> {
            int v = r.i("value", 0);
            if (v <= 0) {
                throw new ApiError("Portion must be at least 1");
            }
            return PetRoutes.record(s, r, "feed", device(s, r).get("dev_id").toString(), v);
        });
        s.route("/api/feed/apifeedlogs/todayStatistics", r -> {
            String dev = device(s, r).get("dev_id").toString();
            int[] t = PetRoutes.sum(s, r.uid(), "feed", dev, null, 0);
            int planned = 0;
            for (Map<String, Object> p : s.store.list("plans", "dev_id", dev, "kind", "feed")) {
                planned += weekOn(s, p) ? ((Number) PetRoutes.toNum(p.get("feed_value"))).intValue() : 0;
            }
            return Store.row("eat_times", t[0], "eat_values", t[1], "out_foods_values", t[1], "today_surplus_values", "0",
                    "surplus_value", 0, "today_timed_values", planned, "feed_total_plan", planned);
        });
        s.route("/api/feed/apifeedlogs/getWorkLogsV1", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : s.store.list("records", "kind", "feed", "dev_id", r.need("dev_id"))) {
                list.add(0, Store.row("id", rec.get("id"), "user_id", rec.get("user_id"), "dev_id", rec.get("dev_id"),
                        "pet_id", 0, "feed_type", 1, "feed_type_text", "Manual", "feed_value", rec.get("value"), "title", "Feeding",
                        "implement_time", rec.get("createtime"), "implement_time_text", rec.get("time"),
                        "implement_time_hour_text", String.valueOf(rec.get("time")).substring(11, 16),
                        "status", "1", "status_text", "Done", "error_text", "", "error_type", 0));
            }
            return Store.row("lastId", "", "lastExt", "", "nextPage", false, "list", list);
        });
        s.route("/api/feed/apifeedvoices/getVoicesList", r -> {
            // the feeder's built-in call voice (id 0) comes first; it is the chosen one while no recording is
            List<Map<String, Object>> voices = new ArrayList<>(s.store.list("voices", "dev_id", device(s, r).get("dev_id")));
            boolean chosen = voices.stream().anyMatch(v -> Store.matches(v, "is_default", 1));
            voices.add(0, Store.row("id", 0, "voice_name", "Default", "voice_url", "", "short_url", "", "is_default", chosen ? 0 : 1));
            return voices;
        });
        s.route("/api/feed/apifeedvoices/createVoice", r -> {
            Map<String, Object> v = r.copy(Store.row("dev_id", device(s, r).get("dev_id"), "is_default", 0), "voice_url", "voice_name");
            v.put("short_url", r.need("voice_url"));
            s.store.add("voices", v);
            v.put("voice_id", v.get("id"));
            return v;
        });
        s.route("/api/feed/apifeedvoices/editVoice", r -> {
            Map<String, Object> v = r.copy(voice(s, r), "voice_url", "voice_name");
            v.put("short_url", v.get("voice_url"));
            return v;
        });
        s.route("/api/feed/apifeedvoices/delVoice", r -> {
            s.store.remove("voices", "id", voice(s, r).get("id"));
            return Store.row();
        });
        s.route("/api/feed/apifeedvoices/defaultVoice", r -> {
            Map<String, Object> v = r.l("voice_id", 0) == 0 ? null : voice(s, r);
            for (Map<String, Object> o : s.store.list("voices", "dev_id", device(s, r).get("dev_id"))) {
                o.put("is_default", o == v ? 1 : 0);
            }
            return Store.row();
        });

        // water fountains
        s.route("/api/drinkdev/drinkClearTime", r -> {
            Map<String, Object> st = settings(s, device(s, r).get("dev_id").toString());
            return Store.row("drink_clear_day", st.get("drink_clear_day"), "drink_replace_day", st.get("drink_replace_day"));
        });
        s.route("/api/drinkdev/setDrinkDays", r -> set(s, r, "drink_clear_day", r.i("cleaning_days", 7)));
        s.route("/api/drinkdev/sendDrinkToDo", r -> {
            Map<String, Object> d = device(s, r);
            MiscRoutes.addUpcoming(s, ((Number) d.get("user_id")).longValue(), "equipment", d.get("title") + ": time to clean", (String) d.get("dev_id"));
            return Store.row();
        });
        s.route("/api/equipment/drinkMaintainDataInit", r -> set(s, r, "maint_" + r.i("type_id", 1), (int) Store.now()));
        s.route("/api/equipment/drinkMaintainTimeData", r -> {
            Map<String, Object> st = settings(s, device(s, r).get("dev_id").toString());
            int life = r.i("type_id", 1) == 1 ? 30 : ((Number) st.get("drink_clear_day")).intValue();
            int used = daysSince(st.get("maint_" + r.i("type_id", 1)));
            return Store.row("filter_replace_days", Math.max(0, life - used), "used_days", used, "replace_remind_days", 3,
                    "life_cycle", life, "filter_cleaning_days", Math.max(0, life - used));
        });

        // litter box
        s.route("/api/msp/work/getToiletDatas", r -> {
            // visits by hour of today (d), by day of this week from Sunday (w) or month (m), by month of the year (y)
            String type = r.s("type") == null ? "w" : r.s("type");
            java.util.Calendar c = java.util.Calendar.getInstance();
            int n = type.equals("d") ? 24 : type.equals("y") ? 12 : type.equals("m") ? c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) : 7;
            String fmt = type.equals("d") ? "yyyy-MM-dd HH" : type.equals("y") ? "yyyy-MM" : "yyyy-MM-dd";
            int field = type.equals("d") ? java.util.Calendar.HOUR_OF_DAY : type.equals("y") ? java.util.Calendar.MONTH : java.util.Calendar.DAY_OF_MONTH;
            c.set(type.equals("y") ? java.util.Calendar.DAY_OF_YEAR : field, type.equals("d") ? 0 : 1);
            if (type.equals("w")) {
                c = java.util.Calendar.getInstance();
                c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
            }
            List<String> labels = new ArrayList<>();
            List<Float> values = new ArrayList<>();
            List<Map<String, Object>> recs = s.store.list("records", "user_id", r.uid(), "kind", "toilet", "dev_id", r.need("dev_id"));
            for (int i = 0; i < n; i++, c.add(field, 1)) {
                String key = new SimpleDateFormat(fmt).format(c.getTime());
                labels.add(type.equals("d") ? key.substring(11) : type.equals("y") ? key : key.substring(5));
                values.add((float) recs.stream().filter(rec -> String.valueOf(rec.get("time")).startsWith(key)).count());
            }
            return Store.row("toilet_time_data", labels, "toilet_data", values);
        });
        s.route("/api/msp/work/getWorkLogsV3", r -> {
            // a day's visits and cleanings, newest first; type 1 visits, 2 cleanings; count: all, visits, cleanings
            List<Map<String, Object>> list = new ArrayList<>();
            String day = r.s("datetime");
            day = day != null && day.matches("\\d{8}") ? day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) : day;
            int[] count = new int[3];
            for (Map<String, Object> rec : s.store.list("records", "dev_id", r.need("dev_id"))) {
                int t = "toilet".equals(rec.get("kind")) ? 1 : "clean".equals(rec.get("kind")) ? 2 : 0;
                if (t == 0 || day != null && !String.valueOf(rec.get("time")).startsWith(day)) {
                    continue;
                }
                count[0]++;
                count[t]++;
                if (r.i("type", t) == t) {
                    list.add(0, Store.row("id", rec.get("id"), "dp_time", rec.get("createtime"), "dp_id", t == 1 ? "ShitRecord" : "ClearRecord",
                            "dp_value", String.valueOf(rec.get("value")), "context", t == 1 ? "The cat used the litter box" : "Cleaning done",
                            "success", true, "type", t, "pet_card_id", "", "avatar", "", "pet_id", 0));
                }
            }
            List<Integer> counts = new ArrayList<>();
            if (r.s("type") != null) {
                counts.add(count[r.i("type", 0) == 2 ? 2 : 1]);
            } else {
                for (int k : count) {
                    counts.add(k);
                }
            }
            return Store.row("list", list, "count", counts, "nextPage", false, "lastId", 0, "lastExt", "");
        });
        s.route("/api/msp/work/getStatus", r -> Store.row("weight", 0.0,
                "toiletTimes", PetRoutes.sum(s, r.uid(), "toilet", r.s("dev_id"), null, 0)[0],
                "clearTimes", PetRoutes.sum(s, r.uid(), "clean", r.s("dev_id"), null, 0)[0]));
        s.route("/api/msp/Apimsp/getMaintainConf", r -> maintain(s, device(s, r).get("dev_id").toString()));
        s.route("/api/msp/Apimsp/initMaintain", r -> {
            String dev = device(s, r).get("dev_id").toString();
            if (r.s("clean_days") != null) {
                set(s, r, "clean_days", r.i("clean_days", 7));
                set(s, r, "clean_time", (int) Store.now());
            }
            if (r.s("replace_days") != null) {
                set(s, r, "replace_days", r.i("replace_days", 30));
                set(s, r, "replace_time", (int) Store.now());
            }
            return "ok";
        });
        s.route("/api/msp/Apimsp/resetRun", r -> {
            set(s, r, "replace_time", (int) Store.now());
            return "ok";
        });

        // sweepers
        s.route("/api/sweepers/Apisweeper/getP1SetConfigs", r -> {
            Map<String, Object> st = settings(s, device(s, r).get("dev_id").toString());
            return Store.row("not_disturb_time_set", String.valueOf(st.get("not_disturb_time_set")),
                    "not_disturb_time_start", st.get("not_disturb_time_start"), "not_disturb_time_end", st.get("not_disturb_time_end"));
        });
        s.route("/api/sweepers/Apisweeper/notDisturbSet", r -> set(s, r, "not_disturb_time_set", r.i("set", 0)));
        s.route("/api/sweepers/Apisweeper/notDisturbTimeSet", r -> {
            set(s, r, "not_disturb_time_start", r.need("start_time"));
            return set(s, r, "not_disturb_time_end", r.need("end_time"));
        });
        s.route("/api/sweepers/Apisweeper/getMaintainConf", r -> {
            Map<String, Object> m = maintain(s, device(s, r).get("dev_id").toString());
            return Store.row("remain_replace_day", String.valueOf(m.get("remain_replace_day")),
                    "remain_clean_day", String.valueOf(m.get("remain_clean_day")), "clean_days", String.valueOf(m.get("clean_days")));
        });
        s.route("/api/sweepers/Apisweeper/initMaintain", r -> {
            if (r.s("clean_days") != null) {
                set(s, r, "clean_days", r.i("clean_days", 7));
                set(s, r, "clean_time", (int) Store.now());
            }
            if (r.s("replace_days") != null) {
                set(s, r, "replace_days", r.i("replace_days", 30));
                set(s, r, "replace_time", (int) Store.now());
            }
            return Store.row();
        });
        s.route("/api/sweepers/Apisweeper/sendNotice", r -> Store.row());
        s.route("/api/sweepers/Apisweeper/getSweeperLogs", r -> {
            List<Map<String, Object>> logs = new ArrayList<>();
            int size = 0;
            for (Map<String, Object> rec : s.store.list("records", "kind", "sweep", "dev_id", r.need("dev_id"))) {
                size += ((Number) rec.get("value")).intValue();
                logs.add(0, Store.row("id", rec.get("id"), "map_id", "", "map_detail_id", "", "sweeper_duration", "0",
                        "sweeper_size", String.valueOf(rec.get("value")), "sweepertime", String.valueOf(rec.get("createtime")),
                        "sweepertime_text", rec.get("time"), "status_text", "Done", "map_path", OssRoutes.mapPath(s, rec)));
            }
            Map<String, Object> page = Store.page(logs, r.i("page", 1), r.i("page_size", 10));
            return Store.row("list", page, "statistics", Store.row("all_times", String.valueOf(logs.size()),
                    "all_size", String.valueOf(size), "all_duration", "0"));
        });
        s.route("/api/sweepers/Apisweeper/delSweeperLog", r -> {
            for (String id : r.need("ids").split(",")) {
                s.store.remove("records", "id", id.trim(), "dev_id", r.need("dev_id"), "kind", "sweep");
            }
            return Store.row();
        });
        s.route("/api/sweeper/getSweeperLogsStatistics", r -> {
            int[] t = PetRoutes.sum(s, r.uid(), "sweep", r.s("dev_id"), null, 0);
            return Store.row("times", t[0], "size", t[1]);
        });
        s.route("/api/mopping/apimopping/getMoppingLogsLastTime", r -> {
            Map<String, Object> last = PetRoutes.last(s, r.uid(), "mop", r.s("dev_id"));
            return Store.row("LastMoppingLogsTime", last == null ? "" : String.valueOf(last.get("at")));
        });

        LocatorRoutes.register(s);
    }

    // ---- devices -------------------------------------------------------------------------------

    private static Object catalog(BackendServer s, String ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] c : CATALOG) {
            if (ids == null || ("," + ids + ",").contains("," + c[0] + ",")) {
                out.add(Store.row("id", c[0], "type", String.valueOf(c[0]), "name", c[1], "title", c[1], "model_name", c[2],
                        "image", MiscRoutes.icon(s, "device-" + c[0]), "images", MiscRoutes.icon(s, "device-" + c[0]),
                        "content", c[1], "is_hot", 1, "is_hot_text", "", "sort_num", out.size() + 1, "status", "normal", "isShow", true));
            }
        }
        return out;
    }

    private static Object add(BackendServer s, Req r) {
        String dev = r.any("dev_id", "device_name", "mac");
        if (r.s("product_key") != null && r.s("device_name") != null) {
            // an Aliyun device: the simulated cloud binds it to this account and names its iotId
            dev = LivingCloud.get().bindDevice(String.valueOf(r.user.get("identity_id")), r.s("product_key"), r.s("device_name"));
        }
        if (dev == null) {
            throw new ApiError("Parameter dev_id is required");
        }
        Map<String, Object> d = s.store.find("devices", "dev_id", dev);
        boolean same = false;
        if (d != null && !Store.matches(d, "user_id", r.uid())) {
            throw new ApiError("The device is bound to another account");
        } else if (d != null) {
            same = true;
        } else {
            String type = r.s("type") == null ? "1" : r.s("type");
            String name = "Device", model = "";
            for (Object[] c : CATALOG) {
                if (String.valueOf(c[0]).equals(type)) {
                    name = (String) c[1];
                    model = (String) c[2];
                }
            }
            d = Store.row("user_id", r.uid(), "dev_id", dev, "title", name, "type", type, "online", "1", "electric", 100,
                    "images", MiscRoutes.icon(s, "device-" + type), "image", MiscRoutes.icon(s, "device-" + type),
                    "join_net_type", 0, "net_type", "1", "is_new", 1, "firmware_version", "1.0.0", "pet_id", "",
                    "ali_iot_id", dev, "product_key", "", "home_id", "0", "model_name", model);
            s.store.add("devices", d);
        }
        r.copy(d, DEVICE_FIELDS);
        d.put("dev_id", dev);
        if ("402".equals(String.valueOf(d.get("type")))) {
            // the app takes a recognizer's mac and dev id for one value; bound with a pet, it is the pet's card
            d.putIfAbsent("mac", dev);
            if (r.s("pet_id") != null) {
                PetRoutes.bindRecognizer(s, r, dev);
            }
        }
        return Store.row("dev_id", dev, "id", d.get("id"), "isSameUserDuplicateBinding", same, "status", true);
    }

    /** The device named by dev_id (devId) that this user owns or has been given. */
    static Map<String, Object> device(BackendServer s, Req r) {
        String dev = r.any("dev_id", "devId");
        if (dev == null) {
            throw new ApiError("Parameter dev_id is required");
        }
        Map<String, Object> d = s.store.find("devices", "dev_id", dev);
        if (d == null || !ShareRoutes.canUse(s, r.uid(), d)) {
            throw new ApiError("Device not found");
        }
        return d;
    }

    /** EquipmentBean.DataBean: the stored device with its live figures. */
    static Map<String, Object> view(BackendServer s, Map<String, Object> d, int shared) {
        Map<String, Object> out = Store.row();
        out.putAll(d);
        String dev = (String) d.get("dev_id");
        long uid = ((Number) d.get("user_id")).longValue();
        int[] feed = PetRoutes.sum(s, uid, "feed", dev, null, 0);
        out.put("eat_times", feed[0]);
        out.put("eat_values", feed[1]);
        out.put("out_foods_values", feed[1]);
        out.put("today_surplus_values", "0"); // none left in the bowl: all food put out counts as eaten (as in todayStatistics)
        out.put("day_drink", String.valueOf(PetRoutes.sum(s, uid, "drink", dev, null, 0)[1]));
        out.put("toiletTimes", PetRoutes.sum(s, uid, "toilet", dev, null, 0)[0]);
        out.put("shareNum", ShareRoutes.shareCount(s, uid, dev));
        out.put("is_share", shared);
        if ("2".equals(String.valueOf(d.get("type")))) {
            out.put("location", LocatorRoutes.status(s, d));
            // the device list's locator card places the pet at its last reported position
            Map<String, Object> last = LocatorRoutes.lastLocation(s, dev);
            if (last != null) {
                out.put("lastLocationMark", Store.row("old_location", Store.row("gps", Store.row("location",
                        Store.row("latitude", last.get("lat_bd"), "longitude", last.get("lon_bd"), "time", last.get("devtime"))))));
            }
        }
        out.put("card_status", String.valueOf(settings(s, dev).get("card_status")));
        out.put("refresh_mode", settings(s, dev).get("refresh_mode"));
        return out;
    }

    // ---- settings ------------------------------------------------------------------------------

    static Map<String, Object> settings(BackendServer s, String dev) {
        Map<String, Object> st = s.store.find("settings", "dev_id", dev);
        if (st == null) {
            int now = (int) Store.now();
            st = s.store.add("settings", Store.row("dev_id", dev, "bowl_clear_day_value", "7", "bucket_clear_day_value", "30",
                    "max_surplus_food", 0, "max_surplus_food_set", 0, "min_surplus_food", 0, "desiccant_time", now,
                    "bowl_clear_time", now, "bucket_clear_time", now, "not_disturb_time_set", 0,
                    "not_disturb_time_start", "22:00", "not_disturb_time_end", "07:00", "manual_food", 1,
                    "drink_clear_day", 7, "drink_replace_day", 30, "maint_1", now, "maint_2", now,
                    "clean_days", 7, "clean_time", now, "replace_days", 30, "replace_time", now,
                    "refresh_mode", 1, "current_recognition_mode", 1, "gsensor", 1, "card_status", 1,
                    "video_switch", 0, "cloud_expire", 0));
        }
        return st;
    }

    static Object set(BackendServer s, Req r, String key, Object value) {
        Map<String, Object> st = settings(s, device(s, r).get("dev_id").toString());
        st.put(key, value);
        return Store.row(key, value);
    }

    static int daysSince(Object seconds) {
        return (int) ((Store.now() - ((Number) PetRoutes.toNum(seconds)).longValue()) / 86400);
    }

    private static Map<String, Object> maintain(BackendServer s, String dev) {
        Map<String, Object> st = settings(s, dev);
        int cleanDays = ((Number) st.get("clean_days")).intValue(), replaceDays = ((Number) st.get("replace_days")).intValue();
        return Store.row("clean_days", cleanDays, "clean_time", st.get("clean_time"), "last_clean_time", st.get("clean_time"),
                "replace_days", replaceDays, "replace_time", st.get("replace_time"), "last_replace_time", st.get("replace_time"),
                "remain_clean_day", Math.max(0, cleanDays - daysSince(st.get("clean_time"))),
                "remain_replace_day", Math.max(0, replaceDays - daysSince(st.get("replace_time"))));
    }

    private static Map<String, Object> voice(BackendServer s, Req r) {
        Map<String, Object> v = s.store.find("voices", "id", r.l("voice_id", 0), "dev_id", device(s, r).get("dev_id"));
        if (v == null) {
            throw new ApiError("Voice not found");
        }
        return v;
    }

    // ---- plans ---------------------------------------------------------------------------------

    private static boolean weekOn(BackendServer s, Map<String, Object> p) {
        Map<String, Object> w = s.store.find("weeks", "dev_id", p.get("dev_id"), "kind", p.get("kind"), "week", p.get("week"));
        return w == null || Store.matches(w, "status", 1);
    }

    private static void plans(BackendServer s, String kind, String weekList, String dayList, String edit, String delete,
                              String change, String copy) {
        s.route(weekList, r -> {
            String dev = device(s, r).get("dev_id").toString();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int w = 1; w <= 7; w++) {
                StringBuilder info = new StringBuilder();
                for (Map<String, Object> p : day(s, dev, kind, w)) {
                    info.append(info.length() == 0 ? "" : ", ").append(String.format("%02d:%02d",
                            ((Number) PetRoutes.toNum(p.get("hour"))).intValue(), ((Number) PetRoutes.toNum(p.get("minute"))).intValue()));
                }
                Map<String, Object> wk = s.store.find("weeks", "dev_id", dev, "kind", kind, "week", w);
                out.add(Store.row("id", w, "dev_id", dev, "week", w, "status", wk == null ? 1 : wk.get("status"),
                        "week_info_str", info.toString()));
            }
            return out;
        });
        s.route(dayList, r -> day(s, device(s, r).get("dev_id").toString(), kind, r.i("week", 1)));
        s.route(edit, r -> {
            String dev = device(s, r).get("dev_id").toString();
            int week = r.i("week", 0);
            if (week < 1 || week > 7) {
                throw new ApiError("Week must be 1 to 7");
            }
            long id = r.l("id", 0);
            Map<String, Object> p = id > 0 ? s.store.find("plans", "id", id, "dev_id", dev, "kind", kind) : null;
            if (id > 0 && p == null) {
                throw new ApiError("Plan not found");
            }
            for (Map<String, Object> o : day(s, dev, kind, week)) {
                if (o != p && Store.matches(o, "hour", r.i("hour", 0), "minute", r.i("minute", 0))) {
                    throw new ApiError("A plan at this time already exists");
                }
            }
            if (p == null) {
                p = s.store.add("plans", Store.row("dev_id", dev, "kind", kind, "dpstr", "", "feed_value", 0, "feed_count", 1));
            }
            p.put("week", week);
            p.put("hour", r.i("hour", 0));
            p.put("minute", r.i("minute", 0));
            r.copy(p, "dpstr", "feed_value");
            return Store.row("id", p.get("id"));
        });
        s.route(delete, r -> {
            Map<String, Object> p = s.store.find("plans", "id", r.l("id", 0), "kind", kind);
            if (p == null || !ShareRoutes.canUse(s, r.uid(), s.store.find("devices", "dev_id", p.get("dev_id")))) {
                throw new ApiError("Plan not found");
            }
            s.store.remove("plans", "id", p.get("id"));
            return Store.row();
        });
        s.route(change, r -> {
            String dev = device(s, r).get("dev_id").toString();
            int week = r.s("week") != null ? r.i("week", 1) : r.i("id", 1);
            Map<String, Object> w = s.store.find("weeks", "dev_id", dev, "kind", kind, "week", week);
            if (w == null) {
                w = s.store.add("weeks", Store.row("dev_id", dev, "kind", kind, "week", week));
            }
            w.put("status", r.i("status", 0));
            return Store.row("week", week, "status", w.get("status"));
        });
        s.route(copy, r -> {
            String dev = device(s, r).get("dev_id").toString();
            List<Map<String, Object>> from = day(s, dev, kind, r.i("week", 1));
            for (String t : r.need("week_str").split(",")) {
                int to = Integer.parseInt(t.trim());
                if (to == r.i("week", 1)) {
                    continue;
                }
                s.store.remove("plans", "dev_id", dev, "kind", kind, "week", to);
                for (Map<String, Object> p : from) {
                    Map<String, Object> c = Store.row();
                    c.putAll(p);
                    c.remove("createtime");
                    c.put("week", to);
                    s.store.add("plans", c);
                }
            }
            return Store.row();
        });
    }

    private static List<Map<String, Object>> day(BackendServer s, String dev, String kind, int week) {
        List<Map<String, Object>> l = new ArrayList<>(s.store.list("plans", "dev_id", dev, "kind", kind, "week", week));
        l.sort((a, b) -> Long.compare(((Number) a.get("hour")).longValue() * 60 + ((Number) a.get("minute")).longValue(),
                ((Number) b.get("hour")).longValue() * 60 + ((Number) b.get("minute")).longValue()));
        return l;
    }

    // ---- paid services: only a test's own call pays ----------------------------------------------

    static void buyCloudStorage(BackendServer s, String dev, int days) {
        Map<String, Object> st = settings(s, dev);
        if (((Number) st.get("cloud_expire")).longValue() <= Store.now()) {
            st.put("cloud_start", Store.now()); // a new period
        }
        long base = Math.max(Store.now(), ((Number) st.get("cloud_expire")).longValue());
        st.put("cloud_expire", base + days * 86400L);
        s.store.add("cloudorders", Store.row("dev_id", dev, "days", days, "order_sn", "CS" + s.store.nextId(),
                "expire", base + days * 86400L));
    }

    static void paySimOrder(BackendServer s, String orderSn) {
        Map<String, Object> o = s.store.find("simorders", "order_sn", orderSn);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderSn);
        }
        o.put("paystate", 1);
        o.put("paytime", Store.now());
        Map<String, Object> st = settings(s, (String) o.get("dev_id"));
        long base = Math.max(Store.now(), ((Number) PetRoutes.toNum(st.get("sim_expire"))).longValue());
        st.put("sim_expire", base + 365 * 86400L);
    }

    static String date(long seconds) {
        return seconds <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }
}
