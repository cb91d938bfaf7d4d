// Stand-in for the app's own web server (its PHP endpoints, XML feeds and images), which can't be
// had here. It serves the files under stubs/server/data/ by path and answers each endpoint from its
// own state. Tests start it in-process on a free port; the start command starts it too. The app
// reaches it through the system property smart_balkhash.server (see jalvevan.smart_balkhash.SERVER).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** One endpoint: the request's parameters (query and form body together) to the answer. */
    public interface Endpoint {
        Answer handle(Map<String, String> params) throws IOException;
    }

    public static class Answer {
        final int status;
        final byte[] body;

        public Answer(int status, String body) {
            this.status = status;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    public static Answer ok(String body) {
        return new Answer(200, body);
    }

    /** The files served by path: data/app/APP_AD_SMALL/full.xml answers /app/APP_AD_SMALL/full.xml. */
    public static final File DATA = new File("stubs/server/data");

    /** One listening socket per run; each start() hands it a fresh server state. */
    private static HttpServer http;
    private static volatile StubServer current;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The discounts and the classified ads the lists show (main screen, discounts, classifieds). */
    public final List<Map<String, String>> discounts = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> ads = Collections.synchronizedList(new ArrayList<>());
    /** The SMS codes sent (Sms.java), by the user_phone value received: the app's encoded phone. */
    public final Map<String, String> smsCodes = Collections.synchronizedMap(new HashMap<>());
    /** While true the server drops every connection unanswered, as an unreachable server would. */
    public volatile boolean down;
    /** What each endpoint received, in order, by path. */
    public final Map<String, List<Map<String, String>>> received = Collections.synchronizedMap(new HashMap<>());
    /** The city-bus timetable (routes and version) that APP_BUS serves. */
    public final Buses buses = new Buses(this);
    /** The shop section's shops, products and orders (Shop.java). */
    public final Shop shop;

    private StubServer() {
        on("/app/mainphp/error_add.php", p -> ok("ok"));
        on("/app/TAXI_APP/user_reg.php", p -> ok("add:zatronuta1;" + received("/app/TAXI_APP/user_reg.php").size()));
        City.register(this);
        Masters.register(this);
        Sms.register(this);
        Classifieds.register(this);
        Discounts.register(this);
        Zapis.register(this);
        shop = Shop.register(this);
    }

    /**
     * Starts the server on a free port of this machine (once a run), gives it a fresh state and
     * points the app at it.
     */
    public static synchronized StubServer start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", exchange -> current.serve(exchange));
            http.start();
        }
        current = new StubServer();
        System.setProperty("smart_balkhash.server", current.url());
        return current;
    }

    /** One XML element whose attributes are the row's keys and values. */
    public static String element(String name, Map<String, String> attributes) {
        StringBuilder xml = new StringBuilder("<").append(name);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            xml.append(' ').append(a.getKey()).append("=\"").append(a.getValue().replace("&", "&amp;")
                    .replace("\"", "&quot;").replace("<", "&lt;")).append('"');
        }
        return xml.append("/>").toString();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public List<Map<String, String>> received(String path) {
        return received.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Answer answer;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint != null) {
                Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
                params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                received(path).add(params);
                answer = endpoint.handle(params);
            } else {
                File file = new File(DATA, path);
                if (file.isFile()) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                    return;
                }
                answer = new Answer(404, "not found");
            }
        } catch (RuntimeException | IOException e) {
            answer = new Answer(500, String.valueOf(e));
        }
        send(exchange, answer.status, answer.body);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
