// Part of the stand-in backend (stubs/backend): the player's transaction history (user service,
// TransactionsUserAPI.getTransactionHistory). The rows are the deposits, withdrawals, bets and wins
// that BackendState booked for the player, newest first, within the asked time range; the casino
// transfers (and the tax on casino winnings they take) are the "Transfers" of the type filter.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TransactionRoutes implements Routes {

    /** The app's transaction type codes (tt): the type filter of the transactions screen. */
    public static final int TT_DEPOSIT = 1;
    public static final int TT_WITHDRAWAL = 2;
    public static final int TT_BET = 3;
    public static final int TT_WIN = 4;
    public static final int TT_TRANSFER = 5;

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();

        // POST player/{version}/transactionhistory, form usr, token, from, to (epoch seconds; both ends included)
        router.post(Service.USER.path("player/{version}/transactionhistory"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("usr"), request.param("token"));
            long from = parseSeconds(request.param("from"), Long.MIN_VALUE);
            long to = parseSeconds(request.param("to"), Long.MAX_VALUE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BackendState.Transaction t : state.transactions(p)) {
                long seconds = t.time / 1000L;
                if (seconds >= from && seconds <= to) rows.add(row(p, t));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("res", 0);
            body.put("transactions", rows);
            body.put("total", rows.size());
            return Response.json(body);
        });
    }

    /** One TransactionResponse: signed amount text, balance after, type code, description, times. */
    static Map<String, Object> row(BackendState.Player p, BackendState.Transaction t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Amount", t.amount.toPlainString());
        m.put("Balance", t.balanceAfter);
        m.put("User_ID", p.id);
        if (t.reference.startsWith("B")) m.put("Bet_ID", Long.parseLong(t.reference.substring(1)));
        m.put("tt", typeCode(t.type));
        m.put("Description", description(t.type) + " " + t.reference);
        m.put("RefID", String.valueOf(t.id));
        m.put("td_utc", t.time / 1000L);
        m.put("transactiondatetime", java.time.Instant.ofEpochMilli(t.time).toString());
        return m;
    }

    static int typeCode(String type) {
        switch (type) {
            case "deposit": return TT_DEPOSIT;
            case "withdrawal":
            case "withdrawal_cancelled": return TT_WITHDRAWAL;
            case "bet": return TT_BET;
            case "win": return TT_WIN;
            case "transfer_to_casino":
            case "transfer_from_casino":
            case "withholding_tax": return TT_TRANSFER;
            default: return 0;
        }
    }

    static String description(String type) {
        switch (type) {
            case "deposit": return "Deposit";
            case "withdrawal": return "Withdrawal";
            case "withdrawal_cancelled": return "Withdrawal cancelled";
            case "bet": return "Bet placed";
            case "win": return "Bet won";
            case "transfer_to_casino": return "Transfer to casino";
            case "transfer_from_casino": return "Transfer from casino";
            case "withholding_tax": return "Withholding tax on casino winnings";
            default: return type;
        }
    }

    private static long parseSeconds(String text, long fallback) {
        if (text == null || text.isEmpty()) return fallback;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw ApiError.refused(BackendState.RC_INVALID_AMOUNT, "Invalid time " + text);
        }
    }
}
