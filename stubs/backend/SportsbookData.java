// Part of the stand-in backend (stubs/backend): the sportsbook offer as the app's models read it,
// computed from fixtures.json ("sports", "fixtures", "jackpots" and the "sportsbook" section) and the
// backend clock. Countries, competitions and teams get ids in the order they first appear (countries
// from 10, competitions from 100, teams from 500); a fixture with a "live" object is in play. A
// market's "column" is its column of the app's markets board (3: the over/under lines), else 1.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the fixture JSON of BackendState into the maps the routes send: matches and their markets,
 * live events and live markets, a sports tree, market lists per sport and bet-builder markets.
 * Only the name-to-id maps are filled once, in the constructor; every other call walks all()
 * again, so its result follows the fixture data and the clock at the time of the call, with
 * start() adding startsInMinutes × 60 000 ms to state.now(). A bet-builder id packs two selection
 * ids as first × 1000 + second % 1000, so 7 and 12345 give 7345. betBuilderMarket finds one by
 * rebuilding the list of every pre-match fixture.
 */
public final class SportsbookData {

    private final Fixtures fixtures;
    private final BackendState state;
    private final Map<String, Integer> countryIds = new LinkedHashMap<>();
    private final Map<String, Integer> competitionIds = new LinkedHashMap<>();
    private final Map<String, Integer> teamIds = new LinkedHashMap<>();

    public SportsbookData(BackendState state) {
        this.state = state;
        this.fixtures = state.fixtures();
        for (JsonObject f : all()) {
            countryIds.putIfAbsent(str(f, "country"), 10 + countryIds.size());
            competitionIds.putIfAbsent(str(f, "competition"), 100 + competitionIds.size());
            teamIds.putIfAbsent(str(f, "home"), 500 + teamIds.size());
            teamIds.putIfAbsent(str(f, "away"), 500 + teamIds.size());
        }
    }

    public JsonObject section() {
        return fixtures.section("sportsbook");
    }

    // ---- fixtures ---------------------------------------------------------------------------

    public List<JsonObject> all() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : fixtures.fixtures()) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> prematch() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : all()) if (!f.has("live")) out.add(f);
        return out;
    }

    public List<JsonObject> live() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : all()) if (f.has("live")) out.add(f);
        return out;
    }

    /** The fixture that holds this selection, or null. */
    public JsonObject fixtureOfSelection(long selectionId) {
        for (JsonObject f : all()) {
            if (fixtures.selection(f.get("id").getAsLong(), selectionId) != null) return f;
        }
        return null;
    }

    public int teamId(String name) {
        return teamIds.getOrDefault(name, 0);
    }

    public String teamName(int id) {
        for (Map.Entry<String, Integer> t : teamIds.entrySet()) if (t.getValue() == id) return t.getKey();
        return null;
    }

    public long sportOfTeam(int id) {
        for (JsonObject f : all()) {
            if (teamId(str(f, "home")) == id || teamId(str(f, "away")) == id) return f.get("sportId").getAsLong();
        }
        return 0;
    }

    public int competitionId(JsonObject f) {
        return competitionIds.get(str(f, "competition"));
    }

    public int countryId(JsonObject f) {
        return countryIds.get(str(f, "country"));
    }

    public String sportName(long sportId) {
        JsonObject s = Fixtures.byId(fixtures.sports(), sportId);
        return s != null ? str(s, "name") : "";
    }

    /** Start time, epoch milliseconds (the clock plus startsInMinutes). */
    public long start(JsonObject f) {
        return state.now() + f.get("startsInMinutes").getAsLong() * 60_000L;
    }

    // ---- pre-match --------------------------------------------------------------------------

    /**
     * A Match: ids, sport, competition, teams (also as its two competitors), start and markets; with
     * bet-builder markets, customBet and the id the JengaBet screens load it by (betGeniusId).
     */
    public Map<String, Object> match(JsonObject f) {
        long sportId = f.get("sportId").getAsLong();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.get("id").getAsLong());
        m.put("smsId", f.get("id").getAsLong());
        m.put("sport", Map.of("id", sportId, "name", sportName(sportId)));
        m.put("competitionId", competitionId(f));
        m.put("competitionName", str(f, "competition"));
        m.put("countryName", str(f, "country"));
        m.put("team1", str(f, "home"));
        m.put("team2", str(f, "away"));
        m.put("team1ID", teamId(str(f, "home")));
        m.put("team2ID", teamId(str(f, "away")));
        m.put("competitors", List.of(Map.of("id", teamId(str(f, "home")), "name", str(f, "home")),
                Map.of("id", teamId(str(f, "away")), "name", str(f, "away"))));
        m.put("date", start(f));
        m.put("markets", markets(f, null));
        if (!betBuilderMarkets(f).isEmpty()) {
            m.put("customBet", true);
            m.put("betGeniusId", f.get("id").getAsLong());
        }
        return m;
    }

    /** The fixture's markets (only those of the ids given, when given). */
    public List<Map<String, Object>> markets(JsonObject f, List<Integer> only) {
        List<Map<String, Object>> out = new ArrayList<>();
        int order = 0;
        for (JsonElement e : f.getAsJsonArray("markets")) {
            JsonObject market = e.getAsJsonObject();
            order++;
            if (only != null && !only.contains(market.get("id").getAsInt())) continue;
            out.add(market(market, order));
        }
        return out;
    }

    public Map<String, Object> market(JsonObject market, int order) {
        JsonArray selections = market.getAsJsonArray("selections");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", market.get("id").getAsInt());
        m.put("name", str(market, "name"));
        m.put("section", str(market, "section"));
        m.put("specValue", specValue(str(market, "name")));
        m.put("order", order);
        m.put("columns", selections.size());
        m.put("columnsApp", Math.min(3, selections.size()));
        m.put("inColumn", market.has("column") ? market.get("column").getAsInt() : 1);
        List<Map<String, Object>> sels = new ArrayList<>();
        for (JsonElement s : selections) {
            JsonObject sel = s.getAsJsonObject();
            sels.add(Map.of("id", sel.get("id").getAsLong(), "name", str(sel, "name"), "odds", str(sel, "odds")));
        }
        m.put("selections", sels);
        return m;
    }

    /** The number a market name ends with ("... 2.5" gives 2.5), else 0. */
    static double specValue(String name) {
        String[] words = name.split(" ");
        try {
            return Double.parseDouble(words[words.length - 1]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Markets per sport: the first market of each sport's games (default) or all of them, each line once. */
    public List<Map<String, Object>> marketsBySport(boolean all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement s : fixtures.sports()) {
            long sportId = s.getAsJsonObject().get("id").getAsLong();
            Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
            for (JsonObject f : prematch()) {
                if (f.get("sportId").getAsLong() != sportId) continue;
                int order = 0;
                for (JsonElement e : f.getAsJsonArray("markets")) {
                    JsonObject market = e.getAsJsonObject();
                    byName.putIfAbsent(str(market, "name"), market(market, ++order));
                    if (!all) break;
                }
            }
            out.add(Map.of("sportId", sportId, "markets", new ArrayList<>(byName.values())));
        }
        return out;
    }

    /** The sports tree: sports with their number of games, countries and leagues. */
    public List<Map<String, Object>> sportsTree() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement s : fixtures.sports()) {
            long sportId = s.getAsJsonObject().get("id").getAsLong();
            Map<Integer, Map<String, Object>> countries = new LinkedHashMap<>();
            int count = 0;
            for (JsonObject f : prematch()) {
                if (f.get("sportId").getAsLong() != sportId) continue;
                count++;
                Map<String, Object> country = countries.computeIfAbsent(countryId(f), id -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("id", id);
                    c.put("name", str(f, "country"));
                    c.put("leagues", new ArrayList<Map<String, Object>>());
                    return c;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> leagues = (List<Map<String, Object>>) country.get("leagues");
                Map<String, Object> league = Map.of("id", competitionId(f), "name", str(f, "competition"));
                if (!leagues.contains(league)) leagues.add(league);
            }
            Map<String, Object> sport = new LinkedHashMap<>();
            sport.put("id", sportId);
            sport.put("name", sportName(sportId));
            sport.put("count", count);
            sport.put("countries", new ArrayList<>(countries.values()));
            out.add(sport);
        }
        return out;
    }

    // ---- live -------------------------------------------------------------------------------

    /** The live sport id of a pre-match sport id (sportsbook.liveSportIds), or the same id. */
    public long liveSportId(long sportId) {
        JsonObject ids = section().getAsJsonObject("liveSportIds");
        String key = String.valueOf(sportId);
        return ids != null && ids.has(key) ? ids.get(key).getAsLong() : sportId;
    }

    /** A LiveEvent: teams, live sport id, start and the state of play. */
    public Map<String, Object> liveEvent(JsonObject f) {
        JsonObject live = f.getAsJsonObject("live");
        long sportId = f.get("sportId").getAsLong();
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("status", str(live, "status"));
        state.put("period", str(live, "period"));
        state.put("time", iso(start(f)));
        state.put("competitorA", str(live, "scoreHome"));
        state.put("competitorB", str(live, "scoreAway"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", f.get("id").getAsLong());
        e.put("sportId", liveSportId(sportId));
        e.put("sportName", sportName(sportId));
        e.put("team1", str(f, "home"));
        e.put("team2", str(f, "away"));
        e.put("status", str(live, "status"));
        e.put("available", true);
        e.put("date", iso(start(f)));
        e.put("country", Map.of("id", countryId(f), "name", str(f, "country")));
        e.put("competition", Map.of("id", competitionId(f), "name", str(f, "competition")));
        e.put("state", state);
        return e;
    }

    /** The LiveMarkets of a live fixture: its markets with their selections open. */
    public List<Map<String, Object>> liveMarkets(JsonObject f) {
        List<Map<String, Object>> out = new ArrayList<>();
        int order = 0;
        for (JsonElement e : f.getAsJsonArray("markets")) {
            JsonObject market = e.getAsJsonObject();
            order++;
            List<Map<String, Object>> sels = new ArrayList<>();
            for (JsonElement s : market.getAsJsonArray("selections")) {
                JsonObject sel = s.getAsJsonObject();
                sels.add(Map.of("id", sel.get("id").getAsLong(), "name", str(sel, "name"),
                        "outcome", str(sel, "name"), "status", "Open", "currOdds", str(sel, "odds")));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("eventId", f.get("id").getAsLong());
            m.put("id", market.get("id").getAsLong());
            m.put("sequence", order);
            m.put("name", str(market, "name"));
            m.put("type", market.get("id").getAsLong());
            m.put("status", "Open");
            m.put("order", order);
            m.put("template", sels.size());
            m.put("selections", sels);
            out.add(m);
        }
        return out;
    }

    // ---- bet builder (Jengabet) -------------------------------------------------------------

    /**
     * The bet-builder markets of a game: every pick of its first market combined with every pick of
     * its second one, priced as the product of the two ("3 Way - 1 And Total Goals ... - Over").
     */
    public List<Map<String, Object>> betBuilderMarkets(JsonObject f) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray markets = f.getAsJsonArray("markets");
        if (markets.size() < 2) return out;
        JsonObject a = markets.get(0).getAsJsonObject();
        JsonObject b = markets.get(1).getAsJsonObject();
        int sequence = 0;
        for (JsonElement x : a.getAsJsonArray("selections")) {
            for (JsonElement y : b.getAsJsonArray("selections")) {
                JsonObject sa = x.getAsJsonObject();
                JsonObject sb = y.getAsJsonObject();
                long id = betBuilderId(sa.get("id").getAsLong(), sb.get("id").getAsLong());
                String odds = sa.get("odds").getAsBigDecimal().multiply(sb.get("odds").getAsBigDecimal())
                        .setScale(2, RoundingMode.HALF_UP).toPlainString();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("eventId", f.get("id").getAsLong());
                m.put("name", str(a, "name") + " - " + str(sa, "name") + " And " + str(b, "name") + " - " + str(sb, "name"));
                m.put("sequence", ++sequence);
                m.put("selections", List.of(Map.of("id", id, "outcome", "Yes", "odds", odds)));
                out.add(m);
            }
        }
        return out;
    }

    /** The id of the bet-builder market made of these two selections. */
    public static long betBuilderId(long first, long second) {
        return first * 1000 + second % 1000;
    }

    /** The bet-builder market with this id, or null. */
    public Map<String, Object> betBuilderMarket(long id) {
        for (JsonObject f : prematch()) {
            for (Map<String, Object> m : betBuilderMarkets(f)) if (((Long) m.get("id")) == id) return m;
        }
        return null;
    }

    /** A JengabetResponse: a game that has bet-builder markets. */
    public Map<String, Object> jengabet(JsonObject f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.get("id").getAsLong());
        m.put("team1", str(f, "home"));
        m.put("team2", str(f, "away"));
        m.put("leagueName", str(f, "competition"));
        m.put("sportId", f.get("sportId").getAsLong());
        m.put("sportName", sportName(f.get("sportId").getAsLong()));
        m.put("date", start(f));
        return m;
    }

    // ---- helpers ----------------------------------------------------------------------------

    public static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static String money(BigDecimal v) {
        return BackendState.money(v).toPlainString();
    }

    /** The ints of a comma-separated list ("10,52-2.5" gives 10, 52: a "-spec" part is dropped). */
    public static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String part : csv.split(",")) {
            String id = part.split("-")[0].trim();
            if (id.matches("\\d+")) out.add(Integer.parseInt(id));
        }
        return out;
    }

    /** The page [offset, offset + limit) of a list; a null limit means the rest. */
    public static <T> List<T> page(List<T> all, Integer offset, Integer limit) {
        int from = Math.min(Math.max(offset != null ? offset : 0, 0), all.size());
        int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(limit, 0));
        return new ArrayList<>(all.subList(from, to));
    }

    public static Integer intParam(Request r, String name) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? null : Integer.valueOf(v);
    }

    public static Long longParam(Request r, String name) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? null : Long.valueOf(v);
    }
}
