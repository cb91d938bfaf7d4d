// Stand-in for the app's APP_MASTER endpoints (add.php, get_job.php): job requests kept in memory,
// listed newest first, PAGE at a time (parameter str = page number), optionally by category.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Masters {
    static final int PAGE = 10;

    static void register(StubServer server) {
        List<Map<String, String>> jobs = new ArrayList<>();
        server.on("/app/APP_MASTER/add.php", p -> {
            if (blank(p.get("header")) || blank(p.get("phone")) || blank(p.get("master"))) {
                return new StubServer.Answer(400, "header, phone and master are required");
            }
            synchronized (jobs) {
                Map<String, String> job = new LinkedHashMap<>();
                job.put("_id", String.valueOf(jobs.size() + 1));
                for (String key : new String[] {"header", "phone", "wtsp", "price", "master"}) {
                    job.put(key, p.getOrDefault(key, ""));
                }
                job.put("data", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                jobs.add(job);
            }
            return StubServer.ok("add:zatronuta1");
        });
        server.on("/app/APP_MASTER/get_job.php", p -> {
            String master = p.get("master");
            int from = (Integer.parseInt(p.getOrDefault("str", "1")) - 1) * PAGE;
            List<Map<String, String>> found = new ArrayList<>();
            synchronized (jobs) {
                for (int i = jobs.size() - 1; i >= 0; i--) {
                    if (master == null || master.equals(jobs.get(i).get("master"))) {
                        found.add(jobs.get(i));
                    }
                }
            }
            if (from < 0 || from >= found.size()) {
                return StubServer.ok("notResult");
            }
            StringBuilder xml = new StringBuilder("<jobs>");
            for (Map<String, String> job : found.subList(from, Math.min(from + PAGE, found.size()))) {
                xml.append(StubServer.element("data", job));
            }
            return StubServer.ok(xml.append("</jobs>").toString());
        });
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }
}
