// Stand-in for the shop section's endpoints of the app's server: get_firm.php (the shops, PAGE a
// page by limitFromGet), get_firm_menu.php (a shop's products by its real_id) and cart_buy.php
// (an order: kept in memory, answered with its id). The sample shops' schedules are daily hours
// "HH:mm-HH:mm" (as FNC.isOpen reads them), set around the time the server starts, so that some
// shops are open now and some closed. Images are files under data/akzh/.
package stubserver;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Shop {
    static final int PAGE = 10;

    /** The shops get_firm.php lists, the products get_firm_menu.php gives, the orders taken. */
    public final List<Map<String, String>> shops = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> products = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> orders = Collections.synchronizedList(new ArrayList<>());

    static Shop register(StubServer server) {
        Shop shop = new Shop();
        shop.samples();
        server.on("/app/get_firm.php", p -> {
            int from = (Integer.parseInt(p.getOrDefault("limitFromGet", "1")) - 1) * PAGE;
            StringBuilder xml = new StringBuilder();
            synchronized (shop.shops) {
                if (from >= shop.shops.size()) {
                    return StubServer.ok("");
                }
                xml.append("<firms>");
                for (Map<String, String> firm : shop.shops.subList(from, Math.min(from + PAGE, shop.shops.size()))) {
                    xml.append(StubServer.element("data", firm));
                }
            }
            return StubServer.ok(xml.append("</firms>").toString());
        });
        server.on("/app/get_firm_menu.php", p -> {
            StringBuilder xml = new StringBuilder("<menu>");
            synchronized (shop.products) {
                for (Map<String, String> product : shop.products) {
                    if (product.get("parent_id").equals(p.get("real_id"))) {
                        xml.append(StubServer.element("data", product));
                    }
                }
            }
            return StubServer.ok(xml.append("</menu>").toString());
        });
        server.on("/app/cart_buy.php", p -> {
            if (blank(p.get("user_name")) || blank(p.get("user_phone")) || blank(p.get("products"))) {
                return new StubServer.Answer(400, "user_name, user_phone and products are required");
            }
            synchronized (shop.orders) {
                Map<String, String> order = new LinkedHashMap<>(p);
                order.put("id", String.valueOf(shop.orders.size() + 1));
                shop.orders.add(order);
                return StubServer.ok("add:zatronuta1;" + order.get("id"));
            }
        });
        return shop;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Daily hours from `from` to `to` hours away from the current hour. */
    private static String hours(int from, int to) {
        int h = LocalTime.now().getHour();
        return String.format("%02d:00-%02d:00", Math.floorMod(h + from, 24), Math.floorMod(h + to, 24));
    }

    private void samples() {
        String allDay = "00:00-24:00";
        firm("1", "Пиццерия «Балхаш»", allDay, "2000", "-1", "500", "6000", "40-60 мин", "", "4.6", "128");
        firm("2", "Суши «Сакура»", hours(2, 6), "3000", "5000", "600", "8000", "60-80 мин", "Скидка 10% на сеты", "4.3", "76");
        firm("3", "Бургерная «Гриль»", hours(-3, 9), "1500", "-1", "400", "5000", "30-50 мин", "", "4.1", "54");
        firm("4", "Продукты «Береке»", allDay, "2500", "4000", "700", "10000", "60-90 мин", "", "4.4", "39");
        firm("5", "Кафе «Жагалау»", hours(-2, 5), "2000", "-1", "500", "7000", "45-60 мин", "", "4.8", "211");
        firm("6", "Шаурма №1", hours(1, 5), "1000", "-1", "300", "3000", "20-40 мин", "", "3.9", "88");
        firm("7", "Пекарня «Нан»", hours(-5, 3), "1000", "-1", "300", "4000", "30-40 мин", "Свежая выпечка с утра", "4.7", "64");
        firm("8", "Цветы «Роза»", hours(-4, 8), "5000", "-1", "800", "15000", "60-120 мин", "", "4.2", "17");
        firm("9", "Аптека «Здоровье»", allDay, "1000", "-1", "500", "5000", "30-60 мин", "", "4.5", "43");
        firm("10", "Кофейня «Зерно»", hours(3, 10), "1500", "-1", "400", "4000", "20-30 мин", "", "4.6", "97");
        firm("11", "Фрукты «Алма»", hours(-6, 6), "3000", "-1", "600", "8000", "60-90 мин", "", "4.0", "22");
        firm("12", "Мясная лавка «Ет»", hours(-2, 8), "4000", "-1", "700", "12000", "90-120 мин", "", "4.3", "31");

        product("101", "1", "Маргарита", "Томатный соус, моцарелла, базилик. 30 см", "2400", "pcs", "food", "Пицца");
        product("102", "1", "Пепперони", "Пикантная колбаса, моцарелла. 30 см", "2900", "pcs", "food", "Пицца");
        product("103", "1", "Кола 0,5 л", "", "450", "pcs", "drink", "Напитки");
        product("201", "2", "Филадельфия", "Лосось, сливочный сыр, огурец. 8 шт", "3200", "pcs", "food", "Роллы");
        product("202", "2", "Калифорния", "Краб, икра тобико, авокадо. 8 шт", "2800", "pcs", "food", "Роллы");
        product("203", "2", "Сет «Сакура»", "32 ролла на компанию", "9900", "pcs", "food", "Сеты");
        product("301", "3", "Чизбургер", "Говяжья котлета, чеддер, соленый огурец", "1600", "pcs", "food", "Бургеры");
        product("302", "3", "Двойной бургер", "Две котлеты, сыр, соус", "2300", "pcs", "food", "Бургеры");
        product("303", "3", "Картофель фри", "", "700", "pcs", "food", "Гарниры");
        product("401", "4", "Рис", "Длиннозерный", "650", "kg", "goods", "Бакалея");
        product("402", "4", "Молоко 1 л", "3,2%", "480", "pcs", "drink", "Молочное");
        product("403", "4", "Хлеб пшеничный", "", "180", "pcs", "goods", "Выпечка");
        product("501", "5", "Бешбармак", "Конина, тесто, лук", "3500", "pcs", "food", "Горячее");
        product("502", "5", "Лагман", "", "2200", "pcs", "food", "Горячее");
        product("503", "5", "Чай с молоком", "", "400", "pcs", "drink", "Напитки");
        product("601", "6", "Шаурма классическая", "", "1300", "pcs", "food", "Шаурма");
        product("602", "6", "Шаурма сырная", "", "1500", "pcs", "food", "Шаурма");
        product("603", "6", "Айран", "", "350", "pcs", "drink", "Напитки");
        product("701", "7", "Баурсаки", "", "1800", "kg", "food", "Выпечка");
        product("702", "7", "Самса", "С говядиной", "450", "pcs", "food", "Выпечка");
        product("703", "7", "Медовик", "Целый торт, 1,2 кг", "4500", "pcs", "food", "Торты");
        product("801", "8", "Розы, 11 шт", "", "12000", "pcs", "goods", "Букеты");
        product("802", "8", "Тюльпаны, 15 шт", "", "9000", "pcs", "goods", "Букеты");
        product("901", "9", "Витамин C", "60 таблеток", "1200", "pcs", "goods", "Витамины");
        product("902", "9", "Маска медицинская, 10 шт", "", "500", "pcs", "goods", "Гигиена");
        product("1001", "10", "Капучино", "300 мл", "900", "pcs", "drink", "Кофе");
        product("1002", "10", "Латте", "400 мл", "1000", "pcs", "drink", "Кофе");
        product("1003", "10", "Чизкейк", "", "1300", "pcs", "food", "Десерты");
        product("1101", "11", "Яблоки", "", "700", "kg", "goods", "Фрукты");
        product("1102", "11", "Бананы", "", "900", "kg", "goods", "Фрукты");
        product("1103", "11", "Помидоры", "", "1100", "kg", "goods", "Овощи");
        product("1201", "12", "Говядина", "Вырезка", "3800", "kg", "goods", "Мясо");
        product("1202", "12", "Конина", "", "4200", "kg", "goods", "Мясо");
        product("1203", "12", "Манты, 10 шт", "Замороженные", "2500", "pcs", "food", "Полуфабрикаты");
    }

    private void firm(String real_id, String name, String shedule, String min_price, String min_price_bonus,
                      String delivery_price, String delivery_free_minpr, String delivery_time, String importantly,
                      String rating, String number_people_rated) {
        shops.add(City.row("real_id", real_id, "name", name, "shedule", shedule, "min_price", min_price,
                "min_price_bonus", min_price_bonus, "delivery_price", delivery_price,
                "delivery_free_minpr", delivery_free_minpr, "delivery_time", delivery_time,
                "importantly", importantly, "rating", rating, "number_people_rated", number_people_rated));
    }

    private void product(String real_id, String parent_id, String name, String description, String price,
                         String measure, String img, String menu_rubric) {
        products.add(City.row("real_id", real_id, "parent_id", parent_id, "name", name, "description", description,
                "price", price, "measure", measure, "path_img", "products/" + img + ".png", "menu_rubric", menu_rubric));
    }
}
