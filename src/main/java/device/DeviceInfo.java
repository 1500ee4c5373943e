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

    // part: more

    /**
     * The market shows its full set of terms and rules pages (the terms list): the Isle of Man.
     */
    public static boolean isEnabled() {
        return CommonConfig.isIOM();
    }

    // part: funds ---------------------------------------------------------------------------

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

    // part: transactions and casino ----------------------------------------------------------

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

    // part: auth login (issue 5)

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

    /** Whether the device has a network connection. */
    public static boolean isOnline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                com.evtario.SportpesaApplication.getInstance().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
