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

    /** The session's state as the MVVM view models read it; see getInstance. */
    private AppConfig(com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences prefs) {
        this.loggedIn = prefs.isAuthenticated();
        this.user = prefs.getUser();
        this.userToken = prefs.getAccessToken();
        this.userId = prefs.getUsername();
        this.accountId = userId;
        this.sessionToken = userToken;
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

    /**
     * The app prefix of resource names, such as the language labels "sp_en": "cas" in the casino
     * app, "sp" otherwise.
     */
    public static String getResourcePrefix() {
        return CommonConfig.getAppPrefix();
    }

    /**
     * Partners and regulators are shown (South Africa): the More screen's partner logos and trust
     * row, and the jackpot named mega jackpot.
     */
    public static boolean hasPartners() {
        return CommonConfig.isSouthAfrica();
    }

    /**
     * The More screen has its extended rows (about us, FAQ, news) and a signed-in player's language
     * goes to the account settings. Every market but the Isle of Man has them.
     */
    public static boolean hasExtendedMenu() {
        return !CommonConfig.isIOM();
    }

    /**
     * Builds other than production show their build label next to the version.
     */
    public static boolean showBuildLabel() {
        return !CommonConfig.isProdBuild();
    }

    /**
     * The build label shown by showBuildLabel: the environment of the build.
     */
    public static String buildLabel = CommonConfig.getEnvironment();

    /**
     * The scores app, not the casino app, is the companion app the More screen offers (Kenya).
     */
    public static boolean isScoreAppDefault() {
        return CommonConfig.isKenya();
    }

    /**
     * The casino app does not offer itself as the companion app.
     */
    public static boolean isCasinoAppHidden() {
        return CommonConfig.isCasinoApp();
    }

    /**
     * Debug builds (web contents debugging and the like).
     */
    public static boolean isDebug() {
        return CommonConfig.isDevBuild();
    }

    /**
     * The transactions type filter lists only deposits, withdrawals and transfers: the casino
     * app, whose wallet has no sports bets or winnings.
     */
    public static boolean isSimpleTransactionFilters() {
        return CommonConfig.isCasinoApp();
    }

    // The checks of the reset-password screens

    public static boolean isIom() {
        return CommonConfig.isIOM();
    }

    public static boolean isZa() {
        return CommonConfig.isSouthAfrica();
    }

    /** The reset code expires, and step 2 shows how long it lasts (Kenya). */
    public static boolean isExpiringCodeMarket() {
        return CommonConfig.isKenya();
    }

    /** The same for the second market with expiring reset codes (Tanzania). */
    public static boolean isSecondExpiringCodeMarket() {
        return CommonConfig.isTanzania();
    }
    /**
     * The casino chips are kept by the casino wallet service, so casino history asks for their
     * balance before it opens the transfer prompt (South Africa).
     */
    public static boolean useWalletApi() {
        return CommonConfig.isSouthAfrica();
    }

    /** The amount screen shows only the minimum amount (South Africa). */
    public static boolean isMinAmountOnlyRegion() {
        return CommonConfig.isSouthAfrica();
    }

    /** Balances are casino chips, shown without a currency (the casino app). */
    public static boolean isChipsCurrency() {
        return CommonConfig.isCasinoApp();
    }

    /** The funds lists show balances without the currency (the casino app). */
    public static boolean isCurrencyHidden() {
        return CommonConfig.isCasinoApp();
    }

    /** Deposits and withdrawals go through e-wallets and cards (Isle of Man). */
    public static boolean isEWalletRegion() {
        return CommonConfig.isIOM();
    }

    /** A withdrawal is paid out at once, with no confirmation code (Tanzania). */
    public static boolean isInstantPayoutRegion() {
        return CommonConfig.isTanzania();
    }

    /** A withdrawal goes straight to the saved payment method, with no code (Isle of Man). */
    public static boolean isDirectPayoutRegion() {
        return CommonConfig.isIOM();
    }

    /** The player is signed in (a session token is stored). */
    public final boolean loggedIn;
    /** The signed-in player's login answer, or null. */
    public final com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse user;
    public final String userToken;
    /** The player's identifier (the username, or the user id on ID-based markets). */
    public final String userId;

    // the Betgames widget (BetgamesViewModel)

    /**
     * The Betgames widget takes its token from Betgames' own service, with the operator's key and
     * secret; no market of this build has them, so its parameters come from the user service.
     */
    public final boolean betgamesEnabled = false;
    public final String betgamesApiKey = null;
    public final String betgamesSecret = null;

    /** The session as it is stored now: each call reads it anew. */
    public static AppConfig getInstance() {
        return new AppConfig(new com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider(
                com.evtario.SportpesaApplication.getInstance()));
    }

    // The session as the terms dialog reads it
    /** The player's identifier (userId) and the session token (userToken) under those names. */
    public final String accountId;
    public final String sessionToken;

    // The account screen's form (EditAccountFragment)

    /**
     * The account form has the extended fields: title, ID number, address, province, country of
     * residence and nationality (South Africa).
     */
    public static boolean isExtendedProfile() {
        return CommonConfig.isSouthAfrica();
    }

    /** The market's country code ("za"): the country whose provinces the account form lists. */
    public static String getDefaultCountryCode() {
        return CommonConfig.getCountry();
    }

    /**
     * The Settings hub lists the account rows (deposit limits, self-exclusion, payment methods);
     * which of them show is the host's flags' say.
     */
    public static boolean isAccountSettingsEnabled() {
        return true;
    }

    /** Kenya build (the login dialog's SMS or USSD reset link, its registration screen). */
    public static boolean isKenya() {
        return CommonConfig.isKenya();
    }

    /** Tanzania build (the JP2020 jackpot tab has its own name there). */
    public static boolean isTanzania() {
        return CommonConfig.isTanzania();
    }

    /** The Finix-branded build (its login title, buttons and icons). */
    public static boolean isFinix() {
        return CommonConfig.isFinixApp();
    }

    /** The match's game id is not shown (South Africa). */
    public static boolean isGameIdHidden() {
        return CommonConfig.isSouthAfrica();
    }

    // The bet history's amounts

    /** The served config turns taxes on: bets show their excise and withholding amounts. */
    public static boolean isTaxEnabled() {
        com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse config = new com.evtario.sportpesa
                .commonmodule.data.preferences.CommonPreferencesProvider(com.evtario.SportpesaApplication.getInstance())
                .getAppConfig();
        return config != null && config.getHasTaxes();
    }

    /** Markets whose bets carry an excise tax on the stake (Kenya). */
    public static boolean isExciseTaxMarket() {
        return CommonConfig.isKenya();
    }

    /** A withholding tax on winnings is shown with its percentage when the config turns taxes on. */
    public static boolean isWithholdingTaxEnabled() {
        return isTaxEnabled();
    }

    /** The winnings after tax are shown when the config turns taxes on. */
    public static boolean isWinAfterTaxShown() {
        return isTaxEnabled();
    }

    /** Markets that label a boosted win as a possible win (Tanzania). */
    public static boolean isBoostedPossibleWinMarket() {
        return CommonConfig.isTanzania();
    }

    /** The app's version as the share requests send it. */
    public static String getAppVersion() {
        return CommonConfig.VERSION_NAME;
    }

    // The flavour checks of the main screen (ui.MainActivity)
    public static boolean isIsleOfMan() {
        return CommonConfig.isIOM();
    }

    /** The market's country code ("za"), as the flag and free-jackpot image names carry it. */
    public static String getCountryCode() {
        return CommonConfig.getCountry();
    }

    // The flavour checks of the bet slip
    /**
     * A single slip's total win row is labelled "possible win" (Isle of Man; South Africa is
     * checked beside it by the caller).
     */
    public static boolean showsPossibleWinLabel() {
        return CommonConfig.isIOM();
    }
}
