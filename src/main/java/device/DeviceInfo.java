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

    // part: auth login (issue 5)

    /** Whether the device has a network connection. */
    public static boolean isOnline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                com.evtario.SportpesaApplication.getInstance().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
