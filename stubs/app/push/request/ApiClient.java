// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): its HTTP client for the push
// service (android-async-http) and the location and beacon reports.
package app.push.request;

import android.content.Context;
import android.location.Location;

import app.beacon.Beacon;
import app.push.notification.Logger;
import app.util.DisplayUtils;
import app.util.UrlHelper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {

    public static final String TAG = "ApiClient";
    public static AsyncHttpClient client;

    private ApiClient() {
    }

    public static synchronized void init(Context context) {
        if (client == null) {
            client = new AsyncHttpClient();
        }
    }

    interface Body {
        JSONObject build() throws JSONException;
    }

    static void post(Context context, String path, Body body, ResponseHandlerInterface handler) {
        try {
            init(context);
            String url = UrlHelper.buildUrl(context, new StringBuilder(), path);
            client.post(null, url, new StringEntity(body.build().toString(), "UTF-8"), "application/json", handler);
            Logger.debug(TAG, "Sent request to: " + url);
        } catch (JSONException | RuntimeException e) {
            Logger.debug(TAG, e.toString());
        }
    }

    public static void sendLocationHit(Context context, ResponseHandlerInterface handler, String regionId, Location location) {
        post(context, "/push/api/locationHit", () -> DisplayUtils.locationBody(context, regionId, location), handler);
    }

    public static void sendLocationExit(Context context, ResponseHandlerInterface handler, String regionId, Location location) {
        post(context, "/push/api/locationExit", () -> DisplayUtils.locationBody(context, regionId, location), handler);
    }

    public static void sendBeaconHit(Context context, ResponseHandlerInterface handler, Beacon beacon, long timeout) {
        post(context, "/push/api/beaconHit", () -> DisplayUtils.beaconBody(context, beacon, timeout), handler);
    }

    public static void sendBeaconExit(Context context, ResponseHandlerInterface handler, Beacon beacon, long timeout) {
        post(context, "/push/api/beaconExit", () -> DisplayUtils.beaconBody(context, beacon, timeout), handler);
    }

    /** Posts a location check (LocationCheckRequest answers it). */
    public static void sendLocationCheck(Context context, ResponseHandlerInterface handler, JSONObject body) {
        post(context, "/push/api/locationCheck", () -> body, handler);
    }
}
