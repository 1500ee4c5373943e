package device;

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
}
