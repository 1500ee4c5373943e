// Part of the stand-in backend (stubs/backend): matches a request to the route registered for its
// method and path. Patterns are paths with "{name}" segments and an optional "/**" tail ("rest").
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Router {

    /** A route's answer to one request; may throw ApiError to refuse. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean tail;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            String p = pattern.startsWith("/") ? pattern : "/" + pattern;
            this.tail = p.endsWith("/**");
            if (tail) p = p.substring(0, p.length() - 3);
            this.segments = split(p);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    /** method "*" matches any method. */
    public synchronized Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(Locale.ROOT), pattern, handler));
        return this;
    }

    /**
     * The handler for the request, with its path parameters filled in, or null. Exact patterns win
     * over "/**" patterns; among those, the longer prefix wins; else the first registered.
     */
    synchronized Handler match(Request request) {
        String[] path = split(request.path);
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equals(request.method)
                    && !(request.method.equals("HEAD") && r.method.equals("GET"))) continue;
            if (!matches(r, path, null)) continue;
            if (best == null || better(r, best)) best = r;
        }
        if (best == null) return null;
        matches(best, path, request);
        return best.handler;
    }

    private static boolean better(Route a, Route b) {
        if (a.tail != b.tail) return !a.tail;
        return a.tail && a.segments.length > b.segments.length;
    }

    private static boolean matches(Route r, String[] path, Request fill) {
        if (r.tail ? path.length < r.segments.length : path.length != r.segments.length) return false;
        for (int i = 0; i < r.segments.length; i++) {
            String s = r.segments[i];
            if (s.startsWith("{") && s.endsWith("}")) {
                if (fill != null) fill.pathParams.put(s.substring(1, s.length() - 1), path[i]);
            } else if (!s.equals(path[i])) {
                return false;
            }
        }
        if (fill != null && r.tail) {
            fill.pathParams.put("rest", String.join("/", java.util.Arrays.copyOfRange(path, r.segments.length, path.length)));
        }
        return true;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }
}
