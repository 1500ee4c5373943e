// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the push service's addresses.
package app.util;

import android.content.Context;

import app.push.notification.NetworkUtils;

public final class UrlHelper {

    private UrlHelper() {
    }

    /** The push service's address (set at the SDK's start) followed by the path, built in the builder. */
    public static String buildUrl(Context context, StringBuilder builder, String path) {
        String server = NetworkUtils.getServerUrl(context);
        if (server == null) {
            throw new IllegalStateException("push service address not set");
        }
        builder.append(server.endsWith("/") ? server.substring(0, server.length() - 1) : server);
        return builder.append(path).toString();
    }
}
