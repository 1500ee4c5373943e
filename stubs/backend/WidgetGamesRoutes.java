// Part of the stand-in backend (stubs/backend): the third-party widget games the app opens in web views,
// played with the player's balance. Lucky Numbers: the widget page (config luckyNumbersWidgetUrl,
// opened with the token the Lucky Numbers service gave the player) and its bet (five numbers of 1-49,
// five drawn; the stake leaves the balance, the return comes back). Betgames: the widget parameters of
// the user service (a Betgames token for the player's session) and the widget page (config
// betgamesWidgetUrl) with its bet (a dice draw: high or low). The pages talk to the app through the JS
// bridge it registers as "AndroidListener". Each round stays with the player's bets (bet history).
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

public final class WidgetGamesRoutes implements Routes {

    /** Lucky Numbers pays the stake times this, by the numbers hit. */
    static final int[] LN_PAYS = {0, 0, 1, 5, 50, 1000};
    /** A Betgames dice bet (high: 4-6, low: 1-3) pays the stake times this. */
    static final BigDecimal BG_PAYS = new BigDecimal("1.90");

    private final Random draws = new Random();

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();

        router.get(Service.WEB.path("widgets/lucky-numbers"), r -> Response.html(luckyNumbersPage(backend, r)));
        // form token, stake, numbers ("3,11,19,27,45")
        router.post(Service.WEB.path("widgets/lucky-numbers/bets"), r -> {
            BackendState.Player p = playerOfToken(state, "ln-", r.param("token"));
            TreeSet<Integer> picks = new TreeSet<>();
            for (String n : r.param("numbers", "").split(",")) {
                if (n.trim().matches("\\d+") && Integer.parseInt(n.trim()) >= 1 && Integer.parseInt(n.trim()) <= 49) {
                    picks.add(Integer.parseInt(n.trim()));
                }
            }
            if (picks.size() != 5) throw ApiError.refused(BackendState.RC_INVALID_BET, "Pick five numbers of 1-49");
            BigDecimal stake = BackendState.amount(r.param("stake"));
            TreeSet<Integer> drawn = new TreeSet<>();
            synchronized (draws) {
                while (drawn.size() < 5) drawn.add(1 + draws.nextInt(49));
            }
            int hits = 0;
            for (int n : picks) if (drawn.contains(n)) hits++;
            BigDecimal returned = stake.multiply(BigDecimal.valueOf(LN_PAYS[hits]));
            StringBuilder numbers = new StringBuilder();
            for (int n : picks) numbers.append(numbers.length() > 0 ? "," : "").append(n);
            BigDecimal balance = state.playWidgetRound(p, "LN", stake, returned, numbers.toString(), new ArrayList<>(drawn));
            return Response.json(round(new ArrayList<>(drawn), hits, returned, balance));
        });

        // GET player/betgames/parameters?language=..&token=<session token, none for a guest>
        router.get(Service.USER.path("player/betgames/parameters"), r -> {
            Map<String, Object> params = new LinkedHashMap<>();
            String session = r.param("token");
            params.put("token", session == null || session.isEmpty() ? null : betgamesToken(state, session));
            params.put("partnerCode", "stand-in");
            params.put("currency", state.currency());
            return Response.json(params);
        });
        router.get(Service.WEB.path("widgets/betgames"), r -> Response.html(betgamesPage(backend, r)));
        // form token, stake, pick (high or low)
        router.post(Service.WEB.path("widgets/betgames/bets"), r -> {
            BackendState.Player p = playerOfToken(state, "bg-", r.param("token"));
            String pick = r.param("pick", "");
            if (!pick.equals("high") && !pick.equals("low")) throw ApiError.refused(BackendState.RC_INVALID_BET, "Pick high or low");
            BigDecimal stake = BackendState.amount(r.param("stake"));
            int die;
            synchronized (draws) {
                die = 1 + draws.nextInt(6);
            }
            boolean won = (die >= 4) == pick.equals("high");
            BigDecimal returned = won ? stake.multiply(BG_PAYS) : BigDecimal.ZERO;
            BigDecimal balance = state.playWidgetRound(p, "TV", stake, returned, pick, List.of(die));
            return Response.json(round(List.of(die), won ? 1 : 0, returned, balance));
        });
    }

    /** The Betgames token of a session: the widget's name for the player. */
    static String betgamesToken(BackendState state, String sessionToken) {
        for (BackendState.Session s : state.sessions()) {
            if (!s.ended && s.token.equals(sessionToken)) return "bg-" + Integer.toHexString(s.token.hashCode());
        }
        throw ApiError.refused(BackendState.RC_WRONG_CREDENTIALS, "Session expired");
    }

    /** The player of a widget token ("ln-"/"bg-" and the hash of an open session's token). */
    static BackendState.Player playerOfToken(BackendState state, String prefix, String token) {
        for (BackendState.Session s : state.sessions()) {
            if (!s.ended && (prefix + Integer.toHexString(s.token.hashCode())).equals(token)) return state.player(s.playerId);
        }
        throw new ApiError(401, 1, BackendState.RC_WRONG_CREDENTIALS, "Session expired");
    }

    private static Map<String, Object> round(List<Integer> drawn, int hits, BigDecimal returned, BigDecimal balance) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("drawn", drawn);
        m.put("hits", hits);
        m.put("return", BackendState.money(returned).toPlainString());
        m.put("balance", BackendState.money(balance).toPlainString());
        return m;
    }

    /** The script both pages share: send(message) hands a message to the app's bridge. */
    private static final String BRIDGE = "function send(m){if(window.AndroidListener)"
            + "AndroidListener.receiveJavascriptObject(JSON.stringify(m));}";

    /**
     * Lucky Numbers: tells the app it started (code 200 "success"); the bet button asks for a login
     * without a token (code 401), else books the bet and tells the app (code 200 "betButtonTrigger").
     */
    static String luckyNumbersPage(StandInBackend backend, Request r) {
        String token = r.param("token", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Lucky Numbers</title></head><body>"
                + "<h1>Lucky Numbers</h1><p>" + WebRoutes.escape(r.param("currency", "")) + "</p>"
                + "<input id=\"numbers\" value=\"3,11,19,27,45\"><input id=\"stake\" value=\"10\">"
                + "<button onclick=\"bet()\">Place bet</button><p id=\"result\"></p><script>" + BRIDGE
                + "var token='" + WebRoutes.escape(token) + "';"
                + "function bet(){if(!token){send({code:401,message:'login'});return;}"
                + "fetch('" + Service.WEB.url(backend) + "widgets/lucky-numbers/bets',{method:'POST',"
                + "headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:'token='+encodeURIComponent(token)+'&stake='+document.getElementById('stake').value"
                + "+'&numbers='+encodeURIComponent(document.getElementById('numbers').value)})"
                + ".then(function(x){return x.json();}).then(function(d){"
                + "document.getElementById('result').textContent=d.drawn+' ('+d.hits+')';"
                + "send({code:200,message:'betButtonTrigger'});});}"
                + "send({code:200,message:'success'});</script></body></html>";
    }

    /**
     * Betgames: the dice game; a bet without a token asks for a login ("login"), else it is booked
     * and the app is told ("bet"). The messages carry {detail: {action}}.
     */
    static String betgamesPage(StandInBackend backend, Request r) {
        String token = r.param("token", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Betgames</title></head><body>"
                + "<h1>Betgames</h1><input id=\"stake\" value=\"10\">"
                + "<button onclick=\"bet('high')\">High</button><button onclick=\"bet('low')\">Low</button>"
                + "<p id=\"result\"></p><script>" + BRIDGE
                + "var token='" + WebRoutes.escape(token) + "';"
                + "function bet(pick){if(!token){send({detail:{action:'login'}});return;}"
                + "fetch('" + Service.WEB.url(backend) + "widgets/betgames/bets',{method:'POST',"
                + "headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:'token='+encodeURIComponent(token)+'&stake='+document.getElementById('stake').value+'&pick='+pick})"
                + ".then(function(x){return x.json();}).then(function(d){"
                + "document.getElementById('result').textContent=d.drawn+' '+d['return'];"
                + "send({detail:{action:'bet',result:d}});});}"
                + "send({detail:{action:'start'}});</script></body></html>";
    }
}
