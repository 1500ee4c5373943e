// Part of the stand-in backend (stubs/backend): the bet-slip share service (config betSlipShareUrl).
// A shared bet (an open one of the player, or a settled one) gets a code made from its picks; the
// link is the share URL followed by the code; the slip of a code comes back with its picks at the
// fixtures' current odds, in the form of the bet details' games.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ShareRoutes implements Routes {

    /** The picks of each slip shared so far, by its code. */
    private final Map<String, List<BackendState.Pick>> slips = new LinkedHashMap<>();

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();
        router.post(Service.SHARE.path("{version}/bethistory/{betId}/{jpId}/share"), r -> {
            BackendState.Player p = state.findPlayer(r.param("userName", ""));
            if (p == null) throw ApiError.refused(BackendState.RC_NOT_FOUND, "No player " + r.param("userName", ""));
            return share(backend, state.bet(p, Long.parseLong(r.pathParam("betId"))));
        });
        router.post(Service.SHARE.path("bethistory/share"), r -> {
            JsonObject data = r.jsonObject().getAsJsonObject("data");
            long betId = data == null ? 0 : data.get("betId").getAsLong();
            for (BackendState.Player p : state.players()) {
                for (BackendState.Bet b : state.bets(p)) if (b.id == betId) return share(backend, b);
            }
            throw ApiError.refused(BackendState.RC_NOT_FOUND, "No bet " + betId);
        });
        router.get(Service.SHARE.path("{code}"), r -> {
            List<BackendState.Pick> picks;
            synchronized (slips) {
                picks = slips.get(r.pathParam("code").toUpperCase(Locale.ROOT));
            }
            if (picks == null) throw ApiError.notFound("No shared slip " + r.pathParam("code"));
            List<Map<String, Object>> games = new ArrayList<>();
            for (BackendState.Pick pick : picks) {
                JsonObject f = backend.fixtures().fixture(pick.fixtureId);
                JsonObject sel = backend.fixtures().selection(pick.fixtureId, pick.selectionId);
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("gameId", pick.fixtureId);
                g.put("eventId", pick.fixtureId);
                g.put("sportId", f.get("sportId").getAsLong());
                g.put("gameName", f.get("home").getAsString() + " - " + f.get("away").getAsString());
                g.put("marketId", sel.get("marketId").getAsLong());
                g.put("marketType", sel.get("marketName").getAsString());
                g.put("pick", sel.get("name").getAsString());
                g.put("odd", sel.get("odds").getAsString());
                g.put("oddId", pick.selectionId);
                g.put("selectionId", String.valueOf(pick.selectionId));
                g.put("result", "");
                g.put("timestamp", startSeconds(backend, f));
                games.add(g);
            }
            return Response.json(Map.of("games", games));
        });
    }

    /** A new code for the bet's picks (a jackpot bet's: its games with the outcomes chosen). */
    private Response share(StandInBackend backend, BackendState.Bet b) {
        List<BackendState.Pick> picks = new ArrayList<>(b.picks);
        if (b.jackpotPicks != null) {
            List<JsonElement> ids = backend.fixtures().jackpot(b.jackpotId).getAsJsonArray("fixtureIds").asList();
            for (int i = 0; i < ids.size(); i++) {
                JsonObject market = backend.fixtures().fixture(ids.get(i).getAsLong()).getAsJsonArray("markets").get(0).getAsJsonObject();
                for (JsonElement s : market.getAsJsonArray("selections")) {
                    if (b.jackpotPicks.get(i).equalsIgnoreCase(s.getAsJsonObject().get("name").getAsString())) {
                        picks.add(new BackendState.Pick(ids.get(i).getAsLong(), s.getAsJsonObject().get("id").getAsLong()));
                    }
                }
            }
        }
        String code;
        synchronized (slips) {
            code = Long.toString(b.id * 100 + slips.size(), 36).toUpperCase(Locale.ROOT);
            slips.put(code, picks);
        }
        return Response.json(Map.of("shareableID", code, "url", Service.SHARE.url(backend) + code));
    }

    private static long startSeconds(StandInBackend backend, JsonObject fixture) {
        return (backend.state().now() + fixture.get("startsInMinutes").getAsLong() * 60_000L) / 1000;
    }
}
