// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): fetches a message's
// images and puts them on its waiting notification.
package app.push.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.h.e.r;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageLoader {

    private ImageLoader() {
    }

    /** The bytes at the address, or null when they can't be had. */
    public static byte[] fetch(String address) {
        if (address == null) {
            return null;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toByteArray();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            Logger.debug(PushNotifier.TAG, "Image not loaded: " + address);
            return null;
        }
    }

    public static Bitmap bitmap(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Puts the icon as large icon and the picture as big picture, then posts the notification. */
    public static void post(Context context, PendingNotification pending, Bitmap icon, Bitmap picture, boolean silent) {
        if (icon != null) {
            pending.builder.setLargeIcon(icon);
        }
        if (picture != null) {
            r style = new r();
            style.e = picture;
            pending.builder.b(style);
        }
        PushNotifier.postNotification(pending.builder, pending.message, context, silent);
    }
}
