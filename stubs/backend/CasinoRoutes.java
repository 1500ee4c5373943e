// Part of the stand-in backend (stubs/backend): the casino service under webUrl (CasinoAPI: the
// player's game history and chips) and the casino's third-party web content: the widget page that
// the casino, virtuals and Aviator screens open (config casinoWidgetUrl) and a game page
// (GameActivity). Both pages talk to the app through the JS bridge the app registers as
// "AndroidListener" (receiveJavascriptObject with a JSON message {type, payload}); the game page
// books its rounds here, and the history answers them.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CasinoRoutes implements Routes {

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();

        // POST casino/history, header authorization "Bearer <token>", body {user_id, from_time, to_time, page, offset}
        router.post(Service.WEB.path("casino/history"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("user_id"), token(r));
            long from = time(r.param("from_time"), Long.MIN_VALUE);
            long to = time(r.param("to_time"), Long.MAX_VALUE);
            int size = Integer.parseInt(r.param("page", "10"));
            int offset = Integer.parseInt(r.param("offset", "0"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BackendState.CasinoRound round : state.casinoRounds(p)) {
                if (round.time < from || round.time > to) continue;
                if (offset-- > 0) continue;
                if (rows.size() == size) break;
                rows.add(row(round));
            }
            return Response.json(rows);
        });
        // GET casino/{version}/balance?user_id=..., header authorization: the player's chips
        router.get(Service.WEB.path("casino/{version}/balance"), r -> Response.json(
                Map.of("balance", state.chips(state.requirePlayer(r.param("user_id"), token(r))))));

        // the widget page and a game page, and the round a game page plays: form usr, token, stake, return
        router.get(Service.WEB.path("widgets/casino"), r -> Response.html(widgetPage(backend)));
        router.get(Service.WEB.path("casino/games/{id}"), r -> Response.html(gamePage(backend, r.pathParam("id"))));
        router.post(Service.WEB.path("casino/games/{id}/round"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), token(r));
            JsonObject game = game(backend, r.pathParam("id"));
            BackendState.CasinoRound round = state.playCasinoRound(p, r.pathParam("id"),
                    game.get("name").getAsString(), BackendState.amount(r.param("stake")),
                    new BigDecimal(r.param("return", "0")));
            return Response.json(Map.of("round", row(round), "chips", state.chips(p)));
        });
    }

    /** One DraveNorCasino: id, game_name, stake, return, void, time. */
    static Map<String, Object> row(BackendState.CasinoRound round) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(round.id));
        m.put("game_name", round.gameName);
        m.put("stake", round.stake);
        m.put("return", round.returned);
        m.put("void", BigDecimal.ZERO);
        m.put("time", Instant.ofEpochMilli(round.time).toString());
        return m;
    }

    /** The token of the authorization header (with or without "Bearer "), else the token field. */
    static String token(Request r) {
        String auth = r.header("authorization");
        if (auth == null) return r.param("token");
        return auth.startsWith("Bearer ") ? auth.substring(7) : auth;
    }

    static JsonObject game(StandInBackend backend, String id) {
        for (JsonElement g : backend.fixtures().section("casino").getAsJsonArray("games")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        }
        throw ApiError.notFound("No casino game " + id);
    }

    private static long time(String iso, long fallback) {
        if (iso == null || iso.isEmpty()) return fallback;
        try {
            return Instant.parse(iso).toEpochMilli();
        } catch (RuntimeException e) {
            throw ApiError.refused(BackendState.RC_INVALID_AMOUNT, "Invalid time " + iso);
        }
    }

    /** The script both pages share: send(message) hands a message to the app's bridge. */
    private static final String BRIDGE = "function send(m){if(window.AndroidListener)"
            + "AndroidListener.receiveJavascriptObject(JSON.stringify(m));}"
            + "function detail(e){var d=typeof e.data==='string'?JSON.parse(e.data):e.data;return (d&&d.detail)||{};}";

    /**
     * The casino widget: asks the app for its init message ("start"); with a game id and no token it
     * asks for a login ("noLogged" with the game id), else it lists the games; a game's link goes to
     * the game page (which the app opens in its own screen). With a token it first asks the casino
     * service for the player's chips: a session the service refuses (401: ended, timed out,
     * unknown) is reported as "sessionExpired" with the game id, and the page forgets the token.
     */
    static String widgetPage(StandInBackend backend) {
        StringBuilder games = new StringBuilder();
        for (JsonElement g : backend.fixtures().section("casino").getAsJsonArray("games")) {
            JsonObject o = g.getAsJsonObject();
            games.append("<li><a href=\"#\" onclick=\"play('").append(o.get("id").getAsString()).append("');return false;\">")
                    .append(WebRoutes.escape(o.get("name").getAsString())).append("</a></li>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Casino</title></head><body>"
                + "<h1>Casino</h1><p id=\"who\"></p><ul>" + games + "</ul><script>" + BRIDGE
                + "var init={};"
                + "function play(id){if(!init.token){send({type:'noLogged',payload:id});return;}"
                + "location.href='" + Service.WEB.url(backend) + "casino/games/'+id;}"
                + "window.addEventListener('message',function(e){var d=detail(e);if(d.type!=='init')return;init=d;"
                + "document.getElementById('who').textContent=d.token?d.sessionId:'';"
                + "if(!d.token){if(d.gameId)play(d.gameId);return;}"
                + "fetch('" + Service.WEB.url(backend) + "casino/v1/balance?user_id='+encodeURIComponent(d.sessionId),"
                + "{headers:{'authorization':'Bearer '+d.token}}).then(function(r){"
                + "if(r.status===401){init={};send({type:'sessionExpired',payload:d.gameId||''});}"
                + "else if(d.gameId)play(d.gameId);});});"
                + "send({type:'start'});</script></body></html>";
    }

    /**
     * A game: takes the app's launchGame message, plays one round of 1 chip on the player's
     * session, and reports a failed round as "openCasinoGamesErrorModal".
     */
    static String gamePage(StandInBackend backend, String id) {
        JsonObject game = game(backend, id);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + WebRoutes.escape(game.get("name").getAsString())
                + "</title></head><body><h1>" + WebRoutes.escape(game.get("name").getAsString()) + "</h1><script>" + BRIDGE
                + "window.addEventListener('message',function(e){var d=detail(e);if(d.type!=='launchGame')return;"
                + "fetch('" + Service.WEB.url(backend) + "casino/games/" + id + "/round',{method:'POST',"
                + "headers:{'Content-Type':'application/x-www-form-urlencoded','authorization':'Bearer '+d.token},"
                + "body:'usr='+encodeURIComponent(d.sessionId)+'&stake=1&return=0'})"
                + ".then(function(r){if(!r.ok)send({type:'openCasinoGamesErrorModal'});});});"
                + "</script></body></html>";
    }
}
