// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the bodies of its requests to
// the push service (JSON: this install, the player, then each request's fields), its upstream messages, and its bus.
package app.util;

import android.content.Context;
import android.location.Location;

import app.beacon.Beacon;
import app.push.notification.NetworkUtils;

import cz.msebera.android.httpclient.entity.StringEntity;

import ie.nordavex.extremepush.api.model.ImpressionItem;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DisplayUtils {

    static final EventBus BUS = new EventBus();

    private DisplayUtils() {
    }

    public static EventBus getBus() {
        return BUS;
    }

    /** The fields every request carries: the install, the player and the time. */
    public static JSONObject base(Context context) throws JSONException {
        JSONObject o = new JSONObject().put("device_id", NetworkUtils.getDeviceId(context))
                .put("timestamp", System.currentTimeMillis() / 1000L);
        String user = NetworkUtils.getUserId(context);
        if (user != null) o.put("user_id", user);
        return o;
    }

    static StringEntity entity(JSONObject body) throws UnsupportedEncodingException {
        return new StringEntity(body.toString(), "UTF-8");
    }

    public static StringEntity actionHitBody(Context context, String actionId, String actionText, Integer actionType,
                                             Integer actionStatus) throws JSONException, UnsupportedEncodingException {
        return entity(base(context).put("action_id", actionId).put("action_text", actionText)
                .put("action_type", actionType).put("action_status", actionStatus));
    }

    public static StringEntity eventHitBody(Context context, String eventType, String title,
                                            HashMap<String, String> attributes) throws JSONException, UnsupportedEncodingException {
        return entity(base(context).put("event_type", eventType).put("title", title)
                .put("attributes", new JSONObject(attributes == null ? new HashMap<>() : attributes)));
    }

    public static StringEntity eventTitleBody(Context context, String eventId, String title, String value)
            throws JSONException, UnsupportedEncodingException {
        return entity(base(context).put("event_id", eventId).put("title", title).put("value", value));
    }

    public static StringEntity impressionsHitBody(Context context, List<ImpressionItem> impressions)
            throws JSONException, UnsupportedEncodingException {
        JSONArray list = new JSONArray();
        for (ImpressionItem i : impressions) list.put(i.toJson());
        return entity(base(context).put("impressions", list));
    }

    public static StringEntity inboxMobileBody(Context context) throws JSONException, UnsupportedEncodingException {
        return entity(base(context));
    }

    public static StringEntity inboxBadgeBody(Context context) throws JSONException, UnsupportedEncodingException {
        return entity(base(context));
    }

    /** A location hit or exit: the area and where the phone is. */
    public static JSONObject locationBody(Context context, String regionId, Location location) throws JSONException {
        JSONObject o = base(context).put("location_id", regionId);
        if (location != null) o.put("latitude", location.getLatitude()).put("longitude", location.getLongitude());
        return o;
    }

    public static JSONObject beaconBody(Context context, Beacon beacon, long timeout) throws JSONException {
        return base(context).put("uuid", beacon.uuid).put("major", beacon.major).put("minor", beacon.minor)
                .put("timeout", timeout);
    }

    public static Map<String, String> locationHitMessage(Context context, String regionId, Location location) throws JSONException {
        return upstream("locationHit", locationBody(context, regionId, location));
    }

    public static Map<String, String> locationExitMessage(Context context, String regionId, Location location) throws JSONException {
        return upstream("locationExit", locationBody(context, regionId, location));
    }

    public static Map<String, String> beaconHitMessage(Context context, Beacon beacon) throws JSONException {
        return upstream("iBeaconHit", beaconBody(context, beacon, 0));
    }

    public static Map<String, String> beaconExitMessage(Context context, Beacon beacon) throws JSONException {
        return upstream("iBeaconExit", beaconBody(context, beacon, 0));
    }

    /** An upstream message: its kind and each field as text. */
    static Map<String, String> upstream(String kind, JSONObject body) throws JSONException {
        Map<String, String> m = new HashMap<>();
        m.put("type", kind);
        for (java.util.Iterator<String> it = body.keys(); it.hasNext(); ) {
            String key = it.next();
            m.put(key, String.valueOf(body.get(key)));
        }
        return m;
    }
}
