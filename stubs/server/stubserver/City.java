// Stand-in for the app's own web server (see StubServer): the main screen's sync list, which it
// builds from the server's stores of discounts and classified ads, and the connectivity check.
package stubserver;

import java.util.List;
import java.util.Map;

class City {
    static void register(StubServer server) {
        server.discounts.add(row("_id", "1", "real_id", "1", "header", "Скидка 20% на обувь",
                "imagepath", "disc1.png", "description", "Вся обувь со скидкой 20% до конца месяца",
                "modificate_time", "1764547200000", "finish_time", "1767139200000"));
        server.discounts.add(row("_id", "2", "real_id", "2", "header", "Пицца в подарок",
                "imagepath", "disc2.png", "description", "При заказе от 5000 ₸ — вторая пицца в подарок",
                "modificate_time", "1764633600000", "finish_time", "1767225600000"));
        server.ads.add(row("_id", "1", "id_child_rubric", "101", "ob_add_hedear", "Продам 2-комн. квартиру",
                "ob_add_description", "Центр, 3 этаж, ремонт", "ob_add_phone", "87001112233", "ob_add_price", "12000000",
                "ob_add_mail", "seller@mail.example", "data", "01.12.2026", "image", "ob1.png", "top", "0"));
        server.ads.add(row("_id", "2", "id_child_rubric", "203", "ob_add_hedear", "Продам велосипед",
                "ob_add_description", "Горный, почти новый", "ob_add_phone", "87002223344", "ob_add_price", "45000",
                "ob_add_mail", "", "data", "03.12.2026", "image", "", "top", "0"));

        server.on("/", p -> StubServer.ok("ok"));
        server.on("/app/APP_ALL/get_2.php", p -> {
            StringBuilder xml = new StringBuilder("<all>");
            for (Map<String, String> disc : server.discounts) xml.append(StubServer.element("disc", disc));
            for (Map<String, String> ad : server.ads) xml.append(StubServer.element("ob", ad));
            return StubServer.ok(xml.append("</all>").toString());
        });
    }

    static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put(keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }
}
