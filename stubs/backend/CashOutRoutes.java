// Part of the stand-in backend (stubs/backend): the bet cash-out service (the app's CashOutAPI). Its
// routes are absolute paths (/api/v1/...), so they sit at this server's root whatever service URL
// the app builds it on; the player is the one whose token the X-API-KEY header carries. The offer
// for an open bet is its stake times the odds it was placed at over its picks' current odds in the
// fixtures; a cash out takes that offer (refused when the odds moved since it was made), settles
// the bet as cashed out and pays the offer to the balance.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public final class CashOutRoutes implements Routes {

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();
        router.post("/api/v1/options", r -> {
            BackendState.Player p = state.requirePlayer(null, r.header("X-API-KEY"));
            BackendState.Bet b = state.bet(p, r.jsonObject().get("betId").getAsLong());
            return Response.json(Map.of("amount", required(offer(backend, b)).toPlainString()));
        });
        router.post("/api/v1/cashout", r -> {
            BackendState.Player p = state.requirePlayer(null, r.header("X-API-KEY"));
            JsonObject body = r.jsonObject();
            synchronized (state) {
                BackendState.Bet b = state.bet(p, body.get("betId").getAsLong());
                BigDecimal offer = required(offer(backend, b));
                if (offer.compareTo(BackendState.amount(body.get("amount").getAsString())) != 0) {
                    throw ApiError.refused(BackendState.RC_INVALID_BET,
                            "The odds have changed: ask for a new cash-out offer");
                }
                state.cashOutBet(p, b.id, offer);
                return Response.json(Map.of("amount", offer.toPlainString(), "balance", state.balance(p).toPlainString()));
            }
        });
    }

    /** Whether the bet history offers cash out on this bet. */
    public static boolean available(StandInBackend backend, BackendState.Bet b) {
        return offer(backend, b) != null;
    }

    /** What an open bet of fixture picks is worth now, or null for a settled bet or other picks. */
    static BigDecimal offer(StandInBackend backend, BackendState.Bet b) {
        if (!"open".equals(b.status) || b.picks.isEmpty()) return null;
        BigDecimal placed = BigDecimal.ONE;
        BigDecimal now = BigDecimal.ONE;
        for (BackendState.Pick pick : b.picks) {
            JsonObject selection = backend.fixtures().selection(pick.fixtureId, pick.selectionId);
            if (selection == null) return null;
            placed = placed.multiply(pick.odds);
            now = now.multiply(selection.get("odds").getAsBigDecimal());
        }
        return b.stake.multiply(placed).divide(now, 2, RoundingMode.DOWN);
    }

    private static BigDecimal required(BigDecimal offer) {
        if (offer == null) throw ApiError.refused(BackendState.RC_INVALID_BET, "This bet cannot be cashed out");
        return offer;
    }
}
