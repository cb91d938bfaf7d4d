// Stand-in for the app's ZAPIS endpoints (salon booking): get_firm.php lists the salons,
// get_masters.php a salon's masters with their weekly schedules and services, get_books_for_master.php
// a master's taken slots, order.php stores a booking and refuses one that takes a slot already taken
// ("alreadyBusy"), get_my_books.php lists a user's bookings newest first. All kept in memory.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Zapis {
    /** The fields order.php stores, as ZAPIS_SET_DAY sends them. */
    static final String[] ORDER = {"parent_id", "master_real_id", "nameMaster", "servicesDateOrder", "servicesName",
            "servicesPrice", "servicesTimeDuration", "orderTime", "user_phone", "master_phone", "user_real_id", "user_name"};

    static void register(StubServer server) {
        List<Map<String, Object>> salons = new ArrayList<>();
        salons.add(row("parent_id", "1", "name", "Салон «Весна»", "title", "ул. Ленина, 12"));
        salons.add(row("parent_id", "2", "name", "Барбершоп «Борода»", "title", "пр. Абая, 5"));

        // Schedules keyed by Calendar.DAY_OF_WEEK: "1" is Sunday, "7" Saturday.
        Map<String, Object> week = schedule(List.of("10:00", "10:30", "11:00", "11:30", "12:00", "14:00", "14:30", "15:00"),
                List.of("10:00", "10:30", "11:00", "11:30"));
        Map<String, Object> hourly = schedule(List.of("09:00", "10:00", "11:00", "12:00", "13:00", "14:00"), List.of());
        List<Map<String, Object>> masters = new ArrayList<>();
        masters.add(row("real_id", "1", "parent_id", "1", "name", "Айгерим", "title", "Парикмахер-стилист",
                "phone", "87011234567", "firmName", "Салон «Весна»", "schedule", week, "services", List.of(
                        service("Стрижка", 3000, 30), service("Укладка", 5000, 60), service("Окрашивание", 12000, 90))));
        masters.add(row("real_id", "2", "parent_id", "1", "name", "Дана", "title", "Мастер маникюра",
                "phone", "87017654321", "firmName", "Салон «Весна»", "schedule", hourly, "services", List.of(
                        service("Маникюр", 4000, 60), service("Педикюр", 6000, 120))));
        masters.add(row("real_id", "3", "parent_id", "2", "name", "Ерлан", "title", "Барбер",
                "phone", "87051112233", "firmName", "Барбершоп «Борода»", "schedule", hourly, "services", List.of(
                        service("Мужская стрижка", 2500, 60), service("Борода", 1500, 60))));

        List<Map<String, Object>> books = new ArrayList<>();

        server.on("/app/ZAPIS/get_firm.php", p -> StubServer.ok(json(salons)));
        server.on("/app/ZAPIS/get_masters.php", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : masters) {
                if (m.get("parent_id").equals(p.get("parent_id"))) found.add(m);
            }
            return StubServer.ok(json(found));
        });
        server.on("/app/ZAPIS/get_books_for_master.php", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (books) {
                for (Map<String, Object> b : books) {
                    if (b.get("master_real_id").equals(p.get("master_real_id"))) {
                        found.add(row("servicesDateOrder", b.get("servicesDateOrder"), "orderTime", b.get("orderTime")));
                    }
                }
            }
            return StubServer.ok(json(found));
        });
        server.on("/app/ZAPIS/order.php", p -> {
            if (blank(p.get("master_real_id")) || blank(p.get("servicesDateOrder")) || blank(p.get("orderTime"))) {
                return new StubServer.Answer(400, "master_real_id, servicesDateOrder and orderTime are required");
            }
            List<String> slots = Arrays.asList(p.get("orderTime").split(","));
            synchronized (books) {
                for (Map<String, Object> b : books) {
                    if (b.get("master_real_id").equals(p.get("master_real_id"))
                            && b.get("servicesDateOrder").equals(p.get("servicesDateOrder"))
                            && !Collections.disjoint(slots, Arrays.asList(((String) b.get("orderTime")).split(",")))) {
                        return StubServer.ok("alreadyBusy");
                    }
                }
                Map<String, Object> book = new LinkedHashMap<>();
                book.put("id", String.valueOf(books.size() + 1));
                for (String key : ORDER) book.put(key, p.getOrDefault(key, ""));
                books.add(book);
                return StubServer.ok("add:zatronuta1;" + book.get("id"));
            }
        });
        server.on("/app/ZAPIS/get_my_books.php", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (books) {
                for (int i = books.size() - 1; i >= 0; i--) {
                    if (books.get(i).get("user_real_id").equals(p.get("user_real_id"))) found.add(books.get(i));
                }
            }
            return StubServer.ok(json(found));
        });
    }

    private static Map<String, Object> schedule(List<String> weekday, List<String> saturday) {
        Map<String, Object> days = new LinkedHashMap<>();
        days.put("1", List.of());
        for (int d = 2; d <= 6; d++) days.put(String.valueOf(d), weekday);
        days.put("7", saturday);
        return days;
    }

    private static Map<String, Object> service(String name, int price, int minutes) {
        return row("name", name, "price", price, "time", minutes);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** JSON text of maps, lists, numbers and strings. */
    static String json(Object value) {
        StringBuilder out = new StringBuilder();
        if (value instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (out.length() > 1) out.append(',');
                out.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            out.append('[');
            for (Object item : (List<?>) value) {
                if (out.length() > 1) out.append(',');
                out.append(json(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof Number) return value.toString();
        out.append('"');
        for (char c : String.valueOf(value).toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }
}
