// Stand-in for the operator's HTTP services: a small local server (JDK HttpServer) that the app talks
// to in the tests and in the start command, with plain in-memory state (BackendState) and one data
// file (fixtures.json). It serves config/app_config.json with every service URL pointing back here.
//
// How routes are added: write one class `XxxRoutes implements Routes` in this package; in
// register(), add handlers with router.get/post(Service.X.path("relative/{param}"), request -> ...),
// read fields with request.param("name"), check the token with
// backend.state().requirePlayer(request.param("usr"), request.param("token")), refuse by throwing
// ApiError (ApiError.refused(code, text)) and answer with Response.json(...). Then add one
// `new XxxRoutes()` line to ROUTES below. Data for the routes goes into fixtures.json (own section).
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    /** Every service's routes; one line a Routes class. */
    static final List<Routes> ROUTES = List.of(
            new ConfigRoutes(),
            new UserRoutes(),
            new DownloadRoutes(),
            new WebRoutes(),
            new AuthRoutes(),
            new TransactionRoutes(),
            new RegistrationRoutes(),
            new FundsRoutes(),
            new OfferRoutes(),
            new UnifiedOfferRoutes(),
            new SportsbookRoutes(),
            new CasinoRoutes(),
            new LiveSocketRoutes(),
            new WidgetGamesRoutes(),
            new ShareRoutes(),
            new PlayPagesRoutes(),
            new PushRoutes(),
            new CashOutRoutes()
    );

    /** One entry of the config's versions list. */
    public static final class AppVersion {
        public final String version;
        public final boolean optionalUpdate;

        public AppVersion(String version, boolean optionalUpdate) {
            this.version = version;
            this.optionalUpdate = optionalUpdate;
        }
    }

    private final HttpServer server;
    /** The web host (webUrl): its paths are those of the WEB service. */
    private final HttpServer webServer;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final BackendState state;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonElement> configOverrides = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile boolean checkVersion = true;
    private volatile List<AppVersion> versions;
    private volatile boolean maintenance;
    private volatile boolean offline;

    private StandInBackend(HttpServer server, HttpServer webServer, BackendState state) {
        this.server = server;
        this.webServer = webServer;
        this.state = state;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        this.versions = List.of(new AppVersion(appVersion(state.fixtures()), false));
    }

    /** Starts on 127.0.0.1 at the port (0: any free port) with the routes of ROUTES and extra ones. */
    public static StandInBackend start(int port, Routes... extra) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            StandInBackend backend = new StandInBackend(server, web, new BackendState(Fixtures.load()));
            List<Routes> all = new ArrayList<>(ROUTES);
            all.addAll(Arrays.asList(extra));
            for (Routes r : all) r.register(backend.router, backend);
            server.createContext("/", e -> backend.dispatch(e, ""));
            server.setExecutor(backend.executor);
            server.start();
            web.createContext("/", e -> backend.dispatch(e, Service.WEB.path("").replaceAll("/$", "")));
            web.setExecutor(backend.executor);
            web.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend: cannot listen on port " + port, e);
        }
    }

    public static StandInBackend start(int port) {
        return start(port, new Routes[0]);
    }

    /** "http://127.0.0.1:PORT/", with the trailing slash: the value for CommonConfig.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * webUrl: the web site's own host, "http://127.0.0.1:PORT" with no path and no trailing slash,
     * as the app's page paths (which start with "/") and its Retrofit clients (a bare host) take it.
     * Its paths reach the WEB service's routes.
     */
    public String webUrl() {
        return "http://127.0.0.1:" + webServer.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        webServer.stop(0);
        executor.shutdownNow();
    }

    public BackendState state() {
        return state;
    }

    public Fixtures fixtures() {
        return state.fixtures();
    }

    /** To add a route from a test after start. */
    public Router router() {
        return router;
    }

    /** "METHOD /path" of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- what the config serves -------------------------------------------------------------

    /**
     * The app's own version, as the served versions list holds it by default: system property
     * backend.appVersion, else "appVersion" of fixtures.json, else "1.0".
     */
    public static String appVersion(Fixtures fixtures) {
        return System.getProperty("backend.appVersion", fixtures.string("appVersion", "1.0"));
    }

    /** The versions list of the config. A list without the app's version forces an update. */
    public void setVersions(List<AppVersion> versions) {
        this.versions = List.copyOf(versions);
    }

    /** Shorthand: these versions, none with optionalUpdate. */
    public void setVersions(String... versions) {
        List<AppVersion> list = new ArrayList<>();
        for (String v : versions) list.add(new AppVersion(v, false));
        setVersions(list);
    }

    public List<AppVersion> versions() {
        return versions;
    }

    public void setCheckVersion(boolean checkVersion) {
        this.checkVersion = checkVersion;
    }

    public boolean checkVersion() {
        return checkVersion;
    }

    /** Serves this value under the config key (over the data file and the computed URLs); null removes it. */
    public void setConfig(String key, Object value) {
        if (value == null) configOverrides.remove(key);
        else configOverrides.put(key, Response.GSON.toJsonTree(value));
    }

    Map<String, JsonElement> configOverrides() {
        synchronized (configOverrides) {
            return new LinkedHashMap<>(configOverrides);
        }
    }

    /**
     * Maintenance on: every service route answers HTTP 503 with return code -999 (what the app reads
     * as "temporarily shut down"); the config document is still served.
     */
    public void setMaintenance(boolean on) {
        this.maintenance = on;
    }

    /**
     * Offline on: every service route closes the connection without an answer, as a lost network
     * does; the config document is still served.
     */
    public void setOffline(boolean on) {
        this.offline = on;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    /** prefix: the service path that the listener's paths stand under ("" on the main port). */
    private void dispatch(HttpExchange exchange, String prefix) throws IOException {
        try {
            byte[] body = Request.readAll(exchange.getRequestBody());
            Request request = new Request(exchange.getRequestMethod(), prefix + exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            requests.add(request.toString());
            if (offline && !request.path.startsWith("/config/")) return;
            Response response;
            Router.Handler handler = router.match(request);
            try {
                if (maintenance && !request.path.startsWith("/config/")) {
                    throw new ApiError(503, 1, -999, "Temporarily shut down");
                }
                if (handler == null) throw ApiError.notFound("No route for " + request);
                response = handler.handle(request);
            } catch (ApiError refused) {
                response = refused.toResponse();
            } catch (Exception failure) {
                response = new ApiError(500, 1, 500, "Stand-in backend failure: " + failure).toResponse();
            }
            write(exchange, request.method.equals("HEAD"), response);
        } finally {
            exchange.close();
        }
    }

    private static void write(HttpExchange exchange, boolean head, Response response) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean noBody = head || response.body.length == 0 || response.status == 204 || response.status == 304;
        exchange.sendResponseHeaders(response.status, noBody ? -1 : response.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
    }

    /** Runs the backend alone: java backend.StandInBackend [port]. */
    public static void main(String[] args) throws InterruptedException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
