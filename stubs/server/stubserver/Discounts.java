// Stand-in for the app's APP_DISCOUNT/get_.php: the discounts list, one <disc> per discount in the
// server's store (the same store the main screen's strip shows).
package stubserver;

import java.util.Map;

class Discounts {
    static void register(StubServer server) {
        server.on("/app/APP_DISCOUNT/get_.php", p -> {
            StringBuilder xml = new StringBuilder("<discounts>");
            for (Map<String, String> disc : server.discounts) xml.append(StubServer.element("disc", disc));
            return StubServer.ok(xml.append("</discounts>").toString());
        });
    }
}
