// Stand-in for the app's city-bus timetable feed: APP_BUS/bus.html gives the server's routes and
// timetable version as the XML DB.AddBus and DB.insertBUSUpdateData read, APP_BUS/version.html
// gives the bare version number. Tests change the routes and raise the version.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Buses {
    /** The routes: name, from_name, to_name and the times of each direction, comma-separated. */
    public final List<Map<String, String>> routes = Collections.synchronizedList(new ArrayList<>());
    public volatile int version = 1;

    Buses(StubServer server) {
        routes.add(route("1", "Мкр. Сабитовой", "Вокзал", "06.30,07.10,08.00,12.30,18.45", "07.00,07.40,08.30,13.00,19.15"));
        routes.add(route("12", "Центр", "Промзона", "06.15,07.45,17.30", "06.50,08.20,18.05"));
        server.on("/app/APP_BUS/version.html", p -> StubServer.ok(String.valueOf(version)));
        server.on("/app/APP_BUS/bus.html", p -> {
            StringBuilder xml = new StringBuilder("<bus><version version=\"" + version + "\"/>");
            synchronized (routes) {
                for (Map<String, String> route : routes) xml.append(StubServer.element("data", route));
            }
            return StubServer.ok(xml.append("</bus>").toString());
        });
    }

    /** A route with the same times on days off. */
    public static Map<String, String> route(String name, String from, String to, String fromTimes, String toTimes) {
        return City.row("name", name, "from_name", from, "to_name", to, "from_shedule", fromTimes,
                "to_shedule", toTimes, "from_shedule_dayoff", fromTimes, "to_shedule_dayoff", toTimes);
    }
}
