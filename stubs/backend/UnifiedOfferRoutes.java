// Part of the stand-in backend (stubs/backend): the unified offer service (UnifiedOfferAPI, under the
// config's offerService) that the match lists' view model reads: the top teams (fixtures.json
// sportsbook "topTeams") and the games of an event group: the popular games, the sport's pre-match
// games in the order of sportsbook "popularGames", at or above the request's odds ("odd": every odds
// of a game's first market at least that much).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.SportsbookData.str;

public final class UnifiedOfferRoutes implements Routes {

    /** The event group of the popular games (the app's PopularGamesRepositoryImpl.POPULAR_MARKETS). */
    static final int POPULAR_GAMES = 1;

    @Override
    public void register(Router router, StandInBackend backend) {
        SportsbookData data = new SportsbookData(backend.state());

        router.get(Service.OFFER.path("api/v1/competitors/top"), r -> {
            List<Map<String, Object>> teams = new ArrayList<>();
            for (JsonElement name : data.section().getAsJsonArray("topTeams")) {
                teams.add(Map.of("id", data.teamId(name.getAsString()), "name", name.getAsString()));
            }
            return Response.json(teams);
        });

        router.get(Service.OFFER.path("api/v1/sports/{sportId}/event-groups/{group}/events"), r -> {
            if (Integer.parseInt(r.pathParam("group")) != POPULAR_GAMES) {
                throw ApiError.notFound("No event group " + r.pathParam("group"));
            }
            long sportId = Long.parseLong(r.pathParam("sportId"));
            String odd = r.param("odd");
            List<Map<String, Object>> games = new ArrayList<>();
            for (JsonElement id : data.section().getAsJsonArray("popularGames")) {
                for (JsonObject f : data.prematch()) {
                    if (f.get("id").getAsLong() == id.getAsLong() && f.get("sportId").getAsLong() == sportId
                            && atLeastOdds(f, odd)) {
                        games.add(data.match(f));
                    }
                }
            }
            return Response.json(games);
        });
    }

    /** Every odds of the game's first market is at least odd (no odd: every game). */
    static boolean atLeastOdds(JsonObject f, String odd) {
        if (odd == null || odd.isEmpty()) return true;
        BigDecimal min = new BigDecimal(odd);
        JsonObject market = f.getAsJsonArray("markets").get(0).getAsJsonObject();
        for (JsonElement s : market.getAsJsonArray("selections")) {
            if (new BigDecimal(str(s.getAsJsonObject(), "odds")).compareTo(min) < 0) return false;
        }
        return true;
    }
}
