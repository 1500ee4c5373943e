// Part of the stand-in backend (stubs/backend): deposits and withdrawals. The player
// service's funds calls (FundsUserAPI under user/), the cash-in and cash-out services (CashInAPI under
// cashin/, CashOutAPI under cashout/) and a plain payment-provider page (pay/...) for the card, EFT,
// Capitec, Flutterwave and Skrill checkouts that the app opens in a web view. A deposit raises the balance once the
// provider page is paid; a withdrawal lowers it at once and stays pending until it is cancelled.
// Limits, banks, vouchers and the Isle of Man methods come from fixtures.json "funds"; what each
// player may still deposit (the deposit limit set in the settings), withdraw (the balance), the
// saved methods (the e-wallets deposited with), the bank account (the profile) and the tax on casino
// winnings come from that player's state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class FundsRoutes implements Routes {

    /** Return code of a withdrawal asked for by an unverified player (South Africa: res 10). */
    public static final int RES_UNVERIFIED = 10;
    /** Return code of a wrong withdraw code (WithdrawConfirm.returnCode). */
    public static final int RC_WRONG_CODE = 201;
    /** Return code of a deposit above the player's deposit limit (the deposit screen's own message). */
    public static final int RC_DEPOSIT_LIMIT = 1204;

    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withZone(ZoneOffset.UTC);

    /** A checkout opened at the payment provider, paid or cancelled on its page. */
    static final class Checkout {
        long id;
        long playerId;
        BigDecimal amount;
        String method;
        String status = "open";
    }

    private final Map<Long, Checkout> checkouts = new LinkedHashMap<>();
    private final Set<String> usedVouchers = new HashSet<>();
    private final AtomicLong checkoutIds = new AtomicLong(7000);

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();
        JsonObject funds = backend.fixtures().section("funds");

        // ---- player service (FundsUserAPI) --------------------------------------------------
        router.post(Service.USER.path("player/{version}/deposit/limits"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(capped(funds.getAsJsonArray("depositLimits"), "max", depositRoom(state, p)));
        });
        router.get(Service.USER.path("player/withdraw/operatorlimits"),
                r -> Response.json(funds.get("withdrawLimits")));
        router.post(Service.USER.path("player/{version}/deposit"), r -> {
            // Mobile money: the provider's push is answered on the phone at once.
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            state.deposit(p, withinDepositLimit(state, p, r.param("amount")), r.param("provider"));
            return Response.json("{}");
        });
        router.post(Service.USER.path("player/{version}/withdraw"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            if (!"verified".equalsIgnoreCase(p.profile.getOrDefault("status", "unverified"))) {
                return Response.json(basic(RES_UNVERIFIED, "Verify your account to withdraw"));
            }
            BigDecimal amount = BackendState.amount(r.param("amount"));
            if ("pesalink".equals(r.param("method"))) {
                state.requestWithdrawal(p, amount, "pesalink", (String) defaultAccount(p).get("accountNumber"));
                return Response.json(basic(0, "Your withdrawal was requested"));
            }
            state.requestWithdrawalCode(p, amount, r.param("method"), p.phone);
            return Response.json(basic(0, "A confirmation code was sent to " + p.phone));
        });
        router.post(Service.USER.path("player/{version}/withdraw/confirm"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BackendState.Withdrawal w = state.confirmWithdrawalCode(p, r.param("code"));
            Map<String, Object> m = new LinkedHashMap<>();
            if (w == null) {
                m.put("returnCode", RC_WRONG_CODE);
                m.put("description", "Wrong confirmation code");
                m.put("attempts", state.codeRequest(p).wrongAttempts);
            } else {
                m.put("returnCode", 0);
                m.put("description", "Your withdrawal of " + w.amount + " was requested");
            }
            return Response.json(m);
        });
        router.post(Service.USER.path("player/{version}/withdraw/pending"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (BackendState.Withdrawal w : state.pendingWithdrawals(p)) list.add(pending(w));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("withdraws", list);
            return Response.json(m);
        });
        router.post(Service.USER.path("player/withdraw/cancel"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BackendState.Withdrawal w = state.cancelWithdrawal(p, Long.parseLong(r.param("withdrawId", "0")));
            return Response.json(withdrawResponse(w));
        });
        router.post(Service.USER.path("player/withdraw/account"),
                r -> Response.json(defaultAccount(state.requirePlayer(r.param("usr"), r.param("token")))));
        // Isle of Man: methods with limits, saved methods, networks, banks, e-wallet deposits
        router.post(Service.USER.path("player/deposit/methods"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(capped(funds.getAsJsonArray("depositMethodsIoM"), "maximumAmount", depositRoom(state, p)));
        });
        router.post(Service.USER.path("player/deposit/networks"), r -> {
            state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(funds.get("networks"));
        });
        router.post(Service.USER.path("player/paymentmethods"),
                r -> Response.json(savedMethods(funds, state, state.requirePlayer(r.param("usr"), r.param("token")))));
        router.post(Service.USER.path("player/withdraw/limits"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(capped(funds.getAsJsonArray("withdrawLimitsIoM"), "maximumAmount", p.balance));
        });
        router.post(Service.USER.path("player/withdraw/banks"), r -> {
            state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(funds.get("banks"));
        });
        router.post(Service.USER.path("player/deposit/request"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            Checkout c = open(p, withinDepositLimit(state, p, r.param("amount")), r.param("provider"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("requestId", String.valueOf(c.id));
            m.put("url", payUrl(backend, c));
            m.put("sid", String.valueOf(c.id));
            m.put("amount", c.amount);
            return Response.json(m);
        });
        router.post(Service.USER.path("player/deposit/sent"), r -> {
            state.requirePlayer(r.param("usr"), r.param("token"));
            Checkout c = checkout(Long.parseLong(r.param("requestId", "0")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("requestId", String.valueOf(c.id));
            m.put("amount", c.amount);
            return Response.json(m);
        });
        router.post(Service.USER.path("player/withdraw/request"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            BackendState.Withdrawal w = state.requestWithdrawal(p, BackendState.amount(r.param("amount")),
                    r.param("provider"), r.param("accountNumber"));
            return Response.json(withdrawResponse(w));
        });

        // ---- cash-in service (CashInAPI) -----------------------------------------------------
        router.get(Service.CASH_IN.path("limitations"), r -> Response.json(funds.get("cashInLimitations")));
        router.post(Service.CASH_IN.path("ussd"), r -> cash(() -> {
            // USSD: the bank's prompt is answered on the phone at once.
            BackendState.Player p = state.requirePlayer(r.param("userId"), r.param("token"));
            state.deposit(p, withinDepositLimit(state, p, limited(funds, "cashInLimitations", "102", r.param("amount"))), "ussd");
            return Response.json("{\"status\":\"sent\"}");
        }));
        for (String method : new String[]{"card", "eft", "capitec"}) {
            router.post(Service.CASH_IN.path(method), r -> cash(() -> {
                BackendState.Player p = state.requirePlayer(r.param("userId"), r.param("token"));
                String limitId = method.equals("card") ? "101" : method.equals("eft") ? "102" : "105";
                Checkout c = open(p, withinDepositLimit(state, p, limited(funds, "cashInLimitations", limitId, r.param("amount"))), method);
                return Response.json(checkoutResponse(backend, c));
            }));
        }
        router.post(Service.CASH_IN.path("voucher"), r -> cash(() -> {
            BackendState.Player p = state.findPlayer(r.param("userId"));
            if (p == null) throw cashError("unknown_user", "Unknown player");
            String pin = r.param("pin", "");
            JsonObject voucher = null;
            for (JsonElement v : funds.getAsJsonArray("vouchers")) {
                if (v.getAsJsonObject().get("pin").getAsString().equals(pin)) voucher = v.getAsJsonObject();
            }
            if (voucher == null) throw cashError("invalid_voucher", "This voucher PIN is not valid");
            synchronized (usedVouchers) {
                if (!usedVouchers.add(pin)) throw cashError("used_voucher", "This voucher was already used");
            }
            state.deposit(p, withinDepositLimit(state, p, voucher.get("amount").getAsBigDecimal()), "voucher");
            return Response.json("{\"status\":\"redeemed\"}");
        }));

        // ---- the payment provider's page (card, EFT, Capitec, e-wallets) ----------------------
        router.post("/pay/{id}", r -> Response.html(page(backend, checkout(Long.parseLong(r.pathParam("id"))))));
        router.get("/pay/{id}", r -> Response.html(page(backend, checkout(Long.parseLong(r.pathParam("id"))))));
        // Flutterwave's checkout: the app names the deposit by its reference, username_requestId.
        router.get(Service.WEB.path("pay/flutterwave"), r -> {
            String ref = r.param("tx_ref", "");
            Checkout c = checkout(Long.parseLong(ref.substring(ref.lastIndexOf('_') + 1)));
            if (!ref.equals(state.player(c.playerId).username + "_" + c.id)) throw ApiError.notFound("No checkout " + ref);
            return Response.html(page(backend, c));
        });
        // Skrill's checkout (Isle of Man): the app posts the deposit's sid to the config's payment_skrill_iom.
        router.post(Service.WEB.path("pay/skrill"), r -> Response.html(page(backend, checkout(Long.parseLong(r.param("sid", "0"))))));
        router.get("/pay/{id}/complete", r -> {
            Checkout c = checkout(Long.parseLong(r.pathParam("id")));
            synchronized (this) {
                if ("open".equals(c.status)) {
                    state.deposit(state.player(c.playerId), c.amount, c.method);
                    c.status = "paid";
                }
            }
            return redirect(backend, c, "success");
        });
        router.get("/pay/{id}/cancel", r -> {
            Checkout c = checkout(Long.parseLong(r.pathParam("id")));
            synchronized (this) {
                if ("open".equals(c.status)) c.status = "cancelled";
            }
            return redirect(backend, c, "cancelled");
        });

        // ---- casino chips (UserBalanceAPI.getChips, FundsCasinoAPI under webUrl) --------------
        router.post(Service.USER.path("player/{version}/chips"), r -> {
            BackendState.Player p = state.requirePlayer(r.param("usr"), r.param("token"));
            return Response.json(Map.of("balance", state.chips(p)));
        });
        router.get(Service.WEB.path("api/v1/wallet/balance"),
                r -> Response.json(Map.of("balance", state.chips(walletPlayer(state, r)))));
        router.post(Service.WEB.path("api/v1/wallet/debit-info"), r -> {
            BackendState.Player p = walletPlayer(state, r);
            BigDecimal amount = BackendState.amount(r.param("amount"));
            BigDecimal tax = winningsTax(backend, state, p, amount);
            return Response.json(Map.of("amount", amount, "tax", tax, "total", amount.add(tax)));
        });
        router.post(Service.WEB.path("api/v1/wallet/to-casino"), r -> {
            BackendState.Player p = walletPlayer(state, r);
            state.transferToCasino(p, BackendState.amount(r.param("amount")));
            return Response.json(Map.of("balance", p.balance, "chips", state.chips(p)));
        });
        for (String back : new String[]{"from-casino", "to-money"}) {
            router.post(Service.WEB.path("api/v1/wallet/" + back), r -> {
                BackendState.Player p = walletPlayer(state, r);
                BigDecimal amount = BackendState.amount(r.param("amount"));
                // The tax leaves the chips with the amount, and the whole amount arrives.
                BigDecimal tax = winningsTax(backend, state, p, amount);
                state.transferFromCasino(p, amount.add(tax));
                if (tax.signum() > 0) state.chargeTax(p, tax);
                return Response.json(Map.of("balance", p.balance, "chips", state.chips(p)));
            });
        }

        // ---- cash-out service (CashOutAPI) ---------------------------------------------------
        router.get(Service.CASH_OUT.path("limitations"), r -> Response.json(funds.get("cashOutLimitations")));
        router.get(Service.CASH_OUT.path("banks"), r -> Response.json(funds.get("banks")));
        router.post(Service.CASH_OUT.path("banktransfer"), r -> cash(() -> {
            BackendState.Player p = state.requirePlayer(r.param("userId"), r.param("token"));
            String code = r.param("bankCode", "");
            boolean known = false;
            for (JsonElement b : funds.getAsJsonArray("banks")) {
                known |= b.getAsJsonObject().get("code").getAsString().equals(code);
            }
            if (!known) throw cashError("unknown_bank", "Choose a bank");
            if (r.param("accountNumber", "").isEmpty()) throw cashError("no_account", "Enter the account number");
            BigDecimal amount = limited(funds, "cashOutLimitations", "103", r.param("amount"));
            state.requestWithdrawal(p, amount, "bank_tr", r.param("accountNumber"));
            return Response.json(basic(0, "Your withdrawal to " + r.param("bankName") + " was requested"));
        }));
        router.post(Service.CASH_OUT.path("fnb/ewallet"), r -> cash(() -> {
            BackendState.Player p = state.requirePlayer(r.param("userId"), r.param("token"));
            BigDecimal amount = limited(funds, "cashOutLimitations", "104", r.param("amount"));
            state.requestWithdrawalCode(p, amount, "fnlewallet", p.phone);
            return Response.json(basic(0, "A one-time PIN was sent to " + p.phone));
        }));
        router.post(Service.CASH_OUT.path("fnb/ewallet/confirm"), r -> cash(() -> {
            BackendState.Player p = state.requirePlayer(r.param("userId"), r.param("token"));
            if (state.confirmWithdrawalCode(p, r.param("code")) == null) {
                throw cashError("wrong_otp", "The one-time PIN is not correct");
            }
            return Response.json(basic(0, "Your FNB eWallet withdrawal was requested"));
        }));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * What the player may still deposit under the deposit limit of the settings (the amount over
     * its period in days, from the deposits booked in that period); null when no limit is set.
     */
    static BigDecimal depositRoom(BackendState state, BackendState.Player p) {
        String limit = state.setting(p, "depositLimit");
        if (limit == null) return null;
        long since = state.now() - Long.parseLong(state.settings(p).getOrDefault("depositLimitPeriod", "1")) * 86_400_000L;
        BigDecimal room = new BigDecimal(limit);
        for (BackendState.Deposit d : state.deposits(p)) {
            if (d.time >= since) room = room.subtract(d.amount);
        }
        return room.max(BigDecimal.ZERO);
    }

    /** The amount, refused above what the player's deposit limit still allows. */
    static BigDecimal withinDepositLimit(BackendState state, BackendState.Player p, String text) {
        return withinDepositLimit(state, p, BackendState.amount(text));
    }

    static BigDecimal withinDepositLimit(BackendState state, BackendState.Player p, BigDecimal amount) {
        BigDecimal room = depositRoom(state, p);
        if (room != null && amount.compareTo(room) > 0) {
            throw new ApiError(400, 1, RC_DEPOSIT_LIMIT, "This deposit is above your deposit limit: you can deposit up to "
                    + BackendState.money(room).toPlainString() + " now");
        }
        return amount;
    }

    /** The list with each entry's field brought down to the cap (null: as it is). */
    static JsonArray capped(JsonArray list, String field, BigDecimal cap) {
        JsonArray out = list.deepCopy();
        for (JsonElement e : out) {
            JsonObject o = e.getAsJsonObject();
            if (cap != null && o.has(field) && o.get(field).getAsBigDecimal().compareTo(cap) > 0) o.addProperty(field, cap);
        }
        return out;
    }

    /**
     * The player's saved methods (Isle of Man): each e-wallet the player deposited with, under the
     * player's e-mail, with what may go back to it (its deposits less the withdrawals to it).
     */
    static List<Map<String, Object>> savedMethods(JsonObject funds, BackendState state, BackendState.Player p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : funds.getAsJsonArray("depositMethodsIoM")) {
            JsonObject method = e.getAsJsonObject();
            String provider = method.get("provider").getAsString();
            BigDecimal net = BigDecimal.ZERO;
            boolean used = false;
            for (BackendState.Deposit d : state.deposits(p)) {
                if (provider.equals(d.method)) {
                    net = net.add(d.amount);
                    used = true;
                }
            }
            if (!used) continue;
            for (BackendState.Withdrawal w : state.withdrawals(p)) {
                if (provider.equals(w.method) && !"cancelled".equals(w.status)) net = net.subtract(w.amount);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("provider", provider);
            m.put("methodNameIOM", method.get("methodNameIOM").getAsString());
            m.put("externalId", method.get("externalId").getAsString());
            m.put("paymentMethodId", p.email);
            m.put("detailedPaymentMethodId", p.email);
            m.put("balanceAmount", net.max(BigDecimal.ZERO));
            out.add(m);
        }
        return out;
    }

    /** The bank account of the player's profile (PesalinkData), in the player's name. */
    static Map<String, Object> defaultAccount(BackendState.Player p) {
        String number = p.profile.get("accountNumber");
        if (number == null) throw ApiError.refused(BackendState.RC_NOT_FOUND, "No bank account is linked to your profile");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountName", ((p.firstName == null ? "" : p.firstName) + " " + (p.lastName == null ? "" : p.lastName)).trim());
        m.put("accountNumber", number);
        m.put("bankName", p.profile.get("bankName"));
        return m;
    }

    /**
     * The tax on the casino winnings a chips-to-money transfer of this amount takes (from the chips,
     * on top of the amount), where the config says taxes apply: the rate (fixtures "casino"
     * winningsTaxRate) of the part of the amount that is won chips (the chips above what the player
     * moved in and has not moved out).
     */
    static BigDecimal winningsTax(StandInBackend backend, BackendState state, BackendState.Player p, BigDecimal amount) {
        JsonElement hasTaxes = ConfigRoutes.config(backend).get("hasTaxes");
        if (hasTaxes == null || !hasTaxes.getAsBoolean()) return BigDecimal.ZERO.setScale(2);
        BigDecimal movedIn = BigDecimal.ZERO;
        List<BackendState.Transaction> oldestFirst = state.transactions(p);
        java.util.Collections.reverse(oldestFirst);
        for (BackendState.Transaction t : oldestFirst) {
            if (t.type.equals("transfer_to_casino") || t.type.equals("transfer_from_casino")) {
                movedIn = movedIn.subtract(t.amount).max(BigDecimal.ZERO);
            }
        }
        BigDecimal won = state.chips(p).subtract(movedIn).max(BigDecimal.ZERO);
        BigDecimal rate = backend.fixtures().section("casino").get("winningsTaxRate").getAsBigDecimal();
        return BackendState.money(rate.multiply(amount.min(won)));
    }

    /** The casino wallet names the player in X-User-Id and takes the session token as a bearer. */
    static BackendState.Player walletPlayer(BackendState state, Request r) {
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        return state.requirePlayer(r.header("X-User-Id"), token);
    }

    interface Call {
        Response run();
    }

    /**
     * The cash services answer refusals in their own error body (CashInOutError: detail, code),
     * not in the player service's one; the player service's deposit limit refuses in its own.
     */
    static Response cash(Call call) {
        try {
            return call.run();
        } catch (ApiError e) {
            if (e.httpStatus == 401 || e instanceof CashError || e.returnCode == RC_DEPOSIT_LIMIT) throw e;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("detail", e.getMessage());
            m.put("code", e.returnCode == BackendState.RC_INSUFFICIENT_FUNDS ? "insufficient_funds" : "refused");
            return Response.json(400, m);
        }
    }

    static ApiError cashError(String code, String detail) {
        return new CashError(code, detail);
    }

    /** A cash-service refusal with its own code. */
    static final class CashError extends ApiError {
        private static final long serialVersionUID = 1L;
        final String code;

        CashError(String code, String detail) {
            super(400, 1, 0, detail);
            this.code = code;
        }

        @Override
        public Response toResponse() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("detail", getMessage());
            m.put("code", code);
            return Response.json(400, m);
        }
    }

    /** The amount, refused outside the limits of the method with this limit id. */
    static BigDecimal limited(JsonObject funds, String list, String id, String text) {
        BigDecimal amount = BackendState.amount(text);
        for (JsonElement e : funds.getAsJsonArray(list)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("id").getAsString().equals(id)
                    && (amount.compareTo(l.get("minimum").getAsBigDecimal()) < 0
                    || amount.compareTo(l.get("maximum").getAsBigDecimal()) > 0)) {
                throw cashError("amount_limits", "Choose an amount between " + l.get("minimum").getAsString()
                        + " and " + l.get("maximum").getAsString());
            }
        }
        return amount;
    }

    private synchronized Checkout open(BackendState.Player p, BigDecimal amount, String method) {
        Checkout c = new Checkout();
        c.id = checkoutIds.incrementAndGet();
        c.playerId = p.id;
        c.amount = amount;
        c.method = method;
        checkouts.put(c.id, c);
        return c;
    }

    private synchronized Checkout checkout(long id) {
        Checkout c = checkouts.get(id);
        if (c == null) throw ApiError.notFound("No checkout " + id);
        return c;
    }

    static String payUrl(StandInBackend backend, Checkout c) {
        return backend.baseUrl() + "pay/" + c.id;
    }

    /** CreditDebitCardsResponse: where to post the checkout, with which headers and fields. */
    static Map<String, Object> checkoutResponse(StandInBackend backend, Checkout c) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("key", "X-Checkout-Id");
        header.put("value", String.valueOf(c.id));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("CHECKOUT_ID", String.valueOf(c.id));
        params.put("AMOUNT", c.amount.toPlainString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", payUrl(backend, c));
        m.put("headers", List.of(header));
        m.put("params", params);
        return m;
    }

    /** The provider's page: the amount, a pay link and a cancel link. */
    static String page(StandInBackend backend, Checkout c) {
        String base = payUrl(backend, c);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>Pay " + c.amount.toPlainString() + " (" + WebRoutes.escape(c.method) + ")</h1>"
                + "<p>Stand-in payment provider, checkout " + c.id + "</p>"
                + "<a id=\"pay\" href=\"" + base + "/complete\">Pay</a> "
                + "<a id=\"cancel\" href=\"" + base + "/cancel\">Cancel</a></body></html>";
    }

    /** Back to the operator's site (webUrl) with the result, as a provider returns after paying. */
    static Response redirect(StandInBackend backend, Checkout c, String status) {
        String url = backend.webUrl() + "/deposit/result?status=" + status + "&id=" + c.id
                + "&authResult=" + ("success".equals(status) ? "AUTHORISED" : "CANCELLED");
        return new Response(302, "text/html; charset=utf-8", new byte[0]).header("Location", url);
    }

    static Map<String, Object> basic(int res, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("res", res);
        m.put("returnCode", 0);
        m.put("description", description);
        return m;
    }

    static Map<String, Object> pending(BackendState.Withdrawal w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawId", String.valueOf(w.id));
        m.put("requestId", "W" + w.id);
        m.put("amount", w.amount.toPlainString());
        m.put("withdrawTo", w.account != null ? w.method + " " + w.account : w.method);
        m.put("dateRequest", DATE.format(Instant.ofEpochMilli(w.time)));
        m.put("cancellable", "pending".equals(w.status));
        return m;
    }

    static Map<String, Object> withdrawResponse(BackendState.Withdrawal w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawId", String.valueOf(w.id));
        m.put("status", w.status);
        m.put("description", "Withdrawal " + w.id + " is " + w.status);
        return m;
    }
}
