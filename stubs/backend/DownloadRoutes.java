// Part of the stand-in backend (stubs/backend): the update APK that the config's "url" names
// (DownloadAPI.downloadApkFile): a tiny zip served as application/vnd.android.package-archive.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves, at one fixed path, a zip built once at registration that holds only a text entry, so
 * unlike a real update download it is not an installable APK.
 */
public final class DownloadRoutes implements Routes {

    public static final String APK = "app.apk";
    public static final String APK_TYPE = "application/vnd.android.package-archive";

    public static String apkUrl(StandInBackend backend) {
        return Service.DOWNLOAD.url(backend) + APK;
    }

    @Override
    public void register(Router router, StandInBackend backend) {
        byte[] apk = apk(StandInBackend.appVersion(backend.fixtures()));
        router.get(Service.DOWNLOAD.path(APK), request -> Response.bytes(APK_TYPE, apk)
                .header("Content-Disposition", "attachment; filename=\"" + APK + "\""));
    }

    private static byte[] apk(String version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("stand-in.txt"));
                zip.write(("stand-in update package, after version " + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
