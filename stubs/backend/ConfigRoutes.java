// Part of the stand-in backend (stubs/backend): GET config/app_config.json, the app's configuration,
// with every service URL pointing back at this server (one path prefix per service, see Service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public final class ConfigRoutes implements Routes {

    /** In the data file's config section, a string that starts with this is a URL on this server. */
    public static final String BASE = "{base}";

    @Override
    public void register(Router router, StandInBackend backend) {
        router.get("/config/app_config.json", request -> Response.json(config(backend)));
    }

    /**
     * The settings of fixtures.json "config" ("{base}..." strings made absolute), the URL of every
     * service, the update APK URL, checkVersion and versions, then the overrides a test has set.
     */
    public static JsonObject config(StandInBackend backend) {
        JsonObject config = new JsonObject();
        for (Map.Entry<String, JsonElement> e : backend.fixtures().config().entrySet()) {
            config.add(e.getKey(), absolute(e.getValue().deepCopy(), backend.baseUrl()));
        }
        for (Service s : Service.values()) {
            if (s.configKey != null) config.addProperty(s.configKey, s == Service.WEB ? backend.webUrl() : s.url(backend));
        }
        config.addProperty("url", DownloadRoutes.apkUrl(backend));
        config.addProperty("checkVersion", backend.checkVersion());
        JsonArray versions = new JsonArray();
        for (StandInBackend.AppVersion v : backend.versions()) {
            JsonObject o = new JsonObject();
            o.addProperty("version", v.version);
            o.addProperty("optionalUpdate", v.optionalUpdate);
            versions.add(o);
        }
        config.add("versions", versions);
        for (Map.Entry<String, JsonElement> e : backend.configOverrides().entrySet()) {
            config.add(e.getKey(), e.getValue());
        }
        return config;
    }

    private static JsonElement absolute(JsonElement e, String baseUrl) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(BASE)) {
            return new JsonPrimitive(baseUrl + e.getAsString().substring(BASE.length()));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x, baseUrl));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                out.add(x.getKey(), absolute(x.getValue(), baseUrl));
            }
            return out;
        }
        return e;
    }
}
