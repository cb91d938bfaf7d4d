package jalvevan.smart_balkhash;

import java.util.regex.Matcher;

/**
 * The server setting: when the JVM system property smart_balkhash.server is set
 * (e.g. http://127.0.0.1:8080/), the scheme://host/ part of each address the app names is
 * replaced by it; unset, the address stays as it is.
 */
public class SERVER {
    public static final String PROPERTY = "smart_balkhash.server";

    public static String url(String address) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return address;
        }
        // The trailing slash is added so the replacement keeps the '/' that the pattern consumes.
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return address.replaceFirst("^[A-Za-z]+://[^/]+/", Matcher.quoteReplacement(server));
    }
}
