// Stand-in for the app's HTTP backend: pets, breeds, pet cases, recognizer bindings and pet data records.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Keeps pets in the "pets" table. own() lets a caller reach a pet they hold, or one that
 * ShareRoutes.canSee allows, and pet() copies the row and adds derived texts, device types, card
 * and case count. Recognizer bindings live in "recognizers" and are mirrored into the device row's
 * pet_id by bindDevice. record() then reads that pet_id, together with the device's owner, when it
 * stores a device's data in "records". sum, last, chart and compare read those records back,
 * selecting a day by the prefix of each record's "time" text.
 */
final class PetRoutes {
    private PetRoutes() {
    }

    private static final String[] CATS = {"British Shorthair", "Persian", "Ragdoll", "Siamese", "Maine Coon", "Domestic Cat"};
    private static final String[] DOGS = {"Beagle", "Corgi", "Golden Retriever", "Husky", "Poodle", "Shiba Inu"};
    static final String[] PET_FIELDS = {"type_id", "pet_type", "nick", "gender", "age", "age_month", "avatar", "weight",
            "birthday", "type_name", "pet_type_name", "food_brand", "experience", "threshold_drink", "threshold_feed",
            "vaccination_time", "physical_examination_time", "deworming_time", "address", "drink_dev_id"};

    static void register(BackendServer s) {
        s.route("/api/pets/createPet", r -> {
            r.need("nick");
            Map<String, Object> p = r.copy(Store.row("user_id", r.uid(), "avatar", "", "weight", "0", "birthday", "",
                    "gender", 0, "age", 0, "age_month", 0, "threshold_drink", 0, "threshold_feed", 0, "case_num", 0,
                    "vaccination_time", "", "physical_examination_time", "", "deworming_time", ""), PET_FIELDS);
            s.store.add("pets", p);
            if (!"".equals(p.get("weight"))) {
                p.put("weight_update_time", Store.now());
            }
            return pet(s, p);
        });
        s.route("/api/pets/editPet", r -> {
            Map<String, Object> p = own(s, r, r.l("id", 0));
            Object weight = p.get("weight");
            r.copy(p, PET_FIELDS);
            if (!String.valueOf(weight).equals(String.valueOf(p.get("weight")))) {
                p.put("weight_update_time", Store.now());
            }
            return pet(s, p);
        });
        s.route("/api/pets/delPet", r -> {
            long id = Store.id(own(s, r, r.l("id", 0)));
            s.store.remove("pets", "id", id);
            s.store.remove("backlogs", "pet_id", id);
            s.store.remove("diaries", "pet_id", id);
            s.store.remove("recognizers", "pet_id", id);
            return Store.row();
        });
        s.route("/api/pets/myPetLists", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.store.list("pets", "user_id", r.uid())) {
                if (r.s("nick") == null || String.valueOf(p.get("nick")).contains(r.s("nick"))) {
                    out.add(pet(s, p));
                }
            }
            return out;
        });
        s.route("/api/pets/myPetDetail", r -> pet(s, own(s, r, r.l("id", 0))));
        s.route("/api/pets/getCatTypeLists", r -> breeds(1, CATS, r.i("hot", 0)));
        s.route("/api/pets/getDogTypeLists", r -> breeds(2, DOGS, r.i("hot", 0)));
        s.route("/api/pets/getPetFoodLists", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[] foods = {"Dry food", "Wet food", "Raw food", "Home-made"};
            for (int i = 0; i < foods.length; i++) {
                out.add(Store.row("id", i + 1, "name", foods[i], "hot", i < 2 ? 1 : 0));
            }
            return out;
        });
        s.route("/api/pets/createPetCase", r -> {
            own(s, r, r.l("pet_id", 0));
            Map<String, Object> c = r.copy(Store.row("user_id", r.uid()), "pet_id", "content", "title", "case_date", "images");
            return s.store.add("petcases", c);
        });
        s.route("/api/pets/editPetCase", r -> {
            Map<String, Object> c = s.store.find("petcases", "id", r.l("id", 0), "user_id", r.uid());
            if (c == null) {
                throw new ApiError("Case not found");
            }
            return r.copy(c, "pet_id", "content", "title", "case_date", "images");
        });
        s.route("/api/pets/myPetCaseLists", r -> Store.page(r.s("pet_id") == null
                        ? s.store.list("petcases", "user_id", r.uid()) : s.store.list("petcases", "user_id", r.uid(), "pet_id", r.s("pet_id")),
                r.i("page", 1), r.i("page_size", 10)));

        // recognizer: which recognizer device a pet is bound to
        s.route("/api/equipment/addRecognizer", r -> {
            bindRecognizer(s, r, r.need("dev_id"));
            return Store.row("isBinding", true);
        });
        s.route("/api/equipment/changeBindRecognizer", r -> {
            String dev = r.need("dev_id");
            s.store.remove("recognizers", "pet_id", r.l("pre_pet_id", 0), "dev_id", dev);
            Map<String, Object> p = own(s, r, r.l("pet_id", 0));
            s.store.remove("recognizers", "pet_id", Store.id(p));
            s.store.add("recognizers", Store.row("user_id", r.uid(), "pet_id", Store.id(p), "dev_id", dev, "sn", r.s("sn")));
            bindDevice(s, dev, Store.id(p));
            return pet(s, p);
        });
        s.route("/api/equipment/deleteRecognizer", r -> {
            long pid = Store.id(own(s, r, r.l("pet_id", 0)));
            for (Map<String, Object> rec : s.store.list("recognizers", "pet_id", pid)) {
                bindDevice(s, String.valueOf(rec.get("dev_id")), 0);
            }
            s.store.remove("recognizers", "pet_id", pid);
            return Store.row();
        });

        // pet data records reported by devices, and what is read back from them
        s.route("/api/pets/createPetDrinkLogsPet", r -> records(s, r, "drink", "drink_data", "drink", "drink_time"));
        s.route("/api/mopping/apimopping/createT1Logs", r -> records(s, r, "mop", "sweeper_data", "sweeper_size", "sweeper_time"));
        s.route("/api/pets/getDrinkDatas", r -> chart(s, r, "drink"));
        s.route("/api/feed/apifeedlogs/statistics", r -> chart(s, r, "feed"));
        s.route("/api/pets/getDrinkDataByTime", r -> {
            int[] today = sum(s, owner(s, r), "drink", r.s("dev_id"), null, 0);
            int[] before = sum(s, owner(s, r), "drink", r.s("dev_id"), null, 1);
            return Store.row("drink", today[1], "times", today[0], "last_drink", before[1], "last_times", before[0]);
        });
        s.route("/api/pets/getDrinkLogsLastTime", r -> {
            Map<String, Object> last = last(s, r.uid(), "drink", r.s("dev_id"));
            return Store.row("LastTimeDrinkTime", last == null ? "" : String.valueOf(last.get("at")));
        });
        s.route("/api/pets/getDrinkDataByTimeForIndex", r -> {
            String pid = r.any("pet_id", "petId");
            int[] drink = sum(s, r.uid(), "drink", null, pid, 0), feed = sum(s, r.uid(), "feed", null, pid, 0);
            int[] sweep = sum(s, r.uid(), "sweep", null, null, 0), mop = sum(s, r.uid(), "mop", null, null, 0);
            Map<String, Object> p = pid == null ? null : s.store.find("pets", "id", pid, "user_id", r.uid());
            return Store.row("electric", -1, "drink_value", drink[1], "drink_times", drink[0], "drink_value_uni", "ml",
                    "eat_value", feed[1], "eat_times", feed[0], "p1_sweeper_times", sweep[0], "p1_sweeper_size", sweep[1],
                    "p1_sweeper_duration", "0", "t1_mopping_times", mop[0], "t1_mopping_size", mop[1], "t1_mopping_duration", "0",
                    "pet_activity", 0, "pet_sleep", 0, "pet_walk", 0, "pet_weight", p == null ? "0" : p.get("weight"),
                    "pet_toilet_times", String.valueOf(sum(s, r.uid(), "toilet", null, pid, 0)[0]),
                    "pet_amuse_times", 0, "pet_amuse_duration", 0);
        });
        s.route("/api/pets/petDayLogs", r -> {
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> rec : s.store.list("records", "user_id", r.uid())) {
                if (ofPet(rec, r.any("pet_id", "petId"))) {
                    Map<String, Object> d = s.store.find("devices", "dev_id", rec.get("dev_id"));
                    logs.add(0, Store.row("id", rec.get("id"), "type", d == null ? "" : String.valueOf(d.get("type")), "dev_id", rec.get("dev_id"),
                            "pet_id", rec.get("pet_id") == null ? 0 : rec.get("pet_id"), "value", String.valueOf(rec.get("value")),
                            "time", String.valueOf(rec.get("time")), "text", rec.get("kind") + " " + rec.get("value"),
                            "text_dec", rec.get("kind") + " " + rec.get("value"), "times", "1", "drink", String.valueOf(rec.get("value"))));
                }
            }
            Map<String, Object> page = Store.page(logs, r.i("page", 1), r.i("page_size", 10));
            return page;
        });
        s.route("/api/pets_card/detail", r -> {
            long uid = r.uid();
            String pid = r.need("id");
            Map<String, Object> out = Store.row();
            for (String[] k : new String[][]{{"drink", "drink", "drinkTimes"}, {"feed", "feed", "feedTimes"}, {"toilet", null, "toiletTimes"}}) {
                int[] now = sum(s, uid, k[0], null, pid, 0), before = sum(s, uid, k[0], null, pid, 1);
                if (k[1] != null) {
                    out.put(k[1], compare(now[1], before[1]));
                }
                out.put(k[2], compare(now[0], before[0]));
            }
            out.put("sleep", compare(0, 0));
            out.put("exercise", compare(0, 0));
            Map<String, Object> p = s.store.find("pets", "id", pid, "user_id", uid);
            out.put("weight", Store.row("value", p == null ? "0" : String.valueOf(p.get("weight")), "valueCompare", "0", "status", ""));
            return out;
        });
        s.route("/api/pets_card/todayData", r -> {
            // type: 1 drink, 2 feed, 3 exercise, 4 sleep, 5 toilet
            String kind = new String[]{"drink", "drink", "feed", "exercise", "sleep", "toilet"}[Math.max(0, Math.min(r.i("type", 1), 5))];
            String pid = r.any("petId", "pet_id");
            String today = day(0);
            List<String> hours = new ArrayList<>();
            List<Float> values = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                hours.add(String.format("%02d", h));
                values.add(0f);
            }
            Map<String, Map<String, Object>> devices = new java.util.LinkedHashMap<>();
            int total = 0;
            for (Map<String, Object> rec : s.store.list("records", "user_id", r.uid(), "kind", kind)) {
                String time = String.valueOf(rec.get("time"));
                if (!time.startsWith(today) || !ofPet(rec, pid)) {
                    continue;
                }
                int v = kind.equals("toilet") ? 1 : ((Number) rec.get("value")).intValue();
                int h = Integer.parseInt(time.substring(11, 13));
                values.set(h, values.get(h) + v);
                total += v;
                Map<String, Object> d = s.store.find("devices", "dev_id", rec.get("dev_id"));
                Map<String, Object> dv = devices.computeIfAbsent(String.valueOf(rec.get("dev_id")), k -> Store.row(
                        "name", d == null ? k : d.get("title"), "total", 0, "list", new ArrayList<>()));
                dv.put("total", ((Number) dv.get("total")).intValue() + v);
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) dv.get("list");
                list.add(Store.row("time", time.substring(11, 16), "value", v, "residenceTime", 0, "petWeight", 0));
            }
            return Store.row("total", total, "k_line_time", hours, "k_line_value", values, "device", new ArrayList<>(devices.values()));
        });
        s.route("/api/pets/amuse", r -> Store.row("times", 0, "duration", 0));
        s.route("/api/pets/amuseReport", r -> Store.row());
    }

    static Map<String, Object> own(BackendServer s, Req r, long id) {
        Map<String, Object> p = s.store.find("pets", "id", id, "user_id", r.uid());
        if (p == null) {
            p = s.store.get("pets", id);
            if (p == null || !ShareRoutes.canSee(s, r.uid(), ((Number) p.get("user_id")).longValue())) {
                throw new ApiError("Pet not found");
            }
        }
        return p;
    }

    /** PetBean.DataBean: the stored pet with its derived texts and bound devices. */
    static Map<String, Object> pet(BackendServer s, Map<String, Object> p) {
        Map<String, Object> out = Store.row();
        out.putAll(p);
        int gender = ((Number) toNum(p.get("gender"))).intValue();
        out.put("gender_text", gender == 1 ? "Male" : gender == 2 ? "Female" : "Unknown");
        out.put("pet_age", p.get("age") + "y" + p.get("age_month") + "m");
        // the types of the owner's devices, which pick the data the pet's card shows
        List<Object> devices = new ArrayList<>();
        for (Map<String, Object> d : s.store.list("devices", "user_id", p.get("user_id"))) {
            Object type = toNum(d.get("type"));
            if (!devices.contains(type)) {
                devices.add(type);
            }
        }
        out.put("devices", devices);
        // a pet bound to a recognizer carries its card (card_type 2); an unbound pet has none
        List<Map<String, Object>> cards = s.store.list("recognizers", "pet_id", p.get("id"));
        out.put("pet_card_id", cards.isEmpty() ? "" : String.valueOf(cards.get(0).get("dev_id")));
        out.put("card_type", cards.isEmpty() ? 0 : 2);
        if (p.get("pet_type_name") == null || "".equals(p.get("pet_type_name"))) {
            out.put("pet_type_name", breedName(p));
        }
        out.put("case_num", s.store.list("petcases", "pet_id", p.get("id")).size());
        out.put("location", null);
        return out;
    }

    /** Binds the recognizer dev to the pet named by pet_id, which then carries it as its card. */
    static void bindRecognizer(BackendServer s, Req r, String dev) {
        Map<String, Object> p = own(s, r, r.l("pet_id", 0));
        s.store.remove("recognizers", "pet_id", Store.id(p));
        s.store.add("recognizers", Store.row("user_id", r.uid(), "pet_id", Store.id(p), "dev_id", dev));
        bindDevice(s, dev, Store.id(p));
    }

    /** The recognizer device row follows the pet it is bound to (0: none). */
    private static void bindDevice(BackendServer s, String devId, long petId) {
        Map<String, Object> d = s.store.find("devices", "dev_id", devId);
        if (d != null) {
            d.put("pet_id", petId == 0 ? "" : String.valueOf(petId));
        }
    }

    /** The breed's name from its id, pet_type (type * 100 + position), or the name sent for an "other" pet. */
    private static String breedName(Map<String, Object> p) {
        long id = ((Number) toNum(p.get("pet_type"))).longValue();
        String[] names = id / 100 == 1 ? CATS : id / 100 == 2 ? DOGS : null;
        int i = (int) (id % 100) - 1;
        if (names != null && i >= 0 && i < names.length) {
            return names[i];
        }
        return p.get("type_name") == null ? "" : String.valueOf(p.get("type_name"));
    }

    static Object toNum(Object o) {
        if (o instanceof Number) {
            return o;
        }
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Map<String, Object>> breeds(int type, String[] names, int hot) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (hot == 1 && i >= 3) {
                break;
            }
            out.add(Store.row("id", type * 100 + i + 1, "pet_type", type, "name", names[i],
                    "uppercase", names[i].substring(0, 1).toUpperCase(), "hot", i < 3 ? 1 : 0, "image", ""));
        }
        return out;
    }

    /** Stores one data record of a device (and of the pet the device serves). */
    static Object record(BackendServer s, Req r, String kind, String devId, int value) {
        return record(s, r, kind, devId, value, Store.now());
    }

    /** As above, for a record of the given time (seconds), kept under "at". */
    static Object record(BackendServer s, Req r, String kind, String devId, int value, long at) {
        Map<String, Object> d = s.store.find("devices", "dev_id", devId);
        Object pet = d == null ? null : d.get("pet_id");
        s.store.add("records", Store.row("user_id", d == null ? r.uid() : d.get("user_id"), "dev_id", devId,
                "pet_id", pet == null || "".equals(pet) ? null : pet, "kind", kind, "value", value, "at", at,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at * 1000))));
        return Store.row();
    }

    /**
     * Stores each entry of a device's uploaded log ({"list": [{valueKey, timeKey in seconds}, ...]}) as one
     * record of its own time; an entry already stored for the device (same time and value) is not stored again.
     */
    static Object records(BackendServer s, Req r, String kind, String list, String valueKey, String timeKey) {
        String devId = r.need("dev_id");
        JsonElement body = JsonParser.parseString(String.valueOf(r.s(list)));
        if (!body.isJsonObject() || !body.getAsJsonObject().has(list)) {
            return Store.row();
        }
        for (JsonElement e : body.getAsJsonObject().getAsJsonArray(list)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.has(valueKey) && entry.has(timeKey)) {
                int value = entry.get(valueKey).getAsInt();
                long at = entry.get(timeKey).getAsLong();
                if (s.store.find("records", "kind", kind, "dev_id", devId, "at", at, "value", value) == null) {
                    record(s, r, kind, devId, value, at);
                }
            }
        }
        return Store.row();
    }

    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /** {count, total value} of a kind's records of a day (0 = today), by device or pet. */
    static int[] sum(BackendServer s, long uid, String kind, String devId, String petId, int daysAgo) {
        int[] out = new int[2];
        String d = day(daysAgo);
        for (Map<String, Object> rec : s.store.list("records", "user_id", uid, "kind", kind)) {
            if ((devId == null || Store.matches(rec, "dev_id", devId)) && ofPet(rec, petId)
                    && String.valueOf(rec.get("time")).startsWith(d)) {
                out[0]++;
                out[1] += ((Number) rec.get("value")).intValue();
            }
        }
        return out;
    }

    /** A record counts for a pet when its device serves that pet or serves no pet in particular. */
    static boolean ofPet(Map<String, Object> rec, String petId) {
        return petId == null || rec.get("pet_id") == null || Store.matches(rec, "pet_id", petId);
    }

    static Map<String, Object> last(BackendServer s, long uid, String kind, String devId) {
        List<Map<String, Object>> l = devId == null ? s.store.list("records", "user_id", uid, "kind", kind)
                : s.store.list("records", "user_id", uid, "kind", kind, "dev_id", devId);
        Map<String, Object> newest = null;
        for (Map<String, Object> rec : l) {
            if (newest == null || ((Number) rec.get("at")).longValue() >= ((Number) newest.get("at")).longValue()) {
                newest = rec;
            }
        }
        return newest;
    }

    private static Map<String, Object> compare(int now, int before) {
        // valueCompare is the day before's value; status: "2" more than the day before, "0" the same, "1" less
        return Store.row("value", String.valueOf(now), "valueCompare", String.valueOf(before),
                "status", now > before ? "2" : now < before ? "1" : "0");
    }

    /** Whose records a device's figures are (record() files them under the device's owner), for one who may use it. */
    private static long owner(BackendServer s, Req r) {
        Map<String, Object> d = s.store.find("devices", "dev_id", r.s("dev_id"));
        return d != null && ShareRoutes.canUse(s, r.uid(), d) ? ((Number) d.get("user_id")).longValue() : r.uid();
    }

    /** Seven days of a kind for a device: totals and per-day series. */
    private static Object chart(BackendServer s, Req r, String kind) {
        List<String> days = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        long uid = owner(s, r);
        for (int i = 6; i >= 0; i--) {
            days.add(day(i).substring(5));
            values.add((float) sum(s, uid, kind, r.s("dev_id"), null, i)[1]);
        }
        int[] today = sum(s, uid, kind, r.s("dev_id"), null, 0), before = sum(s, uid, kind, r.s("dev_id"), null, 1);
        return Store.row("eat_value", today[1], "eat_times", today[0], "last_eat_value", before[1], "last_eat_times", before[0],
                "drink_time_data", days, "drink_data", values, "feed_time_data", days, "feed_data", values);
    }
}
