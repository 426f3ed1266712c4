// Stand-in for the app's HTTP backend: memorandum todos (backlogs) with categories, and notes (diaries).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class MemoRoutes {
    private MemoRoutes() {
    }

    private static final String[] PRESET = {"Vaccination", "Deworming", "Physical exam", "Bath", "Grooming"};
    private static final String[] MOODS = {"Happy", "Calm", "Sad", "Angry", "Tired"};
    private static final String[] WEATHER = {"Sunny", "Cloudy", "Rainy", "Snowy", "Windy"};

    static void register(BackendServer s) {
        for (int i = 0; i < PRESET.length; i++) {
            s.store.add("categories", Store.row("user_id", 0, "category_text", PRESET[i], "is_preset", 1,
                    "is_preset_text", "Preset", "image", "", "tip", PRESET[i] + " reminder", "suggest", ""));
        }
        s.route("/api/backlog/apibacklog/getCategoryTipList", r -> categories(s, r));
        s.route("/api/backlog/apibacklog/getCategoryList", r -> categories(s, r));
        s.route("/api/backlog/apibacklog/addCategory", r -> {
            String text = r.need("category_text");
            long id = r.l("id", 0);
            if (id > 0) {
                Map<String, Object> c = s.store.find("categories", "id", id, "user_id", r.uid());
                if (c == null) {
                    throw new ApiError("Category not found");
                }
                c.put("category_text", text);
                return c;
            }
            return s.store.add("categories", Store.row("user_id", r.uid(), "category_text", text, "is_preset", 0,
                    "is_preset_text", "Custom", "image", "", "tip", "", "suggest", ""));
        });
        s.route("/api/backlog/apibacklog/deleteCategory", r -> {
            long id = r.l("categoryId", 0);
            if (s.store.remove("categories", "id", id, "user_id", r.uid()) == 0) {
                throw new ApiError("Category not found");
            }
            s.store.remove("backlogs", "category_id", id, "user_id", r.uid());
            return Store.row();
        });
        s.route("/api/backlog/apibacklog/addBacklog", r -> saveBacklog(s, r, Store.row("user_id", r.uid(), "finished", 0, "read", 0)));
        s.route("/api/backlog/apibacklog/editBacklog", r -> saveBacklog(s, r, backlog(s, r, r.l("id", 0))));
        s.route("/api/backlog/apibacklog/getBacklogList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : backlogs(s, r, false)) {
                if (time(b) >= Store.now()) {
                    out.add(view(s, b));
                }
            }
            out.sort((a, b) -> Long.compare(time(a), time(b)));
            return out;
        });
        s.route("/api/backlog/apibacklog/getBacklogUnfinishedList", r -> pageOf(s, r, false, true));
        s.route("/api/backlog/apibacklog/getBacklogFinishedList", r -> pageOf(s, r, true, false));
        s.route("/api/backlog/apibacklog/completeBacklog", r -> complete(s, r));
        s.route("/api/backlog/apibacklog/completeBacklogUnfinished", r -> complete(s, r));
        s.route("/api/backlog/apibacklog/deleteBacklog", r -> deleteBacklogs(s, r));
        s.route("/api/backlog/apibacklog/deleteBacklogUnfinished", r -> deleteBacklogs(s, r));
        s.route("/api/backlog/apibacklog/deleteBacklogFinished", r -> deleteBacklogs(s, r));
        s.route("/api/backlog/apibacklog/checkReadUnfinished", r -> {
            boolean unread = false;
            for (Map<String, Object> b : backlogs(s, r, false)) {
                if (time(b) < Store.now() && Store.matches(b, "read", 0)) {
                    unread = true;
                    b.put("read", 1);
                }
            }
            return unread;
        });
        s.route("/api/backlog/apibacklog/getCategoryAccount", r -> {
            Map<String, Object> out = Store.row();
            for (String part : new String[]{"future", "unfinished", "finished"}) {
                List<Map<String, Object>> counts = new ArrayList<>();
                // id 0 "All" comes first with the total: the app lists every todo under category 0
                int total = 0;
                counts.add(Store.row("id", 0, "category_text", "All", "count", 0));
                for (Map<String, Object> c : visibleCategories(s, r)) {
                    int n = 0;
                    for (Map<String, Object> b : backlogs(s, r, part.equals("finished"))) {
                        boolean future = time(b) >= Store.now();
                        if (Store.matches(b, "category_id", c.get("id"))
                                && (part.equals("finished") || part.equals("future") == future)) {
                            n++;
                        }
                    }
                    counts.add(Store.row("id", c.get("id"), "category_text", c.get("category_text"), "count", n));
                    total += n;
                }
                counts.get(0).put("count", total);
                out.put(part, counts);
            }
            return out;
        });

        // notes (diaries) with mood, weather and images
        s.route("/api/diary/diary/getMoodList", r -> named(s, "mood", MOODS));
        s.route("/api/diary/diary/getWeatherList", r -> named(s, "weather", WEATHER));
        s.route("/api/diary/diary/createDiary", r -> {
            if (r.any("pet_id", "petId") == null) {
                throw new ApiError("Parameter pet_id is required");
            }
            if (r.s("note_content") == null && r.s("note_title") == null && r.s("images") == null) {
                throw new ApiError("The note is empty");
            }
            Map<String, Object> d = Store.row("user_id", r.uid(), "images", "", "note_title", "", "note_content", "",
                    "mood_id", 0, "weather_id", 0, "create_date", PetRoutes.day(0));
            r.copy(d, "images", "note_content", "note_title", "mood_id", "weather_id");
            d.put("pet_id", r.l(r.s("pet_id") != null ? "pet_id" : "petId", 0));
            return diary(s, s.store.add("diaries", d));
        });
        s.route("/api/diary/diary/editDiary", r -> {
            Map<String, Object> d = r.copy(ownDiary(s, r), "images", "note_content", "note_title", "mood_id", "weather_id");
            if (r.any("pet_id", "petId") != null) {
                d.put("pet_id", r.l(r.s("pet_id") != null ? "pet_id" : "petId", 0));
            }
            return diary(s, d);
        });
        s.route("/api/diary/diary/deleteDiary", r -> {
            s.store.remove("diaries", "id", Store.id(ownDiary(s, r)));
            return Store.row();
        });
        s.route("/api/diary/diary/getDiaryList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String prefix = datePrefix(r);
            String search = r.any("keywords", "search", "keyword");
            for (Map<String, Object> d : s.store.list("diaries", "user_id", r.uid())) {
                if ((r.any("pet_id", "petId") == null || Long.parseLong(r.any("pet_id", "petId")) <= 0 || Store.matches(d, "pet_id", r.any("pet_id", "petId")))
                        && String.valueOf(d.get("create_date")).startsWith(prefix)
                        && (search == null || (d.get("note_title") + " " + d.get("note_content")).contains(search))) {
                    out.add(0, diary(s, d));
                }
            }
            return Store.page(out, r.i("page", 1), r.i("page_size", r.i("pageSize", 100)));
        });
        s.route("/api/diary/diary/getDiaryDateList", r -> {
            List<String> dates = new ArrayList<>();
            String prefix = datePrefix(r);
            for (Map<String, Object> d : s.store.list("diaries", "user_id", r.uid())) {
                String date = String.valueOf(d.get("create_date"));
                if ((r.any("pet_id", "petId") == null || Long.parseLong(r.any("pet_id", "petId")) <= 0 || Store.matches(d, "pet_id", r.any("pet_id", "petId")))
                        && date.startsWith(prefix) && !dates.contains(date)) {
                    dates.add(date);
                }
            }
            return dates;
        });
    }

    private static List<Map<String, Object>> visibleCategories(BackendServer s, Req r) {
        List<Map<String, Object>> out = new ArrayList<>(s.store.list("categories", "user_id", 0));
        out.addAll(s.store.list("categories", "user_id", r.uid()));
        return out;
    }

    private static Object categories(BackendServer s, Req r) {
        return visibleCategories(s, r);
    }

    private static Map<String, Object> backlog(BackendServer s, Req r, long id) {
        Map<String, Object> b = s.store.find("backlogs", "id", id, "user_id", r.uid());
        if (b == null) {
            throw new ApiError("Todo not found");
        }
        return b;
    }

    private static Object saveBacklog(BackendServer s, Req r, Map<String, Object> b) {
        String title = r.need("title");
        long category = r.l("categoryId", 0);
        boolean known = false;
        for (Map<String, Object> c : visibleCategories(s, r)) {
            known |= Store.matches(c, "id", category);
        }
        if (!known) {
            throw new ApiError("Category not found");
        }
        long time = parseTime(r, r.need("remindTime"));
        b.put("category_id", category);
        b.put("pet_id", r.l("petId", 0));
        b.put("title", title);
        b.put("content", r.s("content") == null ? "" : r.s("content"));
        b.put("repeat_period", r.i("repeatPeriod", 0));
        b.put("backlog_time", time);
        b.put("read", 0);
        if (!b.containsKey("id")) {
            s.store.add("backlogs", b);
        }
        return view(s, b);
    }

    static long parseTime(Req r, String text) {
        if (text.matches("\\d{9,}")) {
            long t = Long.parseLong(text);
            return t > 100000000000L ? t / 1000 : t;
        }
        String zone = r.header("timezone");
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            SimpleDateFormat fmt = new SimpleDateFormat(f);
            fmt.setLenient(false);
            if (zone != null) {
                fmt.setTimeZone(TimeZone.getTimeZone(zone));
            }
            try {
                return fmt.parse(text).getTime() / 1000;
            } catch (ParseException ignored) {
                // next format
            }
        }
        throw new ApiError("Bad time: " + text);
    }

    private static long time(Map<String, Object> b) {
        return ((Number) b.get("backlog_time")).longValue();
    }

    /** The user's todos of one pet and category (if given), finished or not. */
    private static List<Map<String, Object>> backlogs(BackendServer s, Req r, boolean finished) {
        List<Map<String, Object>> out = new ArrayList<>();
        String pet = r.l(r.s("petId") != null ? "petId" : "pet_id", 0) > 0 ? r.any("petId", "pet_id") : null;
        String cat = r.l("categoryId", 0) > 0 ? r.s("categoryId") : null;
        for (Map<String, Object> b : s.store.list("backlogs", "user_id", r.uid(), "finished", finished ? 1 : 0)) {
            if ((pet == null || Store.matches(b, "pet_id", pet)) && (cat == null || Store.matches(b, "category_id", cat))) {
                out.add(b);
            }
        }
        return out;
    }

    private static Object pageOf(BackendServer s, Req r, boolean finished, boolean expiredOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : backlogs(s, r, finished)) {
            if (!expiredOnly || time(b) < Store.now()) {
                out.add(0, view(s, b));
            }
        }
        return Store.page(out, r.i("page", 1), r.i("pageSize", r.i("page_size", 20)));
    }

    private static Object complete(BackendServer s, Req r) {
        Map<String, Object> b = backlog(s, r, r.l("id", 0));
        if (Store.matches(b, "finished", 1)) {
            throw new ApiError("Already completed");
        }
        b.put("finished", 1);
        b.put("complete_time", Store.now());
        int period = ((Number) b.get("repeat_period")).intValue();
        if (period > 0) {
            Map<String, Object> next = Store.row();
            next.putAll(b);
            next.put("finished", 0);
            next.put("read", 0);
            next.remove("complete_time");
            next.remove("createtime");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time(b) * 1000);
            // the app's codes: 1 weekly, 2 monthly, 3 yearly, 4 every two weeks
            c.add(period == 2 ? Calendar.MONTH : period == 3 ? Calendar.YEAR : Calendar.WEEK_OF_YEAR, period == 4 ? 2 : 1);
            next.put("backlog_time", c.getTimeInMillis() / 1000);
            s.store.add("backlogs", next);
        }
        return Store.row();
    }

    private static Object deleteBacklogs(BackendServer s, Req r) {
        int n = 0;
        for (String id : r.need("id").split(",")) {
            n += s.store.remove("backlogs", "id", id.trim(), "user_id", r.uid());
        }
        if (n == 0) {
            throw new ApiError("Todo not found");
        }
        return Store.row("count", n);
    }

    /** FutureTodoListApi.Bean: the todo with its times as text and its category. */
    private static Map<String, Object> view(BackendServer s, Map<String, Object> b) {
        long t = time(b);
        Date d = new Date(t * 1000);
        int period = ((Number) b.get("repeat_period")).intValue();
        String[] periods = {"Never", "Every week", "Every month", "Every year", "Every two weeks"};
        Map<String, Object> c = s.store.get("categories", ((Number) b.get("category_id")).longValue());
        Object done = b.get("complete_time");
        return Store.row("id", b.get("id"), "backlog_id", b.get("id"), "category_id", b.get("category_id"),
                "pet_id", b.get("pet_id"), "title", b.get("title"), "content", b.get("content"),
                "year", new SimpleDateFormat("yyyy").format(d), "remind_time", t, "backlog_time", t,
                "remind_time_text", new SimpleDateFormat("HH:mm").format(d),
                "backlog_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d),
                "is_repeat", period > 0 ? 1 : 0, "is_repeat_text", period > 0 ? "Repeat" : "Once",
                "repeat_period", period, "repeat_period_text", periods[Math.min(Math.max(period, 0), 4)],
                "last_complete_time_text", done == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) done).longValue() * 1000)),
                "last_create_backlog_time_text", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) b.get("createtime")).longValue() * 1000)),
                "timezone", TimeZone.getDefault().getID(),
                "category", c == null ? null : Store.row("id", c.get("id"), "image", c.get("image"),
                        "category_text", c.get("category_text"), "is_preset", c.get("is_preset")));
    }

    private static Object named(BackendServer s, String kind, String[] names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            out.add(Store.row("id", i + 1, "name", names[i], "image", MiscRoutes.icon(s, kind + "-" + (i + 1))));
        }
        return out;
    }

    private static Map<String, Object> ownDiary(BackendServer s, Req r) {
        Map<String, Object> d = s.store.find("diaries", "id", r.l("id", 0), "user_id", r.uid());
        if (d == null) {
            throw new ApiError("Note not found");
        }
        return d;
    }

    private static Map<String, Object> diary(BackendServer s, Map<String, Object> d) {
        Map<String, Object> out = Store.row();
        out.putAll(d);
        int mood = ((Number) PetRoutes.toNum(d.get("mood_id"))).intValue();
        int weather = ((Number) PetRoutes.toNum(d.get("weather_id"))).intValue();
        out.put("mood_name", mood > 0 && mood <= MOODS.length ? MOODS[mood - 1] : "");
        out.put("weather_name", weather > 0 && weather <= WEATHER.length ? WEATHER[weather - 1] : "");
        out.put("mood_image", mood > 0 ? MiscRoutes.icon(s, "mood-" + mood) : "");
        out.put("weather_image", weather > 0 ? MiscRoutes.icon(s, "weather-" + weather) : "");
        return out;
    }

    private static String datePrefix(Req r) {
        int y = r.i("year", 0), m = r.i("month", 0), d = r.i("day", 0);
        return y <= 0 ? "" : m <= 0 ? String.valueOf(y) : d <= 0 ? String.format("%d-%02d", y, m) : String.format("%d-%02d-%02d", y, m, d);
    }
}
