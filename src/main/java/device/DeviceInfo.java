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
}
