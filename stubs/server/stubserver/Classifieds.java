// Stand-in for the app's APP_OB endpoints (get_ob.php, get_ob_rubric.php, add_ob.php): the classified
// ads of the server's store (server.ads), listed newest first, PAGE at a time (parameter str = page
// number), all of them, one mail's (myOB) or one child rubric's; add_ob.php stores a new ad.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Classifieds {
    static final int PAGE = 10;
    static final String[] FIELDS = {"id_child_rubric", "ob_add_hedear", "ob_add_description", "ob_add_phone",
            "ob_add_price", "ob_add_mail"};

    static void register(StubServer server) {
        server.on("/app/APP_OB/get_ob.php", p -> {
            String mail = p.get("myOB");
            List<Map<String, String>> found = newestFirst(server, "ob_add_mail", mail);
            if (mail != null && found.isEmpty()) {
                return StubServer.ok("notResult");
            }
            return page(found, p.get("str"));
        });
        server.on("/app/APP_OB/get_ob_rubric.php", p ->
                page(newestFirst(server, "id_child_rubric", p.get("id_child_rubric")), p.get("str")));
        server.on("/app/APP_OB/add_ob.php", p -> {
            if (blank(p.get("ob_add_hedear")) || blank(p.get("ob_add_phone")) || blank(p.get("id_child_rubric"))) {
                return new StubServer.Answer(400, "ob_add_hedear, ob_add_phone and id_child_rubric are required");
            }
            synchronized (server.ads) {
                int id = 0;
                for (Map<String, String> ad : server.ads) id = Math.max(id, Integer.parseInt(ad.get("_id")));
                Map<String, String> ad = new LinkedHashMap<>();
                ad.put("_id", String.valueOf(id + 1));
                for (String key : FIELDS) ad.put(key, p.getOrDefault(key, ""));
                ad.put("data", new SimpleDateFormat("dd.MM.yyyy").format(new Date()));
                ad.put("image", "");
                ad.put("top", "0");
                server.ads.add(ad);
            }
            return StubServer.ok("add:zatronuta1");
        });
    }

    /** The ads whose key has the value (all of them for a null value), the last added first. */
    private static List<Map<String, String>> newestFirst(StubServer server, String key, String value) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (server.ads) {
            for (int i = server.ads.size() - 1; i >= 0; i--) {
                if (value == null || value.equals(server.ads.get(i).get(key))) found.add(server.ads.get(i));
            }
        }
        return found;
    }

    /** Page str (1 when absent) of the list; past the end, a list without rows. */
    private static StubServer.Answer page(List<Map<String, String>> found, String str) {
        int from = (str == null ? 0 : Integer.parseInt(str) - 1) * PAGE;
        StringBuilder xml = new StringBuilder("<ads>");
        for (int i = Math.max(from, 0); i < Math.min(from + PAGE, found.size()); i++) {
            xml.append(StubServer.element("data", found.get(i)));
        }
        return StubServer.ok(xml.append("</ads>").toString());
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }
}
