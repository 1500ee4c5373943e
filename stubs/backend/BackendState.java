// Part of the stand-in backend (stubs/backend): its plain in-memory state. Players, sessions and
// tokens, balances, deposits, withdrawals, bets, favourites and settings live here; every route
// reads and changes them through these methods, so answers follow from what happened before.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongSupplier;

public final class BackendState {

    /** Return codes of refusals made here (res 1). 2-8 are not in APIError.ERROR_RETURN_CODES, so the
     *  app shows the description; 1005/1006 map to its blocked / self-exclusion handling. */
    public static final int RC_WRONG_CREDENTIALS = 2;
    public static final int RC_ALREADY_REGISTERED = 8;
    public static final int RC_INVALID_AMOUNT = 3;
    public static final int RC_INSUFFICIENT_FUNDS = 4;
    public static final int RC_NOT_FOUND = 5;
    public static final int RC_INVALID_BET = 6;
    public static final int RC_WRONG_PASSWORD = 7;
    public static final int RC_BLOCKED = 1005;
    public static final int RC_SELF_EXCLUDED = 1006;
    /** A blocked player's session (HTTP 422): the South African app reads -2 to -5 as a failed ID check. */
    public static final int RC_ID_NOT_VERIFIED = -5;

    public static final class Player {
        public long id;
        public String username;
        public String phone;
        public String email;
        public transient String password;
        public String firstName;
        public String lastName;
        public String currency;
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);
        /** Any other profile field (date of birth, id number, address ...), by the app's field name. */
        public final Map<String, String> profile = new LinkedHashMap<>();
        public boolean blocked;
        public boolean selfExcluded;
        public boolean termsAccepted = true;
        public final transient Map<String, Set<String>> favourites = new LinkedHashMap<>();
        public final transient Map<String, String> settings = new LinkedHashMap<>();
    }

    public static final class Session {
        public String token;
        public long playerId;
        public long issuedAt;
        public long lastSeen;
        public boolean ended;
    }

    public static final class Transaction {
        public long id;
        public String type;      // deposit, withdrawal, withdrawal_cancelled, bet, win
        public BigDecimal amount; // signed: credits positive, debits negative
        public BigDecimal balanceAfter;
        public String reference;
        public long time;
    }

    public static final class Deposit {
        public long id;
        public BigDecimal amount;
        public String method;
        public String status; // completed
        public long time;
    }

    public static final class Withdrawal {
        public long id;
        public BigDecimal amount;
        public String method;
        public String account;
        public String status; // pending, cancelled
        public long time;
    }

    public static final class Pick {
        public long fixtureId;
        public long selectionId;
        public long marketId;
        public String marketName;
        public String name;
        public BigDecimal odds;
        public String event;

        public Pick() {
        }

        public Pick(long fixtureId, long selectionId) {
            this.fixtureId = fixtureId;
            this.selectionId = selectionId;
        }
    }

    public static final class Bet {
        public long id;
        public String type;   // single, multi, jackpot, jp2020, LN (Lucky Numbers), TV (Betgames)
        public BigDecimal stake;
        public BigDecimal totalOdds;
        public BigDecimal possibleWin;
        public String status; // open, won, lost, cashed_out
        public long placedAt;
        public Long jackpotId;
        public List<Pick> picks = new ArrayList<>();
        /** Jackpot bets: the chosen outcome per fixture ("1", "X", "2"), in fixture order. */
        public List<String> jackpotPicks;
        /** A cashed-out bet: the amount paid for it. */
        public BigDecimal cashedOut;
        /** Widget game rounds: the pick ("3,11,19,27,45" or "high") and the draw. */
        public String pick;
        public List<Integer> drawn;
    }

    private final Fixtures fixtures;
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Long, Player> players = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<Long, List<Transaction>> transactions = new LinkedHashMap<>();
    private final Map<Long, List<Deposit>> deposits = new LinkedHashMap<>();
    private final Map<Long, List<Withdrawal>> withdrawals = new LinkedHashMap<>();
    private final Map<Long, List<Bet>> bets = new LinkedHashMap<>();
    private LongSupplier clock = System::currentTimeMillis;
    /** Idle time after which a session ends (0: never). */
    private long sessionTimeoutMillis;

    public BackendState(Fixtures fixtures) {
        this.fixtures = fixtures;
        for (JsonElement e : fixtures.players()) {
            seed(e.getAsJsonObject());
        }
    }

    public Fixtures fixtures() {
        return fixtures;
    }

    /** Default currency of new players (the config's currency). */
    public String currency() {
        JsonElement c = fixtures.config().get("currency");
        return c != null ? c.getAsString() : "KES";
    }

    // ---- players ----------------------------------------------------------------------------

    private void seed(JsonObject o) {
        Player p = new Player();
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString();
            switch (f.getKey()) {
                case "id": p.id = Long.parseLong(v); break;
                case "username": p.username = v; break;
                case "phone": p.phone = v; break;
                case "email": p.email = v; break;
                case "password": p.password = v; break;
                case "firstName": p.firstName = v; break;
                case "lastName": p.lastName = v; break;
                case "currency": p.currency = v; break;
                case "balance": p.balance = money(new BigDecimal(v)); break;
                default: p.profile.put(f.getKey(), v);
            }
        }
        register(p);
    }

    /** Adds a player; refuses a username, phone or e-mail that is taken. Returns it with its id. */
    public synchronized Player register(Player p) {
        for (String key : new String[]{p.username, p.phone, p.email}) {
            if (key != null && !key.isEmpty() && findPlayer(key) != null) {
                throw ApiError.refused(RC_ALREADY_REGISTERED, "Already registered: " + key);
            }
        }
        if (p.id == 0) p.id = ids.incrementAndGet();
        else ids.accumulateAndGet(p.id, Math::max);
        if (p.username == null) p.username = p.phone;
        if (p.currency == null) p.currency = currency();
        p.balance = money(p.balance);
        players.put(p.id, p);
        return p;
    }

    /** The player that a username, phone, e-mail or id names, or null. */
    public synchronized Player findPlayer(String key) {
        if (key == null || key.isEmpty()) return null;
        for (Player p : players.values()) {
            if (key.equals(p.username) || key.equals(p.phone) || key.equalsIgnoreCase(p.email == null ? "" : p.email)
                    || key.equals(String.valueOf(p.id))) {
                return p;
            }
        }
        return null;
    }

    public synchronized Player player(long id) {
        return players.get(id);
    }

    public synchronized List<Player> players() {
        return new ArrayList<>(players.values());
    }

    /** The first seeded player (from fixtures.json). */
    public synchronized Player seedPlayer() {
        return players.values().iterator().next();
    }

    public synchronized void updateProfile(Player p, Map<String, String> fields) {
        for (Map.Entry<String, String> f : fields.entrySet()) {
            switch (f.getKey()) {
                case "firstName": p.firstName = f.getValue(); break;
                case "lastName": p.lastName = f.getValue(); break;
                case "email": p.email = f.getValue(); break;
                default: p.profile.put(f.getKey(), f.getValue());
            }
        }
    }

    public synchronized void changePassword(Player p, String oldPassword, String newPassword) {
        if (!p.password.equals(oldPassword)) throw ApiError.refused(RC_WRONG_PASSWORD, "Wrong password");
        if (newPassword == null || newPassword.isEmpty()) throw ApiError.refused(RC_WRONG_PASSWORD, "Empty password");
        p.password = newPassword;
    }

    // ---- sessions and tokens ----------------------------------------------------------------

    /** Checks the credentials and issues a new token. */
    public synchronized Session login(String user, String password) {
        Player p = findPlayer(user);
        if (p == null || password == null || !password.equals(p.password)) {
            throw ApiError.refused(RC_WRONG_CREDENTIALS, "Wrong username or password");
        }
        if (p.blocked) throw ApiError.refused(RC_BLOCKED, "Account blocked");
        if (p.selfExcluded) throw ApiError.refused(RC_SELF_EXCLUDED, "Self excluded");
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.playerId = p.id;
        s.issuedAt = s.lastSeen = now();
        sessions.put(s.token, s);
        return s;
    }

    /**
     * The live session of this token, or a token-expired refusal: unknown or missing token (res -3),
     * a token of another player than usr names (res -4), a session that was ended or timed out
     * (res -5). usr may be null or empty (then only the token counts). Marks the session as used. A
     * blocked player's session is refused with RC_ID_NOT_VERIFIED.
     */
    public synchronized Session requireSession(String usr, String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw ApiError.tokenExpired(ApiError.RES_TOKEN_UNKNOWN);
        if (!s.ended && sessionTimeoutMillis > 0 && now() - s.lastSeen > sessionTimeoutMillis) s.ended = true;
        if (s.ended) throw ApiError.tokenExpired(ApiError.RES_SESSION_ENDED);
        if (usr != null && !usr.isEmpty()) {
            Player named = findPlayer(usr);
            if (named == null || named.id != s.playerId) throw ApiError.tokenExpired(ApiError.RES_TOKEN_OTHER_USER);
        }
        s.lastSeen = now();
        if (players.get(s.playerId).blocked) {
            throw new ApiError(422, 1, RC_ID_NOT_VERIFIED, "Your account is blocked: your ID could not be verified");
        }
        return s;
    }

    /** The player of a live session (see requireSession). */
    public synchronized Player requirePlayer(String usr, String token) {
        return players.get(requireSession(usr, token).playerId);
    }

    /** Ends the session; false if the token was unknown or already ended. */
    public synchronized boolean logout(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.ended) return false;
        s.ended = true;
        return true;
    }

    /** For tests: end one session or all, as if they had expired on the server. */
    public synchronized void expireSession(String token) {
        logout(token);
    }

    public synchronized void expireAllSessions() {
        for (Session s : sessions.values()) s.ended = true;
    }

    public synchronized void setSessionTimeoutMillis(long millis) {
        this.sessionTimeoutMillis = millis;
    }

    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    // ---- money ------------------------------------------------------------------------------

    public synchronized BigDecimal balance(Player p) {
        return p.balance;
    }

    /** Credits the amount at once (the stand-in payment page has already "paid"). */
    public synchronized Deposit deposit(Player p, BigDecimal amount, String method) {
        amount = positive(amount);
        Deposit d = new Deposit();
        d.id = ids.incrementAndGet();
        d.amount = amount;
        d.method = method;
        d.status = "completed";
        d.time = now();
        list(deposits, p).add(d);
        book(p, "deposit", amount, "D" + d.id);
        return d;
    }

    /** Holds the amount back from the balance; the withdrawal stays pending until cancelled. */
    public synchronized Withdrawal requestWithdrawal(Player p, BigDecimal amount, String method, String account) {
        amount = positive(amount);
        if (amount.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        Withdrawal w = new Withdrawal();
        w.id = ids.incrementAndGet();
        w.amount = amount;
        w.method = method;
        w.account = account;
        w.status = "pending";
        w.time = now();
        list(withdrawals, p).add(w);
        book(p, "withdrawal", amount.negate(), "W" + w.id);
        return w;
    }

    /** Cancels a pending withdrawal of this player and gives the amount back. */
    public synchronized Withdrawal cancelWithdrawal(Player p, long withdrawalId) {
        for (Withdrawal w : list(withdrawals, p)) {
            if (w.id == withdrawalId && "pending".equals(w.status)) {
                w.status = "cancelled";
                book(p, "withdrawal_cancelled", w.amount, "W" + w.id);
                return w;
            }
        }
        throw ApiError.refused(RC_NOT_FOUND, "No pending withdrawal " + withdrawalId);
    }

    public synchronized List<Withdrawal> pendingWithdrawals(Player p) {
        List<Withdrawal> out = new ArrayList<>();
        for (Withdrawal w : list(withdrawals, p)) if ("pending".equals(w.status)) out.add(w);
        return out;
    }

    public synchronized List<Withdrawal> withdrawals(Player p) {
        return newestFirst(list(withdrawals, p));
    }

    public synchronized List<Deposit> deposits(Player p) {
        return newestFirst(list(deposits, p));
    }

    /** Newest first. */
    public synchronized List<Transaction> transactions(Player p) {
        return newestFirst(list(transactions, p));
    }

    // ---- bets -------------------------------------------------------------------------------

    /**
     * Places a single (one pick) or multi bet. Odds, market and names come from the fixtures, not
     * from the request; the stake leaves the balance at once.
     */
    public synchronized Bet placeBet(Player p, BigDecimal stake, List<Pick> picks) {
        stake = positive(stake);
        if (picks == null || picks.isEmpty()) throw ApiError.refused(RC_INVALID_BET, "No selections");
        Bet b = new Bet();
        BigDecimal odds = BigDecimal.ONE;
        Set<Long> seenFixtures = new LinkedHashSet<>();
        for (Pick in : picks) {
            JsonObject sel = fixtures.selection(in.fixtureId, in.selectionId);
            if (sel == null) throw ApiError.refused(RC_INVALID_BET, "Unknown selection " + in.selectionId);
            if (!seenFixtures.add(in.fixtureId)) throw ApiError.refused(RC_INVALID_BET, "Two picks on one game");
            JsonObject fx = fixtures.fixture(in.fixtureId);
            Pick pick = new Pick(in.fixtureId, in.selectionId);
            pick.marketId = sel.get("marketId").getAsLong();
            pick.marketName = sel.get("marketName").getAsString();
            pick.name = sel.get("name").getAsString();
            pick.odds = sel.get("odds").getAsBigDecimal();
            pick.event = fx.get("home").getAsString() + " - " + fx.get("away").getAsString();
            b.picks.add(pick);
            odds = odds.multiply(pick.odds);
        }
        if (stake.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        b.id = ids.incrementAndGet();
        b.type = picks.size() == 1 ? "single" : "multi";
        b.stake = stake;
        b.totalOdds = odds.setScale(2, RoundingMode.HALF_UP);
        b.possibleWin = money(stake.multiply(odds));
        b.status = "open";
        b.placedAt = now();
        list(bets, p).add(b);
        book(p, "bet", stake.negate(), "B" + b.id);
        return b;
    }

    /** A jackpot bet: one outcome per jackpot fixture, in order; the stake is the jackpot's. */
    public synchronized Bet placeJackpotBet(Player p, long jackpotId, List<String> outcomes) {
        JsonObject jp = fixtures.jackpot(jackpotId);
        if (jp == null) throw ApiError.refused(RC_NOT_FOUND, "No jackpot " + jackpotId);
        int games = jp.getAsJsonArray("fixtureIds").size();
        if (outcomes == null || outcomes.size() != games) {
            throw ApiError.refused(RC_INVALID_BET, "A jackpot bet needs " + games + " picks");
        }
        for (String o : outcomes) {
            if (!"1".equals(o) && !"X".equalsIgnoreCase(o) && !"2".equals(o)) {
                throw ApiError.refused(RC_INVALID_BET, "A jackpot pick is 1, X or 2, not " + o);
            }
        }
        BigDecimal stake = money(jp.get("stake").getAsBigDecimal());
        if (stake.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        Bet b = new Bet();
        b.id = ids.incrementAndGet();
        b.type = "jackpot";
        b.jackpotId = jackpotId;
        b.jackpotPicks = new ArrayList<>(outcomes);
        b.stake = stake;
        b.totalOdds = BigDecimal.ONE;
        b.possibleWin = money(jp.get("prize").getAsBigDecimal());
        b.status = "open";
        b.placedAt = now();
        list(bets, p).add(b);
        book(p, "bet", stake.negate(), "B" + b.id);
        return b;
    }

    /** Newest first. */
    public synchronized List<Bet> bets(Player p) {
        return newestFirst(list(bets, p));
    }

    public synchronized Bet bet(Player p, long betId) {
        for (Bet b : list(bets, p)) if (b.id == betId) return b;
        throw ApiError.refused(RC_NOT_FOUND, "No bet " + betId);
    }

    /** For tests and the start command: settle an open bet; a win pays possibleWin. */
    public synchronized Bet settleBet(Player p, long betId, boolean won) {
        Bet b = bet(p, betId);
        if (!"open".equals(b.status)) throw ApiError.refused(RC_INVALID_BET, "Bet " + betId + " is settled");
        b.status = won ? "won" : "lost";
        if (won) book(p, "win", b.possibleWin, "B" + b.id);
        return b;
    }

    /** Settles an open bet as cashed out: the amount is paid to the balance. */
    public synchronized Bet cashOutBet(Player p, long betId, BigDecimal amount) {
        Bet b = bet(p, betId);
        if (!"open".equals(b.status)) throw ApiError.refused(RC_INVALID_BET, "Bet " + betId + " is settled");
        b.status = "cashed_out";
        b.cashedOut = money(amount);
        book(p, "cashout", b.cashedOut, "B" + b.id);
        return b;
    }

    // ---- favourites and settings ------------------------------------------------------------

    /** Favourites of one kind ("teams", "events", "leagues" ...), in the order they were added. */
    public synchronized List<String> favourites(Player p, String kind) {
        return new ArrayList<>(p.favourites.getOrDefault(kind, Collections.emptySet()));
    }

    public synchronized void setFavourites(Player p, String kind, Collection<String> ids) {
        p.favourites.put(kind, new LinkedHashSet<>(ids));
    }

    public synchronized boolean addFavourite(Player p, String kind, String id) {
        return p.favourites.computeIfAbsent(kind, k -> new LinkedHashSet<>()).add(id);
    }

    public synchronized boolean removeFavourite(Player p, String kind, String id) {
        Set<String> s = p.favourites.get(kind);
        return s != null && s.remove(id);
    }

    public synchronized String setting(Player p, String name) {
        return p.settings.get(name);
    }

    public synchronized void putSetting(Player p, String name, String value) {
        p.settings.put(name, value);
    }

    public synchronized Map<String, String> settings(Player p) {
        return new LinkedHashMap<>(p.settings);
    }

    // ---- helpers ----------------------------------------------------------------------------

    public long now() {
        return clock.getAsLong();
    }

    /** For tests: a fixed or stepped clock (session timeouts, times in histories). */
    public void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    public static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /** Parses an amount field; refuses a missing, malformed, zero or negative one. */
    public static BigDecimal amount(String text) {
        try {
            return positive(new BigDecimal(text.trim()));
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw ApiError.refused(RC_INVALID_AMOUNT, "Invalid amount");
        }
    }

    private static BigDecimal positive(BigDecimal v) {
        if (v == null || v.signum() <= 0) throw ApiError.refused(RC_INVALID_AMOUNT, "Invalid amount");
        return money(v);
    }

    private void book(Player p, String type, BigDecimal signedAmount, String reference) {
        p.balance = money(p.balance.add(signedAmount));
        Transaction t = new Transaction();
        t.id = ids.incrementAndGet();
        t.type = type;
        t.amount = money(signedAmount);
        t.balanceAfter = p.balance;
        t.reference = reference;
        t.time = now();
        list(transactions, p).add(t);
    }

    private static <T> List<T> list(Map<Long, List<T>> byPlayer, Player p) {
        return byPlayer.computeIfAbsent(p.id, k -> new ArrayList<>());
    }

    private static <T> List<T> newestFirst(List<T> in) {
        List<T> out = new ArrayList<>(in);
        Collections.reverse(out);
        return out;
    }

    // ---- registration, password reset and username recovery ------------------------------------

    /** A text message the service sent to a phone (registration and reset codes, usernames, links). */
    public static final class Sms {
        public String phone;
        public String text;
        public long time;
    }

    /**
     * A registration under way: the account form of step 1, the code sent by SMS and, in South
     * Africa, the ID (or passport) number and the names offered for the ID check.
     */
    public static final class PendingRegistration {
        public String usr;
        public String password;
        public String idNumber;
        public String referral;
        public String code;
        public boolean codeConfirmed;
        public List<String> names;
        public String trueName;
        public final Map<String, String> profile = new LinkedHashMap<>();
    }

    private final List<Sms> smsOutbox = new ArrayList<>();
    private final Map<String, PendingRegistration> pendingRegistrations = new LinkedHashMap<>();
    private final Map<String, String> resetCodes = new LinkedHashMap<>();
    private final Map<String, List<Long>> failedRecoveries = new LinkedHashMap<>();
    private final java.util.Random codes = new java.util.Random();

    /** Records a text message to the phone; the app's SMS reader gets it from the phone network. */
    public synchronized Sms sendSms(String phone, String text) {
        Sms sms = new Sms();
        sms.phone = phone;
        sms.text = text;
        sms.time = now();
        smsOutbox.add(sms);
        return sms;
    }

    /** The messages sent to this phone, oldest first. */
    public synchronized List<Sms> sms(String phone) {
        List<Sms> out = new ArrayList<>();
        for (Sms m : smsOutbox) if (m.phone.equals(phone)) out.add(m);
        return out;
    }

    /** A new four-digit code. */
    public synchronized String newCode() {
        return String.format(java.util.Locale.ROOT, "%04d", codes.nextInt(10000));
    }

    /** Starts (or starts again) the registration of this phone number. */
    public synchronized PendingRegistration startRegistration(PendingRegistration r) {
        if (findPlayer(r.usr) != null) {
            throw ApiError.refused(RC_ALREADY_REGISTERED, "This phone number is already registered");
        }
        r.code = newCode();
        pendingRegistrations.put(r.usr, r);
        return r;
    }

    public synchronized PendingRegistration pendingRegistration(String usr) {
        return usr == null ? null : pendingRegistrations.get(usr);
    }

    /** Turns the pending registration into a player, who can then log in. */
    public synchronized Player completeRegistration(PendingRegistration r) {
        Player p = new Player();
        p.username = r.usr;
        p.phone = r.usr;
        p.password = r.password;
        if (r.trueName != null) {
            String[] parts = r.trueName.split(" ", 2);
            p.firstName = parts[0];
            p.lastName = parts.length > 1 ? parts[1] : null;
        }
        if (r.idNumber != null) p.profile.put("idNumber", r.idNumber);
        if (r.referral != null) p.profile.put("referral", r.referral);
        p.profile.putAll(r.profile);
        register(p);
        pendingRegistrations.remove(r.usr);
        return p;
    }

    /** Issues a password-reset code for this player and returns it. */
    public synchronized String issueResetCode(Player p) {
        String code = newCode();
        resetCodes.put(p.username, code);
        return code;
    }

    /** Sets the new password when the code is the one last issued for this player; the code is then used up. */
    public synchronized boolean resetPassword(Player p, String code, String newPassword) {
        String issued = resetCodes.get(p.username);
        if (issued == null || !issued.equals(code)) return false;
        resetCodes.remove(p.username);
        p.password = newPassword;
        return true;
    }

    /** Counts a failed username recovery of this phone and answers the failures in the last window. */
    public synchronized int failRecovery(String phone, long windowMillis) {
        List<Long> times = failedRecoveries.computeIfAbsent(phone, k -> new ArrayList<>());
        times.removeIf(t -> now() - t > windowMillis);
        times.add(now());
        return times.size();
    }

    public synchronized int recentRecoveryFailures(String phone, long windowMillis) {
        List<Long> times = failedRecoveries.getOrDefault(phone, new ArrayList<>());
        times.removeIf(t -> now() - t > windowMillis);
        return times.size();
    }

    // ---- funds: one-time codes of withdrawals that wait for the player's code ----------------

    /** A withdrawal asked for and held until the player enters the code sent to the phone. */
    public static final class CodeRequest {
        public String code;
        public BigDecimal amount;
        public String method;
        public String account;
        public int wrongAttempts;
    }

    private final Map<Long, CodeRequest> codeRequests = new LinkedHashMap<>();

    /**
     * Checks the amount against the balance and "sends" a new 4-digit code for it (the stand-in's
     * SMS is codeRequest(p).code); a later request replaces an earlier one.
     */
    public synchronized CodeRequest requestWithdrawalCode(Player p, BigDecimal amount, String method, String account) {
        amount = positive(amount);
        if (amount.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        CodeRequest r = new CodeRequest();
        r.code = String.format("%04d", ids.incrementAndGet() % 10000);
        r.amount = amount;
        r.method = method;
        r.account = account;
        codeRequests.put(p.id, r);
        return r;
    }

    public synchronized CodeRequest codeRequest(Player p) {
        return codeRequests.get(p.id);
    }

    /**
     * The withdrawal of the player's open code request when the code matches (it then leaves the
     * balance and is pending); null for a wrong code, which counts as one more wrong attempt.
     */
    public synchronized Withdrawal confirmWithdrawalCode(Player p, String code) {
        CodeRequest r = codeRequests.get(p.id);
        if (r == null) throw ApiError.refused(RC_NOT_FOUND, "No withdrawal waits for a code");
        if (!r.code.equals(code)) {
            r.wrongAttempts++;
            return null;
        }
        codeRequests.remove(p.id);
        return requestWithdrawal(p, r.amount, r.method, r.account);
    }

    // ---- funds: casino chips ------------------------------------------------------------------

    private final Map<Long, BigDecimal> chips = new LinkedHashMap<>();

    /** The player's casino chips (one chip is one unit of the player's currency). */
    public synchronized BigDecimal chips(Player p) {
        return chips.getOrDefault(p.id, BigDecimal.ZERO.setScale(2));
    }

    /** Moves the amount from the sports balance to the chips; refuses more than the balance. */
    public synchronized BigDecimal transferToCasino(Player p, BigDecimal amount) {
        amount = positive(amount);
        if (amount.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        book(p, "transfer_to_casino", amount.negate(), "C" + ids.incrementAndGet());
        chips.put(p.id, money(chips(p).add(amount)));
        return chips(p);
    }

    /** Takes the tax on casino winnings from the sports balance. */
    public synchronized void chargeTax(Player p, BigDecimal tax) {
        book(p, "withholding_tax", positive(tax).negate(), "C" + ids.incrementAndGet());
    }

    /** Moves the amount from the chips back to the sports balance; refuses more than the chips. */
    public synchronized BigDecimal transferFromCasino(Player p, BigDecimal amount) {
        amount = positive(amount);
        if (amount.compareTo(chips(p)) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient chips");
        chips.put(p.id, money(chips(p).subtract(amount)));
        book(p, "transfer_from_casino", amount, "C" + ids.incrementAndGet());
        return chips(p);
    }

    // ---- sportsbook -------------------------------------------------------------------------

    /**
     * A bet of picks the caller has already priced (a bet-builder leg is not a fixture selection):
     * its odds are the product of the picks' odds; the stake leaves the balance at once.
     */
    public synchronized Bet placePricedBet(Player p, BigDecimal stake, String type, List<Pick> picks) {
        stake = positive(stake);
        if (picks == null || picks.isEmpty()) throw ApiError.refused(RC_INVALID_BET, "No selections");
        if (stake.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        BigDecimal odds = BigDecimal.ONE;
        for (Pick pick : picks) odds = odds.multiply(pick.odds);
        Bet b = new Bet();
        b.id = ids.incrementAndGet();
        b.type = type;
        b.stake = stake;
        b.totalOdds = odds.setScale(2, RoundingMode.HALF_UP);
        b.possibleWin = money(stake.multiply(odds));
        b.status = "open";
        b.placedAt = now();
        b.picks.addAll(picks);
        list(bets, p).add(b);
        book(p, "bet", stake.negate(), "B" + b.id);
        return b;
    }

    // ---- casino rounds ------------------------------------------------------------------------

    /** One round of a casino game, as the game provider reports it: stake and return in chips. */
    public static final class CasinoRound {
        public long id;
        public String gameId;
        public String gameName;
        public BigDecimal stake;
        public BigDecimal returned;
        public long time;
    }

    private final Map<Long, List<CasinoRound>> casinoRounds = new LinkedHashMap<>();

    /** A round played with the player's chips: the stake leaves them, the return comes back. */
    public synchronized CasinoRound playCasinoRound(Player p, String gameId, String gameName,
                                                    BigDecimal stake, BigDecimal returned) {
        stake = positive(stake);
        if (stake.compareTo(chips(p)) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient chips");
        CasinoRound r = new CasinoRound();
        r.id = ids.incrementAndGet();
        r.gameId = gameId;
        r.gameName = gameName;
        r.stake = stake;
        r.returned = money(returned == null ? BigDecimal.ZERO : returned.max(BigDecimal.ZERO));
        r.time = now();
        chips.put(p.id, money(chips(p).subtract(stake).add(r.returned)));
        list(casinoRounds, p).add(r);
        return r;
    }

    /** The player's rounds, newest first. */
    public synchronized List<CasinoRound> casinoRounds(Player p) {
        List<CasinoRound> out = new ArrayList<>(list(casinoRounds, p));
        java.util.Collections.reverse(out);
        return out;
    }

    // ---- widget games (Lucky Numbers, Betgames) ---------------------------------------------

    /**
     * A round of a widget game played with the balance: the stake leaves it, the return comes back.
     * The round is one of the player's bets (type: the game), settled as it is played.
     */
    public synchronized BigDecimal playWidgetRound(Player p, String game, BigDecimal stake, BigDecimal returned,
                                                   String pick, List<Integer> drawn) {
        stake = positive(stake);
        if (stake.compareTo(p.balance) > 0) throw ApiError.refused(RC_INSUFFICIENT_FUNDS, "Insufficient funds");
        Bet b = new Bet();
        b.id = ids.incrementAndGet();
        b.type = game;
        b.stake = stake;
        b.possibleWin = money(returned);
        b.totalOdds = returned.divide(stake, 2, RoundingMode.HALF_UP);
        b.status = returned.signum() > 0 ? "won" : "lost";
        b.placedAt = now();
        b.pick = pick;
        b.drawn = new ArrayList<>(drawn);
        list(bets, p).add(b);
        String reference = game + b.id;
        book(p, "bet", stake.negate(), reference);
        if (returned.signum() > 0) book(p, "win", returned, reference);
        return p.balance;
    }
}
