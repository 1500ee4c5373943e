package xd;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * Flavour checks of the running build. Each one hands on to CommonConfig, which knows the country
 * and the application id.
 */
public class AppConfig {

    /**
     * Read at start-up; CommonConfig.APPLICATION_ID must be set before this class is first used.
     */
    public static final String APPLICATION_ID = CommonConfig.APPLICATION_ID;

    public AppConfig() {
        throw new IllegalStateException("AppConfig class");
    }

    public static boolean isSouthAfrica() {
        return CommonConfig.isSouthAfrica();
    }

    /**
     * Accounts are identified by their user id rather than by the username (Isle of Man).
     */
    public static boolean isIdBasedAccount() {
        return CommonConfig.isIOM();
    }

    /**
     * The account verification status is kept and shown (South Africa).
     */
    public static boolean isStatusEnabled() {
        return CommonConfig.isSouthAfrica();
    }

    /**
     * Return codes 1005 (account blocked) and 1001 (server message) get their own handling in
     * RetrofitErrorHandler (Isle of Man).
     */
    public static boolean checksReturnCodes() {
        return CommonConfig.isIOM();
    }

    // part: transactions and casino ----------------------------------------------------------

    /**
     * The transactions type filter lists only deposits, withdrawals and transfers: the casino
     * app, whose wallet has no sports bets or winnings.
     */
    public static boolean isSimpleTransactionFilters() {
        return CommonConfig.isCasinoApp();
    }
}
