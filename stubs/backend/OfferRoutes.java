// Part of the stand-in backend (stubs/backend): the sportsbook offer the presenters of data/mvp read
// through OfferAPI, LiveOfferAPI, GlobalSearchAPI, WatchAndBetAPI and WebAPI: the sports tree, match
// lists, markets, jackpots, bet-slip rules, live events and markets, Jengabet (bet-builder) markets,
// search, streams and market help. Everything is computed from fixtures.json (SportsbookData).
// A match's markets come in sections ("all" and each market's "section": "main", "goals"), which the
// app names its section tabs by.
// Paging: the pre-match lists take a 1-based first item ("page") and a size; the live lists an
// offset and a limit.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.SportsbookData.intParam;
import static backend.SportsbookData.longParam;
import static backend.SportsbookData.page;
import static backend.SportsbookData.str;

public final class OfferRoutes implements Routes {

    /** The section of a match's markets that holds all of them; the others are the markets' "section". */
    static final String ALL_SECTIONS = "all";

    @Override
    public void register(Router router, StandInBackend backend) {
        SportsbookData data = new SportsbookData(backend.state());
        registerOffer(router, backend, data);
        registerLive(router, data);
        registerSearch(router, data);
    }

    private static void registerOffer(Router router, StandInBackend backend, SportsbookData data) {
        router.get(Service.OFFER.path("api/{version}/sports"), r -> Response.json(data.sportsTree()));

        router.get(Service.OFFER.path("api/{version}/matches/today"), r -> {
            long end = Long.parseLong(r.param("endTime", String.valueOf(endOfDay(backend))));
            return matches(data, r, f -> data.start(f) <= end);
        });
        router.get(Service.OFFER.path("api/{version}/highlights"), r -> matches(data, r, f -> true));
        router.get(Service.OFFER.path("api/{version}/highlights/today"),
                r -> matches(data, r, f -> data.start(f) <= endOfDay(backend)));

        router.get(Service.OFFER.path("api/{version}/matches"), r -> {
            Long country = longParam(r, "countryId");
            Long league = longParam(r, "leagueId");
            Long section = longParam(r, "section");
            String text = r.param("text", "").toLowerCase(Locale.ROOT);
            String odd = r.param("odd");
            return matches(data, r, f -> UnifiedOfferRoutes.atLeastOdds(f, odd) && (country == null || data.countryId(f) == country)
                    && (league == null || data.competitionId(f) == league)
                    && (section == null || section < 100 || data.competitionId(f) == section)
                    && (text.isEmpty() || (str(f, "home") + " " + str(f, "away")).toLowerCase(Locale.ROOT).contains(text)));
        });

        router.get(Service.OFFER.path("api/{version}/teams/matches"), r -> {
            int team = Integer.parseInt(r.param("teamId", "0"));
            return matches(data, r, f -> data.teamId(str(f, "home")) == team || data.teamId(str(f, "away")) == team);
        });
        router.get(Service.OFFER.path("api/{version}/favorites/matches"), r -> {
            List<Integer> teams = SportsbookData.ids(r.param("teamIds"));
            return matches(data, r, f -> teams.contains(data.teamId(str(f, "home"))) || teams.contains(data.teamId(str(f, "away"))));
        });
        router.get(Service.OFFER.path("api/{version}/matches/event"), r -> {
            long id = Long.parseLong(r.param("matchId", "0"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject f : data.prematch()) if (f.get("id").getAsLong() == id) out.add(data.match(f));
            return Response.json(out);
        });

        router.get(Service.OFFER.path("api/{version}/games/markets"), r -> {
            String markets = r.param("markets", "");
            List<Integer> only = SportsbookData.ids(markets);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Integer game : SportsbookData.ids(r.param("games"))) {
                JsonObject f = backend.fixtures().fixture(game);
                if (f == null) continue;
                List<Map<String, Object>> list = data.markets(f, only.isEmpty() ? null : only);
                if (only.isEmpty() && !markets.isEmpty() && !ALL_SECTIONS.equals(markets)) {
                    list.removeIf(m -> !markets.equals(m.get("section")));
                }
                out.put(String.valueOf(game), page(list, intParam(r, "offset"), intParam(r, "limit")));
            }
            return Response.json(out);
        });
        router.get(Service.OFFER.path("api/{version}/sports/{sportId}/sections"), r -> {
            Set<String> sections = new LinkedHashSet<>(List.of(ALL_SECTIONS));
            long sportId = Long.parseLong(r.pathParam("sportId"));
            for (JsonObject f : data.prematch()) {
                if (f.get("sportId").getAsLong() != sportId) continue;
                for (JsonElement m : f.getAsJsonArray("markets")) sections.add(str(m.getAsJsonObject(), "section"));
            }
            return Response.json(new ArrayList<>(sections));
        });
        router.get(Service.OFFER.path("api/{version}/markets/default"), r -> Response.json(data.marketsBySport(false)));
        router.get(Service.OFFER.path("api/{version}/markets/available"), r -> Response.json(data.marketsBySport(true)));
        router.get(Service.OFFER.path("api/{version}/betslip/restrictions"),
                r -> Response.json(data.section().getAsJsonObject("betSlipRestrictions")));

        router.get(Service.OFFER.path("api/{version}/jackpots/summary"), r -> Response.json(jackpotSummary(backend, data)));
        router.get(Service.OFFER.path("api/{version}/jackpots/mega/matches"), r -> Response.json(jackpotMatches(backend, data, "mega")));
        router.get(Service.OFFER.path("api/{version}/jackpots/normal/matches"), r -> Response.json(jackpotMatches(backend, data, "normal")));

        // The screens ask the help of a market of a sport: their sport's id comes as eventId.
        router.get(Service.WEB.path("api/help/market"), r -> {
            long sportId = Long.parseLong(r.param("eventId", "0"));
            int marketId = Integer.parseInt(r.param("marketId", "0"));
            for (JsonObject f : data.all()) {
                long sport = f.get("sportId").getAsLong();
                if (sport != sportId && data.liveSportId(sport) != sportId) continue;
                for (JsonElement m : f.getAsJsonArray("markets")) {
                    JsonObject market = m.getAsJsonObject();
                    if (market.get("id").getAsInt() != marketId) continue;
                    return Response.json(Map.of("content", "<h3>" + WebRoutes.escape(str(market, "name"))
                            + "</h3><p>Pick one of " + market.getAsJsonArray("selections").size()
                            + " outcomes; the bet wins when the picked outcome happens.</p>"));
                }
            }
            throw ApiError.notFound("No market " + marketId + " in sport " + sportId);
        });
    }

    private static void registerLive(Router router, SportsbookData data) {
        router.get(Service.LIVE_OFFER.path("api/sports"), r -> {
            Map<Long, Map<String, Object>> sports = new LinkedHashMap<>();
            for (JsonObject f : data.live()) {
                long sportId = f.get("sportId").getAsLong();
                Map<String, Object> s = sports.computeIfAbsent(sportId, id -> new LinkedHashMap<>(Map.of(
                        "id", data.liveSportId(id), "name", data.sportName(id), "liveSport", true, "count", 0)));
                s.put("count", (Integer) s.get("count") + 1);
            }
            return Response.json(new ArrayList<>(sports.values()));
        });
        router.get(Service.LIVE_OFFER.path("api/sports/{sportId}/events"), r -> {
            long sportId = Long.parseLong(r.pathParam("sportId"));
            List<Map<String, Object>> events = new ArrayList<>();
            for (JsonObject f : data.live()) {
                if (data.liveSportId(f.get("sportId").getAsLong()) == sportId) events.add(data.liveEvent(f));
            }
            return Response.json(page(events, intParam(r, "offset"), intParam(r, "limit")));
        });
        router.get(Service.LIVE_OFFER.path("api/events"), r -> {
            long id = Long.parseLong(r.param("id", "0"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject f : data.live()) if (f.get("id").getAsLong() == id) out.add(data.liveEvent(f));
            return Response.json(out);
        });
        router.get(Service.LIVE_OFFER.path("api/events/{eventId}/markets"), r -> {
            long id = Long.parseLong(r.pathParam("eventId"));
            for (JsonObject f : data.live()) {
                if (f.get("id").getAsLong() == id) {
                    return Response.json(page(data.liveMarkets(f), intParam(r, "offset"), intParam(r, "limit")));
                }
            }
            throw ApiError.notFound("No live event " + id);
        });

        router.get(Service.LIVE_OFFER.path("api/jengabets"), r -> {
            Long league = longParam(r, "leagueId");
            Long sportId = longParam(r, "sportId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject f : data.prematch()) {
                if (data.betBuilderMarkets(f).isEmpty() || (league != null && data.competitionId(f) != league)) continue;
                if (sportId != null && f.get("sportId").getAsLong() != sportId) continue;
                out.add(data.jengabet(f));
            }
            return Response.json(out);
        });
        router.get(Service.LIVE_OFFER.path("api/jengabets/leagues"), r -> {
            Long sportId = longParam(r, "sportId");
            List<Map<String, Object>> tree = new ArrayList<>();
            for (Map<String, Object> sport : data.sportsTree()) {
                if (sportId != null && !sportId.equals(sport.get("id"))) continue;
                Map<String, Object> s = new LinkedHashMap<>(sport);
                List<Map<String, Object>> countries = new ArrayList<>();
                for (JsonObject f : data.prematch()) {
                    if (f.get("sportId").getAsLong() != (Long) sport.get("id") || data.betBuilderMarkets(f).isEmpty()) continue;
                    Map<String, Object> league = Map.of("id", data.competitionId(f), "name", str(f, "competition"));
                    countries.add(Map.of("id", data.countryId(f), "name", str(f, "country"), "leagues", List.of(league)));
                }
                if (countries.isEmpty()) continue;
                s.put("countries", countries);
                tree.add(s);
            }
            return Response.json(tree);
        });
        router.get(Service.LIVE_OFFER.path("api/jengabets/{jengabetId}/markets"), r -> {
            JsonObject f = data.prematch().stream().filter(x -> x.get("id").getAsString().equals(r.pathParam("jengabetId")))
                    .findFirst().orElseThrow(() -> ApiError.notFound("No Jengabet game " + r.pathParam("jengabetId")));
            return Response.json(page(data.betBuilderMarkets(f), intParam(r, "offset"), intParam(r, "limit")));
        });
        router.get(Service.LIVE_OFFER.path("api/betbuilder/events/{eventId}/markets"), r -> {
            Map<String, Object> m = data.betBuilderMarket(Long.parseLong(r.param("matchId", "0")));
            boolean ofEvent = m != null && String.valueOf(m.get("eventId")).equals(r.pathParam("eventId"));
            return Response.json(ofEvent ? List.of(m) : List.of());
        });
        router.get(Service.LIVE_OFFER.path("api/betbuilder/markets"), r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject f : data.prematch()) {
                if (f.get("sportId").getAsString().equals(r.param("sportId"))) out.addAll(data.betBuilderMarkets(f));
            }
            return Response.json(out);
        });

        router.get(Service.WATCH_AND_BET.path("api/events"), r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject f : data.live()) {
                JsonObject live = f.getAsJsonObject("live");
                boolean ofSport = String.valueOf(data.liveSportId(f.get("sportId").getAsLong())).equals(r.param("sportId"));
                if (ofSport && live.has("stream") && live.get("stream").getAsBoolean()) {
                    out.add(Map.of("id", f.get("id").getAsLong(), "groupId", f.get("id").getAsLong()));
                }
            }
            return Response.json(out);
        });
    }

    private static void registerSearch(Router router, SportsbookData data) {
        router.get(Service.SEARCH.path("api/{version}/search"), r -> {
            String text = r.param("text", "").toLowerCase(Locale.ROOT);
            Map<String, Map<String, Object>> prematch = new LinkedHashMap<>();
            Map<String, Map<String, Object>> live = new LinkedHashMap<>();
            Map<String, Map<String, Object>> jenga = new LinkedHashMap<>();
            for (JsonObject f : data.all()) {
                String words = (str(f, "home") + " " + str(f, "away") + " " + str(f, "competition")).toLowerCase(Locale.ROOT);
                if (text.isEmpty() || !words.contains(text)) continue;
                long sportId = f.get("sportId").getAsLong();
                String sport = data.sportName(sportId);
                if (f.has("live")) {
                    group(live, sport, data.liveSportId(sportId)).add(data.liveEvent(f));
                } else {
                    group(prematch, sport, sportId).add(data.match(f));
                    if (!data.betBuilderMarkets(f).isEmpty()) group(jenga, sport, sportId).add(data.jengabet(f));
                }
            }
            return Response.json(Map.of("prematch", prematch, "live", live, "jenga", jenga));
        });
        router.get(Service.SEARCH.path("api/{version}/suggestions"), r -> {
            String text = r.param("text", "").toLowerCase(Locale.ROOT);
            Set<String> out = new LinkedHashSet<>();
            for (JsonObject f : data.all()) {
                for (String name : List.of(str(f, "home"), str(f, "away"), str(f, "competition"))) {
                    if (!text.isEmpty() && name.toLowerCase(Locale.ROOT).contains(text)) out.add(name);
                }
            }
            return Response.json(new ArrayList<>(out));
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> group(Map<String, Map<String, Object>> groups, String sport, long sportId) {
        return (List<Map<String, Object>>) groups.computeIfAbsent(sport, s -> new LinkedHashMap<>(Map.of(
                "sport", Map.of("id", sportId, "name", sport), "events", new ArrayList<Map<String, Object>>()))).get("events");
    }

    /** The pre-match games of the request's sport that pass the filter, by start, one page. */
    private static Response matches(SportsbookData data, Request r, Predicate<JsonObject> filter) {
        Long sportId = longParam(r, "sportId");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject f : data.prematch()) {
            if ((sportId == null || f.get("sportId").getAsLong() == sportId) && filter.test(f)) games.add(f);
        }
        games.sort(Comparator.comparingLong(data::start));
        Integer first = intParam(r, "page");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject f : page(games, first != null ? first - 1 : 0, intParam(r, "pageSize"))) out.add(data.match(f));
        return Response.json(out);
    }

    /** The last millisecond of the server's day (its time zone). */
    private static long endOfDay(StandInBackend backend) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(backend.state().now()).atZone(zone).toLocalDate().plusDays(1)
                .atStartOfDay(zone).toInstant().toEpochMilli() - 1;
    }

    /**
     * The JackpotSummary: the normal and the mega jackpot, their stakes, sizes and whether open, when
     * the jackpot's first game starts and when each mega jackpot game starts.
     */
    static Map<String, Object> jackpotSummary(StandInBackend backend, SportsbookData data) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (JsonElement e : backend.fixtures().jackpots()) {
            JsonObject jp = e.getAsJsonObject();
            boolean mega = "mega".equals(str(jp, "type"));
            m.put(mega ? "megaId" : "id", jp.get("id").getAsInt());
            m.put(mega ? "megaBetAmount" : "betAmount", jp.get("stake").getAsBigDecimal());
            m.put(mega ? "jpMegaSize" : "jpJackpotSize", jp.getAsJsonArray("fixtureIds").size());
            m.put(mega ? "megaActive" : "active", jp.get("closesInMinutes").getAsInt() > 0);
            List<Long> starts = new ArrayList<>();
            for (JsonElement id : jp.getAsJsonArray("fixtureIds")) starts.add(data.start(backend.fixtures().fixture(id.getAsLong())));
            starts.sort(null);
            if (mega) {
                List<String> times = new ArrayList<>();
                for (long start : starts) times.add(SportsbookData.iso(start));
                m.put("eventsStartTimes", times);
            } else if (!starts.isEmpty()) {
                m.put("firstGameStartUtc", SportsbookData.iso(starts.get(0)));
            }
        }
        m.put("promoEnabled", false);
        return m;
    }

    private static List<Map<String, Object>> jackpotMatches(StandInBackend backend, SportsbookData data, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : backend.fixtures().jackpots()) {
            JsonObject jp = e.getAsJsonObject();
            if (!type.equals(str(jp, "type"))) continue;
            for (JsonElement id : jp.getAsJsonArray("fixtureIds")) out.add(data.match(backend.fixtures().fixture(id.getAsLong())));
        }
        return out;
    }
}
