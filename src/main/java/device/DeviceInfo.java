package device;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * Static facts about the installed app that the MVVM screens read.
 */
public class DeviceInfo {

    /**
     * Name of the update APK saved under the public Download folder (SplashViewModel).
     */
    public static String fileName = "app-update.apk";

    public DeviceInfo() {
        throw new IllegalStateException("DeviceInfo class");
    }

    /**
     * The market shows its full set of terms and rules pages (the terms list): the Isle of Man.
     */
    public static boolean isEnabled() {
        return CommonConfig.isIOM();
    }
    // The market checks of the registration, reset and recovery
    // screens. Each hands on to CommonConfig's country (the built flavour).

    public static boolean isKe() {
        return CommonConfig.isKenya();
    }

    public static boolean isTz() {
        return CommonConfig.isTanzania();
    }

    public static boolean isZa() {
        return CommonConfig.isSouthAfrica();
    }

    public static boolean isSouthAfricaLocale() {
        return CommonConfig.isSouthAfrica();
    }

    /**
     * Registration asks for an ID or passport number, and the terms end with the code request
     * (South Africa).
     */
    public static boolean requiresIdNumber() {
        return CommonConfig.isSouthAfrica();
    }

    /**
     * Passwords need upper- and lower-case letters, a digit and a symbol, and the intro's start
     * button opens the ID steps (South Africa).
     */
    public static boolean isStrictPasswordMarket() {
        return CommonConfig.isSouthAfrica();
    }

    /** The password rules list the symbol rule (South Africa). */
    public static boolean requiresPasswordSymbol() {
        return CommonConfig.isSouthAfrica();
    }

    /** Passwords need a capital letter, a lower-case letter and a digit (Isle of Man). */
    public static boolean isCapitalPasswordMarket() {
        return CommonConfig.isIOM();
    }

    /** The capital-letter rule of isCapitalPasswordMarket. */
    public static boolean usesCapitalLetterRule() {
        return CommonConfig.isIOM();
    }

    /** Players log in with a username rather than a phone number (Isle of Man). */
    public static boolean usesUsernameLogin() {
        return CommonConfig.isIOM();
    }

    /** The terms step confirms the age of 18 and may end with an SMS code (Kenya). */
    public static boolean usesAgeConfirmation() {
        return CommonConfig.isKenya();
    }

    /** Registration has the Rafiki (referral) step (Tanzania). */
    public static boolean supportsReferral() {
        return CommonConfig.isTanzania();
    }

    /** Phone numbers are international, so no dial code is put in front (Isle of Man). */
    public static boolean skipsDialCodePrefix() {
        return CommonConfig.isIOM();
    }

    /** The same as skipsDialCodePrefix, as the request-code dialog names it. */
    public static boolean isInternational() {
        return CommonConfig.isIOM();
    }

    /** A forgotten password is reset through a link when the config says so (Isle of Man). */
    public static boolean isAlternateLocale() {
        return CommonConfig.isIOM();
    }

    /** The casino app (its analytics channel). */
    public static boolean isCasino() {
        return CommonConfig.isCasinoApp();
    }

    /** Registration has five steps before the start screen (South Africa). */
    public static boolean hasFiveStepRegistration() {
        return CommonConfig.isSouthAfrica();
    }

    /** Registration has five steps with the Rafiki step (Tanzania). */
    public static boolean hasAlternateFiveStepRegistration() {
        return CommonConfig.isTanzania();
    }

    /** Registration has eight steps (Isle of Man: account set-up and personal details). */
    public static boolean hasEightStepRegistration() {
        return CommonConfig.isIOM();
    }

    /** Whether the device has a network connection. */
    public static boolean isOnline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                com.evtario.SportpesaApplication.getInstance().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The password tooltip of the account form points at its field (South Africa). */
    public static boolean showTooltipArrow() {
        return CommonConfig.isSouthAfrica();
    }

    /**
     * The code step also asks for the ID number, with customer care for refused codes (South
     * Africa).
     */
    public static boolean isTablet() {
        return CommonConfig.isSouthAfrica();
    }

    public static boolean isKenya() {
        return com.evtario.sportpesa.commonmodule.config.CommonConfig.isKenya();
    }

    public static boolean isTanzania() {
        return com.evtario.sportpesa.commonmodule.config.CommonConfig.isTanzania();
    }

    /** Amounts are entered with two decimals (South Africa, Isle of Man). */
    public static boolean isDecimalRegion() {
        return com.evtario.sportpesa.commonmodule.config.CommonConfig.isSouthAfrica()
                || com.evtario.sportpesa.commonmodule.config.CommonConfig.isIOM();
    }

    /** Amounts are whole numbers (no market of the app). */
    public static boolean isWholeNumberRegion() {
        return false;
    }

    /** Debug builds: web contents debugging of the casino web views. */
    public static boolean isDebuggable() {
        return CommonConfig.isDevBuild();
    }

    /** The same, under the name the Aviator screen calls. */
    public static boolean isDebug() {
        return isDebuggable();
    }

    /**
     * The casino widget checks that the device is in the player's country; the served config
     * (checkUserLocation) switches the check on.
     */
    public static boolean isLocationCheckEnabled() {
        return true;
    }

    /** The same, under the name the Betgames view model calls. */
    public static boolean isLocationAvailable() {
        return isLocationCheckEnabled();
    }

    /** A player is signed in. */
    public static boolean isLoggedIn() {
        return xd.AppConfig.getInstance().loggedIn;
    }

    /** The device's country (its locale's), an ISO 3166 code. */
    public static String getCountryCode() {
        return java.util.Locale.getDefault().getCountry();
    }

    /** The casino app shows the full casino widget; the sportsbook app its simple form. */
    public static boolean isFullVersion() {
        return CommonConfig.isCasinoApp();
    }

    /**
     * The casino is played with chips that the player service moves back when the casino asks
     * for a transfer (the casino app, whose wallet is in chips).
     */
    public static boolean isChipsEnabled() {
        return CommonConfig.isCasinoApp();
    }

    /** The profile answer of the v4 schema (South Africa). */
    public static boolean usesV4Schema() {
        return CommonConfig.isSouthAfrica();
    }

    /** The profile answer of the v3 schema (Isle of Man). */
    public static boolean usesV3Schema() {
        return CommonConfig.isIOM();
    }

    /** The profile answer of the v2 schema (Tanzania). */
    public static boolean usesV2Schema() {
        return CommonConfig.isTanzania();
    }


    // The login screen's market checks
    public static boolean isIoM() {
        return CommonConfig.isIOM();
    }

    public static boolean isSouthAfrica() {
        return CommonConfig.isSouthAfrica();
    }

    /** The Finix-branded build. */
    public static boolean isFinix() {
        return CommonConfig.isFinixApp();
    }

    /** The international market (Isle of Man): a shared bet reads "here is my bet". */
    public static boolean isSpecialRegion() {
        return CommonConfig.isIOM();
    }

    // the match lists' view model

    /** The offer service's v4 schema (South Africa); the others ask for v2. */
    public static boolean useApiV4() {
        return CommonConfig.isSouthAfrica();
    }

    /** The jackpot promo can be shared and its free jackpot claimed (Tanzania). */
    public static boolean isJackpotAvailable() {
        return CommonConfig.isTanzania();
    }
}
