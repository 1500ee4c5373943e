// Part of the stand-in backend (stubs/backend): the player's sportsbook calls of data/mvp: bets and
// their history and details (UserAPI, LiveUserAPI, Jp2020API), favourites, custom markets, deposit
// limit, self-exclusion, Rafiki, the free-jackpot promotion, the lucky-numbers token and tickets, the
// stream token.
// Every route checks the session (usr/token form fields, X-LEGACY-USER-* or Authorization/X-Client-Id
// headers) and answers from BackendState: a placed bet lowers the balance and shows in the history.
// A refused bet answers 400 with the error fields and the bet-answer fields (msgText, msgPlace,
// code, error) that the bet slip reads from the error body; a live or bet-builder refusal carries
// the live bet service's code for its reason (the app's ErrorMessage codes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntUnaryOperator;

import static backend.SportsbookData.money;
import static backend.SportsbookData.str;

/**
 * register builds one SportsbookData over the shared BackendState and passes it to three groups:
 * bet placement and history, account settings, and the jackpot, lucky-numbers and token services.
 * Bet placement runs inside betAnswer. It lets a 401 ApiError through and turns any other one into
 * a refusal map with that error's HTTP status. The live route first maps BackendState's return
 * code through liveCode. Prices are compared as BigDecimal with compareTo, so "2.5" and "2.50"
 * match, and a differing price refuses the bet unless acceptOddsChange is true. The deposit limit
 * and custom markets are kept as setting strings, and the limit is parsed back when it is read.
 */
public final class SportsbookRoutes implements Routes {

    /** Code of a live bet refused because a price changed (the bet slip then updates its picks). */
    public static final String CODE_SELECTIONS_CHANGED = "BETS_ERR_SELECTIONS_CHANGES";
    public static final int RC_ODDS_CHANGED = 409;
    public static final int RC_JACKPOT_INACTIVE = 423;
    /**
     * The live bet service's codes: changed odds, wrong selections, a stake above the balance, a
     * stake not above zero, and any other refusal.
     */
    public static final int LIVE_ODDS_CHANGED = 110;
    public static final int LIVE_SELECTIONS_NOT_VALID = 111;
    public static final int LIVE_BALANCE = 120;
    public static final int LIVE_AMOUNT_NOT_ABOVE_ZERO = 128;
    public static final int LIVE_INTERNAL_ERROR = 101;
    private static final DateTimeFormatter LIMIT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.0").withZone(ZoneOffset.UTC);

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();
        SportsbookData data = new SportsbookData(state);
        registerBets(router, backend, state, data);
        registerAccount(router, state, data);
        registerGames(router, backend, state, data);
    }

    private static void registerBets(Router router, StandInBackend backend, BackendState state, SportsbookData data) {
        router.post(Service.USER.path("player/{version}/placebet"), r -> betAnswer(() -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            JsonObject body = r.jsonObject();
            List<BackendState.Pick> picks = new ArrayList<>();
            List<Map<String, Object>> changed = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("bets")) {
                long selectionId = e.getAsJsonObject().get("odd").getAsLong();
                JsonObject f = data.fixtureOfSelection(selectionId);
                if (f == null) throw ApiError.refused(BackendState.RC_INVALID_BET, "Unknown selection " + selectionId);
                String now = state.fixtures().selection(f.get("id").getAsLong(), selectionId).get("odds").getAsString();
                if (new BigDecimal(now).compareTo(e.getAsJsonObject().get("coef").getAsBigDecimal()) != 0) {
                    changed.add(Map.of("odd", selectionId, "coef", now));
                }
                picks.add(new BackendState.Pick(f.get("id").getAsLong(), selectionId));
            }
            if (!changed.isEmpty() && !body.get("acceptOddsChange").getAsBoolean()) {
                Map<String, Object> m = refusal(RC_ODDS_CHANGED, "The odds have changed");
                m.put("changed", true);
                m.put("modifiedOdds", changed);
                return Response.json(400, m);
            }
            BackendState.Bet b = state.placeBet(p, BackendState.amount(str(body, "amount")), picks);
            Map<String, Object> m = AuthRoutes.result(0, "Bet placed");
            m.put("msgText", "Bet placed. Bet ID " + shortId(b) + ", possible win " + money(b.possibleWin));
            m.put("msgPlace", "bet");
            m.put("shortBetId", shortId(b));
            m.put("multiplier", 1);
            return Response.json(m);
        }));

        router.post(Service.USER.path("player/{version}/placejackpotbet"), r -> betAnswer(() -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            JsonObject jp = backend.fixtures().jackpot(Long.parseLong(r.param("jpId")));
            if (jp == null || jp.get("closesInMinutes").getAsInt() <= 0) {
                throw ApiError.refused(RC_JACKPOT_INACTIVE, "The jackpot is not active");
            }
            List<String> outcomes = new ArrayList<>();
            for (JsonElement id : jp.getAsJsonArray("fixtureIds")) {
                List<String> picked = new ArrayList<>();
                for (Integer selectionId : SportsbookData.ids(r.param("selections"))) {
                    JsonObject sel = backend.fixtures().selection(id.getAsLong(), selectionId);
                    if (sel != null) picked.add(sel.get("name").getAsString());
                }
                if (picked.size() != 1) {
                    throw ApiError.refused(BackendState.RC_INVALID_BET, "Pick one outcome on every jackpot game");
                }
                outcomes.add(picked.get(0));
            }
            BackendState.Bet b = state.placeJackpotBet(p, jp.get("id").getAsLong(), outcomes);
            Map<String, Object> m = AuthRoutes.result(0, "Jackpot bet placed");
            m.put("msgText", "Jackpot bet placed. Bet ID " + shortId(b));
            m.put("msgPlace", "bet");
            return Response.json(m);
        }));

        router.post(Service.LIVE_USER.path("api/{version}/bets"), r -> betAnswer(() -> {
            BackendState.Player p = state.requirePlayer(r.header("X-Client-Id"), r.header("Authorization"));
            JsonObject body = r.jsonObject();
            List<BackendState.Pick> picks = new ArrayList<>();
            List<Map<String, Object>> changed = new ArrayList<>();
            boolean builder = false;
            for (JsonElement e : body.getAsJsonArray("selections")) {
                JsonObject s = e.getAsJsonObject();
                long eventId = s.get("eventId").getAsLong();
                long selectionId = s.get("selectionId").getAsLong();
                JsonObject sel = backend.fixtures().selection(eventId, selectionId);
                Map<String, Object> built = sel == null ? data.betBuilderMarket(selectionId) : null;
                if (sel == null && built == null) {
                    throw ApiError.refused(BackendState.RC_INVALID_BET, "Unknown selection " + selectionId);
                }
                String now = sel != null ? sel.get("odds").getAsString() : odds(built);
                if (new BigDecimal(now).compareTo(s.get("odds").getAsBigDecimal()) != 0) {
                    changed.add(Map.of("eventId", eventId, "marketId", s.get("marketId").getAsLong(),
                            "selectionId", selectionId, "oldOdds", str(s, "odds"), "newOdds", now, "marketStatus", "Open"));
                }
                BackendState.Pick pick = new BackendState.Pick(eventId, selectionId);
                if (built != null) {
                    builder = true;
                    pick.marketId = selectionId;
                    pick.marketName = (String) built.get("name");
                    pick.name = "Yes";
                    pick.odds = new BigDecimal(now);
                    JsonObject f = backend.fixtures().fixture(eventId);
                    pick.event = str(f, "home") + " - " + str(f, "away");
                }
                picks.add(pick);
            }
            if (!changed.isEmpty() && !body.get("acceptOddsChange").getAsBoolean()) {
                Map<String, Object> m = refusal(LIVE_ODDS_CHANGED, "The odds have changed");
                m.put("code", CODE_SELECTIONS_CHANGED);
                m.put("selectionErrors", changed);
                return Response.json(400, m);
            }
            BigDecimal stake = BackendState.amount(str(body, "amount"));
            BackendState.Bet b = builder ? state.placePricedBet(p, stake, "jengabet", picks) : state.placeBet(p, stake, picks);
            if (!builder) b.type = "live";
            String[] teams = b.picks.get(0).event.split(" - ");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("shortBetId", shortId(b));
            m.put("competitor1", teams[0]);
            m.put("competitor2", teams.length > 1 ? teams[1] : "");
            m.put("amountValue", money(b.stake));
            m.put("stakeValue", money(b.stake));
            m.put("exciseTax", "0.00");
            m.put("maxWinnings", money(b.possibleWin));
            m.put("taxPercentage", 0);
            m.put("balance", state.balance(p));
            m.put("multiplier", 1);
            return Response.json(m);
        }, SportsbookRoutes::liveCode));

        router.get(Service.LIVE_USER.path("api/bets"), r -> {
            BackendState.Player p = state.requirePlayer(r.header("X-Client-Id"), r.header("Authorization"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (BackendState.Bet b : state.bets(p)) if ("live".equals(b.type) || "jengabet".equals(b.type)) out.add(liveBet(b));
            return Response.json(out);
        });
        router.get(Service.LIVE_USER.path("api/bets/{ticket}"), r -> {
            BackendState.Player p = state.requirePlayer(r.header("X-Client-Id"), r.header("Authorization"));
            return Response.json(List.of(liveBet(state.bet(p, Long.parseLong(r.pathParam("ticket").replace("B", ""))))));
        });
        router.get(Service.LIVE_USER.path("api/restrictions"), r -> Response.json(data.section().getAsJsonObject("liveRestrictions")));

        router.post(Service.USER.path("player/{version}/bethistory"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            long from = Long.parseLong(r.param("startDate", "0")) * 1000;
            long to = Long.parseLong(r.param("endDate", "0")) * 1000;
            String status = r.param("status", "");
            List<Map<String, Object>> bets = new ArrayList<>();
            for (BackendState.Bet b : state.bets(p)) {
                if ((from > 0 && b.placedAt < from) || (to > 0 && b.placedAt > to + 999)) continue;
                if (!status.isEmpty() && !status.equalsIgnoreCase(betStatus(b)) && !status.equalsIgnoreCase(result(b))) continue;
                bets.add(draveNor(backend, b));
            }
            int offset = Integer.parseInt(r.param("offset", "0"));
            return Response.json(Map.of("bets", SportsbookData.page(bets, offset, SportsbookData.intParam(r, "limit"))));
        });
        // the game of a Betgames bet; registered before player/{version}/betdetails, which its path also matches
        router.post(Service.USER.path("player/betgames/betdetails"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BackendState.Bet b = state.bet(p, Long.parseLong(r.param("betId")));
            if (!"TV".equals(b.type)) throw ApiError.refused(BackendState.RC_NOT_FOUND, "Not a Betgames bet");
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("drawId", String.valueOf(b.id));
            game.put("drawDate", SportsbookData.iso(b.placedAt));
            game.put("gameName", "Dice");
            game.put("betName", b.pick.equals("high") ? "High (4-6)" : "Low (1-3)");
            game.put("number", String.valueOf(b.drawn.get(0)));
            game.put("odds", WidgetGamesRoutes.BG_PAYS);
            game.put("status", "won".equals(b.status) ? "Won" : "Lost");
            return Response.json(List.of(game));
        });
        router.post(Service.USER.path("player/{version}/betdetails"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BackendState.Bet b = state.bet(p, Long.parseLong(r.param("betId")));
            List<Map<String, Object>> games = new ArrayList<>();
            for (BackendState.Pick pick : b.picks) {
                JsonObject f = backend.fixtures().fixture(pick.fixtureId);
                games.add(game(data, f, pick.marketId, pick.marketName, pick.name, money(pick.odds), pick.selectionId, b));
            }
            if (b.jackpotPicks != null) {
                JsonArray ids = backend.fixtures().jackpot(b.jackpotId).getAsJsonArray("fixtureIds");
                for (int i = 0; i < ids.size(); i++) {
                    JsonObject f = backend.fixtures().fixture(ids.get(i).getAsLong());
                    JsonObject market = f.getAsJsonArray("markets").get(0).getAsJsonObject();
                    JsonObject sel = pickOf(market, b.jackpotPicks.get(i));
                    games.add(game(data, f, market.get("id").getAsLong(), str(market, "name"), b.jackpotPicks.get(i),
                            str(sel, "odds"), sel.get("id").getAsLong(), b));
                }
            }
            return Response.json(Map.of("games", games));
        });
        router.post(Service.USER.path("player/{version}/betdetailsjp2020"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BackendState.Bet b = state.bet(p, Long.parseLong(r.param("betId")));
            if (b.jackpotPicks == null) throw ApiError.refused(BackendState.RC_NOT_FOUND, "Not a jackpot ticket");
            JsonArray ids = backend.fixtures().jackpot(b.jackpotId).getAsJsonArray("fixtureIds");
            List<Map<String, Object>> events = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                JsonObject f = backend.fixtures().fixture(ids.get(i).getAsLong());
                events.add(Map.of("eventNumber", i + 1, "competitorHome", str(f, "home"), "competitorAway", str(f, "away"),
                        "kickoffTime", SportsbookData.iso(data.start(f)), "userPicks", List.of(b.jackpotPicks.get(i)),
                        "score", "-", "resultPick", ""));
            }
            return Response.json(Map.of("jackpot", Map.of("jackpotPrize", money(b.possibleWin), "numWinnerGames", 0, "events", events)));
        });
    }

    private static void registerAccount(Router router, BackendState state, SportsbookData data) {
        router.post(Service.USER.path("player/{version}/favorites"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : state.favourites(p, "teams")) {
                int team = Integer.parseInt(id);
                out.add(Map.of("teamId", team, "teamName", data.teamName(team), "sportId", data.sportOfTeam(team)));
            }
            return Response.json(out);
        });
        router.post(Service.USER.path("player/{version}/setfavorites"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.jsonObject().getAsJsonArray("teamIds")) {
                if (data.teamName(e.getAsInt()) == null) throw ApiError.refused(BackendState.RC_NOT_FOUND, "Unknown team " + e);
                ids.add(e.getAsString());
            }
            state.setFavourites(p, "teams", ids);
            return Response.json(AuthRoutes.result(0, "Favourites saved"));
        });

        router.post(Service.USER.path("player/{version}/custommarkets"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            String saved = state.setting(p, "customMarkets");
            return Response.json(saved != null ? saved : "[]");
        });
        router.post(Service.USER.path("player/{version}/setcustommarkets"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            JsonObject body = r.jsonObject();
            long sportId = body.get("sportId").getAsLong();
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("markets")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                double specValue = e.getAsJsonObject().get("specValue").getAsDouble();
                Map<String, Object> market = null;
                for (Map<String, Object> ms : data.marketsBySport(true)) {
                    if ((Long) ms.get("sportId") != sportId) continue;
                    for (Object m : (List<?>) ms.get("markets")) if ((Integer) ((Map<?, ?>) m).get("id") == id
                            && (Double) ((Map<?, ?>) m).get("specValue") == specValue) market = (Map<String, Object>) m;
                }
                if (market == null) throw ApiError.refused(BackendState.RC_NOT_FOUND, "Unknown market " + id);
                chosen.add(market);
            }
            String json = Response.GSON.toJson(List.of(Map.of("sportId", sportId, "markets", chosen)));
            state.putSetting(p, "customMarkets", json);
            return Response.json(json);
        });

        router.post(Service.USER.path("player/{version}/depositlimit"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            Map<String, Object> limit = depositLimit(state, p);
            return Response.json(Map.of("currentValue", limit, "lastValue", limit));
        });
        router.post(Service.USER.path("player/{version}/setdepositlimit"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BigDecimal limit = BackendState.amount(r.param("limit"));
            state.putSetting(p, "depositLimit", limit.toPlainString());
            state.putSetting(p, "depositLimitFrom", String.valueOf(state.now()));
            state.putSetting(p, "depositLimitPeriod", r.param("period", "1"));
            return Response.json(depositLimit(state, p));
        });

        router.post(Service.USER.path("player/selfexclusion"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            int days = Integer.parseInt(r.param("period", "0"));
            if (days <= 0) throw ApiError.refused(BackendState.RC_INVALID_AMOUNT, "Choose a self-exclusion period");
            if (!p.password.equals(r.param("password"))) throw ApiError.refused(BackendState.RC_WRONG_PASSWORD, "Wrong password");
            p.selfExcluded = true;
            state.putSetting(p, "selfExclusionReason", r.param("reason", ""));
            return Response.json(Map.of("period", days,
                    "until", SportsbookData.iso(state.now() + days * 86_400_000L)));
        });

        router.post(Service.USER.path("player/rafikis"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(SportsbookData.page(rafikis(state, p), SportsbookData.intParam(r, "offset"),
                    SportsbookData.intParam(r, "limit")));
        });
        router.post(Service.USER.path("player/rafikisummary"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> f : rafikis(state, p)) total = total.add(new BigDecimal((String) f.get("bonus")));
            return Response.json(Map.of("count", rafikis(state, p).size(), "totalBonus", money(total)));
        });
        router.post(Service.USER.path("player/freejackpot"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            p.profile.put("freeJackpot", "free jackpot used");
            return Response.json(AuthRoutes.result(0, "OK"));
        });
    }

    private static void registerGames(Router router, StandInBackend backend, BackendState state, SportsbookData data) {
        JsonObject jp2020 = data.section().getAsJsonObject("jp2020");
        router.get(Service.JP2020.path("api/jackpots/summary"), r -> {
            String currency = str(jp2020, "currency");
            List<Map<String, Object>> amounts = new ArrayList<>();
            for (JsonElement a : jp2020.getAsJsonArray("amounts")) {
                amounts.add(Map.of("jpTitle", str(a.getAsJsonObject(), "jpTitle"), "amount", a.getAsJsonObject().get("amount"), "jackpotType", currency));
            }
            return Response.json(Map.of(
                    "jackpotPrizes", Map.of("jackpotId", str(jp2020, "jackpotId"), "prizes", jp2020.getAsJsonArray("prizes")),
                    "jackpotBetAmounts", Map.of("amounts", amounts),
                    "currencyExchangeRate", Map.of("mainCurrencySign", str(jp2020, "mainCurrencySign"),
                            "exchangeRate", Map.of("fromCurrency", currency, "toCurrency", currency, "rate", 1))));
        });
        router.get(Service.JP2020.path("api/jackpots/active"), r -> {
            JsonObject jp = backend.fixtures().jackpot(jp2020.get("jackpot").getAsLong());
            return Response.json(Map.of("jackpotId", str(jp2020, "jackpotId"), "active", jp.get("closesInMinutes").getAsInt() > 0));
        });
        router.post(Service.JP2020.path("api/bets"), r -> {
            try {
                BackendState.Player p = state.requirePlayer(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
                JsonObject jp = backend.fixtures().jackpot(jp2020.get("jackpot").getAsLong());
                Map<String, String> byEvent = new LinkedHashMap<>();
                for (JsonElement e : r.jsonObject().getAsJsonArray("picks")) {
                    JsonArray outs = e.getAsJsonObject().getAsJsonArray("outcomes");
                    if (outs.size() != 1) throw ApiError.refused(BackendState.RC_INVALID_BET, "Pick one outcome per game");
                    byEvent.put(str(e.getAsJsonObject(), "eventId").replace("sr:match:", ""), outs.get(0).getAsString());
                }
                List<String> outcomes = new ArrayList<>();
                for (JsonElement id : jp.getAsJsonArray("fixtureIds")) outcomes.add(byEvent.get(id.getAsString()));
                BackendState.Bet b = state.placeJackpotBet(p, jp.get("id").getAsLong(), outcomes);
                b.type = "jp2020";
                return Response.json(Map.of("shortBetId", shortId(b), "betStake", money(b.stake), "balance", state.balance(p)));
            } catch (ApiError refused) {
                if (refused.httpStatus == 401) throw refused;
                return Response.json(refused.httpStatus, Map.of("message", refused.getMessage()));
            }
        });

        router.get(Service.LUCKY_NUMBERS.path("api/configs"), r -> Response.json(Map.of("locale", r.param("locale", "en"),
                "currency", r.param("currency", str(data.section().getAsJsonObject("luckyNumbers"), "currency")))));
        router.post(Service.LUCKY_NUMBERS.path("api/token"), r -> {
            BackendState.Session s = state.requireSession(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
            BackendState.Player p = state.player(s.playerId);
            return Response.json(Map.of("locale", r.param("locale", "en"), "currency", p.currency,
                    "token", "ln-" + Integer.toHexString(s.token.hashCode())));
        });
        router.get(Service.LUCKY_NUMBERS.path("api/bets/{bet_id}/details"), r -> {
            BackendState.Player p = state.requirePlayer(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
            BackendState.Bet b = state.bet(p, Long.parseLong(r.pathParam("bet_id")));
            if (!"LN".equals(b.type)) throw ApiError.refused(BackendState.RC_NOT_FOUND, "No lucky-numbers ticket " + b.id);
            List<Integer> numbers = new ArrayList<>();
            for (String n : b.pick.split(",")) numbers.add(Integer.parseInt(n));
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("drawDate", SportsbookData.iso(b.placedAt));
            ticket.put("drawId", b.id);
            ticket.put("marketId", numbers.size());
            ticket.put("marketName", numbers.size() + " numbers of 1-49");
            ticket.put("outcomeName", b.pick.replace(",", ", "));
            ticket.put("odds", b.totalOdds.toPlainString());
            ticket.put("numbers", numbers);
            ticket.put("results", b.drawn);
            return Response.json(ticket);
        });
        router.post(Service.WATCH_AND_BET_AUTH.path("api/token"), r -> {
            BackendState.Session s = state.requireSession(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
            return Response.json(Map.of("token", "wb-" + Integer.toHexString((s.token + r.param("userId")).hashCode())));
        });
    }

    // ---- answers ----------------------------------------------------------------------------

    /** A bet route's answer. */
    private interface Answer {
        Response get() throws Exception;
    }

    /** Runs a bet route; a refusal (not an expired token) answers 400 with the bet-answer fields. */
    private static Response betAnswer(Answer answer) throws Exception {
        return betAnswer(answer, IntUnaryOperator.identity());
    }

    /** Runs a bet route whose refusals carry the code that code gives for the refusal's return code. */
    private static Response betAnswer(Answer answer, IntUnaryOperator code) throws Exception {
        try {
            return answer.get();
        } catch (ApiError refused) {
            if (refused.httpStatus == 401) throw refused;
            return Response.json(refused.httpStatus, refusal(code.applyAsInt(refused.returnCode), refused.getMessage()));
        }
    }

    /** The live bet service's code for a refusal of BackendState. */
    private static int liveCode(int returnCode) {
        switch (returnCode) {
            case BackendState.RC_INSUFFICIENT_FUNDS:
                return LIVE_BALANCE;
            case BackendState.RC_INVALID_AMOUNT:
                return LIVE_AMOUNT_NOT_ABOVE_ZERO;
            case BackendState.RC_INVALID_BET:
                return LIVE_SELECTIONS_NOT_VALID;
            default:
                return LIVE_INTERNAL_ERROR;
        }
    }

    private static Map<String, Object> refusal(int returnCode, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("res", 1);
        m.put("returnCode", returnCode);
        m.put("description", text);
        m.put("msgText", text);
        m.put("msgPlace", "bet");
        m.put("warning", false);
        m.put("code", "BETS_ERR_" + returnCode);
        m.put("error", Map.of("code", returnCode, "type", "error", "msg", text));
        return m;
    }

    private static String shortId(BackendState.Bet b) {
        return "B" + b.id;
    }

    private static String odds(Map<String, Object> builtMarket) {
        return (String) ((Map<?, ?>) ((List<?>) builtMarket.get("selections")).get(0)).get("odds");
    }

    private static String betStatus(BackendState.Bet b) {
        return "open".equals(b.status) ? "active" : "settled";
    }

    private static String result(BackendState.Bet b) {
        return "open".equals(b.status) ? "pending" : "won".equals(b.status) ? "win"
                : "cashed_out".equals(b.status) ? "cashout" : "lose";
    }

    /** A DraveNor (bet history row). */
    private static Map<String, Object> draveNor(StandInBackend backend, BackendState.Bet b) {
        String type;
        String description;
        if ("jp2020".equals(b.type)) {
            // one outcome a game: one combination
            type = "Mega Jackpot 20";
            description = str(backend.fixtures().jackpot(b.jackpotId), "name") + " (ID:" + b.jackpotId + ") - 1 Comb";
        } else if ("LN".equals(b.type)) {
            type = "Lucky Numbers";
            description = "Lucky Numbers: " + b.pick.replace(",", ", ");
        } else if ("TV".equals(b.type)) {
            // one game a round
            type = "BetGames bet";
            description = "Betgames-1";
        } else if ("jackpot".equals(b.type)) {
            JsonObject jp = backend.fixtures().jackpot(b.jackpotId);
            type = "mega".equals(str(jp, "type")) ? "MJP" : "JP";
            description = str(jp, "name");
        } else {
            boolean multi = b.picks.size() > 1;
            type = "live".equals(b.type) ? (multi ? "LMB" : "LSB") : "jengabet".equals(b.type) ? "JB" : multi ? "MB" : "SB";
            BackendState.Pick first = b.picks.get(0);
            description = multi ? "Multi-" + b.picks.size() : first.event + ": " + first.marketName + " - " + first.name;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("jpId", b.jackpotId != null ? b.jackpotId : 0);
        m.put("shortId", shortId(b));
        m.put("smsId", b.id);
        m.put("typeBet", type);
        m.put("betStatus", betStatus(b));
        m.put("result", result(b));
        m.put("description", description);
        m.put("betAmount", money(b.stake));
        m.put("stake", money(b.stake));
        m.put("totalCoef", b.totalOdds.toPlainString());
        m.put("possibleWin", money(b.possibleWin));
        m.put("possibleWinAfterTax", money(b.possibleWin));
        m.put("winAmount", "won".equals(b.status) ? money(b.possibleWin) : b.cashedOut != null ? money(b.cashedOut) : "0.00");
        m.put("status", b.status);
        m.put("cashOutAvailable", CashOutRoutes.available(backend, b));
        m.put("multiplier", 1);
        m.put("timestamp", b.placedAt / 1000);
        return m;
    }

    private static Map<String, Object> liveBet(BackendState.Bet b) {
        return Map.of("id", b.id, "ticket", shortId(b), "status", b.status, "amount", b.stake,
                "possibleWin", b.possibleWin, "date", SportsbookData.iso(b.placedAt));
    }

    /** A DraveNorGame: one pick of a bet. */
    private static Map<String, Object> game(SportsbookData data, JsonObject f, long marketId, String marketName,
                                            String pick, String odds, long selectionId, BackendState.Bet b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", f.get("id").getAsLong());
        m.put("eventId", f.get("id").getAsLong());
        m.put("fixture", f.get("id").getAsLong());
        m.put("sportId", f.get("sportId").getAsLong());
        m.put("gameName", str(f, "home") + " - " + str(f, "away"));
        m.put("marketId", marketId);
        m.put("marketType", marketName);
        m.put("pick", pick);
        m.put("odd", odds);
        m.put("oddId", selectionId);
        m.put("selectionId", String.valueOf(selectionId));
        m.put("result", "open".equals(b.status) ? "" : result(b));
        m.put("resultTxt", "won".equals(b.status) ? "winner" : "lost".equals(b.status) ? "loser" : "");
        m.put("timestamp", data.start(f) / 1000);
        m.put("selectionStat", true);
        return m;
    }

    private static JsonObject pickOf(JsonObject market, String name) {
        for (JsonElement s : market.getAsJsonArray("selections")) {
            if (name.equalsIgnoreCase(str(s.getAsJsonObject(), "name"))) return s.getAsJsonObject();
        }
        return JsonParser.parseString("{\"id\":0,\"odds\":\"\"}").getAsJsonObject();
    }

    /** The DepositLimitIOM of the player: status 1 with the amount once one is set, else status 0. */
    private static Map<String, Object> depositLimit(BackendState state, BackendState.Player p) {
        String amount = state.setting(p, "depositLimit");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", amount == null ? 0 : Long.parseLong(state.setting(p, "depositLimitFrom")));
        m.put("status", amount == null ? 0 : 1);
        m.put("limitAmount", amount == null ? 0 : Double.parseDouble(amount));
        m.put("fromTimeStamp", amount == null ? "" : LIMIT_TIME.format(Instant.ofEpochMilli(Long.parseLong(state.setting(p, "depositLimitFrom")))));
        return m;
    }

    /** The players brought in by this one (profile "rafiki" names the referrer's username). */
    private static List<Map<String, Object>> rafikis(BackendState state, BackendState.Player p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (BackendState.Player friend : state.players()) {
            if (!p.username.equals(friend.profile.get("rafiki"))) continue;
            out.add(Map.of("username", friend.username, "registered", friend.profile.getOrDefault("registered", ""),
                    "bonus", friend.profile.getOrDefault("rafikiBonus", "0.00")));
        }
        return out;
    }
}
