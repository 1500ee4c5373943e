// Part of the stand-in backend (stubs/backend): the one small data file beside it (fixtures.json:
// seed player, config settings, sports, fixtures with markets and odds, jackpots), read-only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Fixtures {

    /** Read from this file (relative to the working directory) when it exists ... */
    public static final String FILE = "stubs/backend/fixtures.json";
    /** ... else from this class-path resource. System property backend.fixtures names another file. */
    public static final String RESOURCE = "backend/fixtures.json";

    private final JsonObject root;

    public Fixtures(JsonObject root) {
        this.root = root;
    }

    public static Fixtures load() {
        try {
            String override = System.getProperty("backend.fixtures");
            Path file = Paths.get(override != null ? override : FILE);
            if (Files.isRegularFile(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new Fixtures(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            ClassLoader cl = Fixtures.class.getClassLoader();
            try (InputStream in = cl.getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException("stand-in backend: neither " + file.toAbsolutePath()
                            + " nor class-path resource " + RESOURCE + " found");
                }
                return new Fixtures(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend: cannot read fixtures", e);
        }
    }

    /** The whole file; routes with a section of their own read it from here. Do not modify. */
    public JsonObject root() {
        return root;
    }

    public JsonObject section(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public String string(String name, String fallback) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    /** The seed player(s): "player" (one object) or "players" (a list). */
    public JsonArray players() {
        JsonArray out = new JsonArray();
        if (root.has("player")) out.add(root.get("player"));
        out.addAll(list("players"));
        return out;
    }

    /** Settings served in config/app_config.json besides the service URLs. */
    public JsonObject config() {
        return section("config");
    }

    public JsonArray sports() {
        return list("sports");
    }

    public JsonArray fixtures() {
        return list("fixtures");
    }

    public JsonArray jackpots() {
        return list("jackpots");
    }

    public JsonObject fixture(long id) {
        return byId(fixtures(), id);
    }

    public JsonObject jackpot(long id) {
        return byId(jackpots(), id);
    }

    /** The selection (outcome) with this id in any market of the fixture, or null. */
    public JsonObject selection(long fixtureId, long selectionId) {
        JsonObject fixture = fixture(fixtureId);
        if (fixture == null) return null;
        for (JsonElement m : fixture.getAsJsonArray("markets")) {
            JsonObject market = m.getAsJsonObject();
            JsonObject s = byId(market.getAsJsonArray("selections"), selectionId);
            if (s != null) {
                JsonObject copy = s.deepCopy();
                copy.addProperty("marketId", market.get("id").getAsLong());
                copy.addProperty("marketName", market.get("name").getAsString());
                return copy;
            }
        }
        return null;
    }

    public static JsonObject byId(JsonArray list, long id) {
        if (list == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }
}
