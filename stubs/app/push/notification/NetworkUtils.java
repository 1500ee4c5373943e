// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the SDK's settings,
// kept in its preferences file "gcmlib_pref" (the app's start and the push service's answers set them), and the
// phone states they rest on.
package app.push.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.UUID;

public final class NetworkUtils {

    public static final String PREFS = "gcmlib_pref";

    private NetworkUtils() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- the install and the push service -----------------------------------------------------

    /** This install's id at the push service, made once. */
    public static synchronized String getDeviceId(Context context) {
        String id = prefs(context).getString("SHARED_DEVICE_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs(context).edit().putString("SHARED_DEVICE_ID", id).apply();
        }
        return id;
    }

    public static String getServerUrl(Context context) {
        return prefs(context).getString("SHARED_SERVER_URL", null);
    }

    public static String getSenderId(Context context) {
        return prefs(context).getString("SHARED_SENDER_ID", null);
    }

    /** The start of the ids of the upstream messages: this install's id. */
    public static String getMessageIdPrefix(Context context) {
        return getDeviceId(context);
    }

    /** The player the install is tied to, or null. */
    public static String getUserId(Context context) {
        return prefs(context).getString("SHARED_USER_ID", null);
    }

    public static void setUserId(Context context, String user) {
        prefs(context).edit().putString("SHARED_USER_ID", user).apply();
    }

    // ---- notifications --------------------------------------------------------------------------

    /** The name of the notifications' small icon (a drawable or mipmap), or null for the app icon. */
    public static String getNotificationIconName(Context context) {
        return prefs(context).getString("SHARED_ICON", null);
    }

    /** The name of the large icon shown when a message brings no image, or null. */
    public static String getLargeIconName(Context context) {
        return prefs(context).getString("SHARED_LARGE_ICON", null);
    }

    /** The app posts to its own channels (SHARED_OWN_DEFAULT_CHANNEL, SHARED_OWN_PRIORITY_CHANNEL). */
    public static boolean isOwnChannelEnabled(Context context) {
        return prefs(context).getBoolean("SHARED_OWN_CHANNEL_ENABLED", false);
    }

    public static boolean hasOwnChannel(Context context) {
        SharedPreferences p = prefs(context);
        return p.contains("SHARED_OWN_DEFAULT_CHANNEL") || p.contains("SHARED_OWN_PRIORITY_CHANNEL");
    }

    /** The sounds that have channels of their own, as a JSON object keyed by sound name, or null. */
    public static String getChannelMappingJson(Context context) {
        return prefs(context).getString("SHARED_CHANNEL_MAPPING", null);
    }

    public static boolean isInboxEnabled(Context context) {
        return prefs(context).getBoolean("SHARED_INBOX_ENABLED", false);
    }

    // ---- location -------------------------------------------------------------------------------

    /** The phone's location switch is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isLocationEnabled();
    }

    public static boolean isPowerSaveMode(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }

    public static boolean isBeaconsDisabled(Context context) {
        return prefs(context).getBoolean("SHARED_BEACONS_DISABLED", true);
    }

    public static boolean sendBeaconsUpstream(Context context) {
        return prefs(context).getBoolean("SHARED_BEACONS_UPSTREAM", false);
    }

    public static boolean sendLocationsUpstream(Context context) {
        return prefs(context).getBoolean("SHARED_LOCATIONS_UPSTREAM", false);
    }

    /** The radius in metres of the geofence around the phone's last location. */
    public static float getGeofenceRadius(Context context) {
        return prefs(context).getFloat("SHARED_GEOFENCE_RADIUS", 500f);
    }

    public static void saveLastLocation(Location location, Context context) {
        prefs(context).edit()
                .putString("SHARED_LAST_LATITUDE", String.valueOf(location.getLatitude()))
                .putString("SHARED_LAST_LONGITUDE", String.valueOf(location.getLongitude()))
                .putLong("SHARED_LAST_LOCATION_TIME", location.getTime())
                .apply();
    }

    /** The push service's last answer to a location check (its areas), or null. */
    public static String getLocationCheckResponse(Context context) {
        return prefs(context).getString("SHARED_LOCATION_CHECK_RESPONSE", null);
    }

    public static void setLocationCheckResponse(Context context, String response) {
        prefs(context).edit().putString("SHARED_LOCATION_CHECK_RESPONSE", response).apply();
    }

    /** A location check waiting for a location (what to send with it), or null. */
    public static String getLocationCheckData(Context context) {
        return prefs(context).getString("SHARED_LOCATION_CHECK_DATA", null);
    }

    public static void setLocationCheckData(Context context, String data) {
        prefs(context).edit().putString("SHARED_LOCATION_CHECK_DATA", data).apply();
    }

    /** The areas whose geofences are registered, as JSON, or null. */
    public static String getGeofences(Context context) {
        return prefs(context).getString("SHARED_GEOFENCES", null);
    }

    public static void setGeofences(Context context, String geofences) {
        prefs(context).edit().putString("SHARED_GEOFENCES", geofences).apply();
    }

    /** The areas whose geofences are being registered, as JSON, or null. */
    public static String getPendingGeofences(Context context) {
        return prefs(context).getString("SHARED_PENDING_GEOFENCES", null);
    }

    public static void setPendingGeofences(String geofences, Context context) {
        prefs(context).edit().putString("SHARED_PENDING_GEOFENCES", geofences).apply();
    }
}
