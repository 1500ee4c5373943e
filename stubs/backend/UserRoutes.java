// Part of the stand-in backend (stubs/backend): routes of the user service (config key userService,
// path prefix user/). Every route checks the player's token.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserRoutes implements Routes {

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();

        // UserBalanceAPI.getBalance: POST player/{version}/balance, form usr, token
        router.post(Service.USER.path("player/{version}/balance"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("usr"), request.param("token"));
            return Response.json(balance(state, p));
        });
    }

    /** The BalanceResponse body: balance (a number, read as BigDecimal), with res 0 and currency. */
    public static Map<String, Object> balance(BackendState state, BackendState.Player p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("res", 0);
        m.put("balance", state.balance(p));
        m.put("currency", p.currency);
        return m;
    }
}
