// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): registers the areas of a location
// check answer as geofences (entering and leaving each is reported) in place of the areas registered before.
package app.push.request;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import app.push.notification.NetworkUtils;

import e.g.a.b.n.e0;
import e.g.a.b.n.j_2;

import gmslocation.GeofencingClient;

import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationsResponseHandler {

    public final Context context;
    /** The geofences of the answer's areas. */
    public final List<Geofence> geofences = new ArrayList<>();

    public LocationsResponseHandler(Context context) {
        this.context = context;
    }

    public void register(JSONObject answer) throws JSONException {
        JSONArray areas = answer.optJSONArray("locations");
        if (areas == null) {
            areas = new JSONArray();
        }
        for (int i = 0; i < areas.length(); i++) {
            JSONObject a = areas.getJSONObject(i);
            geofences.add(new Geofence.Builder()
                    .setRequestId(a.getString("id"))
                    .setCircularRegion(a.getDouble("latitude"), a.getDouble("longitude"), (float) a.getDouble("radius"))
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build());
        }
        GeofencingClient client = new GeofencingClient(context);
        List<String> old = ids(NetworkUtils.getGeofences(context));
        if (!old.isEmpty()) {
            ((e0<Void>) client.f(old)).b(j_2.a, new GeofenceRemoveListener(this, old));
        }
        NetworkUtils.setGeofences(context, null);
        if (geofences.isEmpty()) {
            return;
        }
        NetworkUtils.setPendingGeofences(areas.toString(), context);
        Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class).setAction("location_check");
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        ((e0<Void>) client.e(request, pending)).b(j_2.a, new GeofenceAddListener(this));
    }

    /** The area ids of an areas list kept as JSON. */
    static List<String> ids(String areasJson) throws JSONException {
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(areasJson)) {
            JSONArray areas = new JSONArray(areasJson);
            for (int i = 0; i < areas.length(); i++) ids.add(areas.getJSONObject(i).getString("id"));
        }
        return ids;
    }
}
