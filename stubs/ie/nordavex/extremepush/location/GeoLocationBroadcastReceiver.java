// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): receives the geofence transitions
// and location updates. Leaving the geofence around the phone's last location moves it and checks the location again;
// entering or leaving an area of the push service is reported (LocationHitRequest, LocationExitRequest); a location
// update is checked (LocationReporter).
package ie.nordavex.extremepush.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import app.location.GeofenceManager;
import app.push.notification.Logger;
import app.push.request.LocationExitRequest;
import app.push.request.LocationHitRequest;
import app.push.request.LocationReporter;

import java.lang.ref.WeakReference;

import sdk.push.core.PushManager;

public class GeoLocationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(context, intent);
    }

    public static void handle(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event != null && event.hasError()) {
            Logger.debug("GeoLocation", "Geofence error " + event.getErrorCode());
            return;
        }
        if (event != null && event.getTriggeringGeofences() != null) {
            PushManager.initializer.initialize(context);
            int transition = event.getGeofenceTransition();
            Location location = event.getTriggeringLocation();
            for (Geofence geofence : event.getTriggeringGeofences()) {
                String id = geofence.getRequestId();
                if ("XP_Location_GEO".equals(id)) {
                    GeofenceManager.getInstance().replaceGeofences(new WeakReference<>(context));
                    LocationReporter.getInstance().report(context, location);
                } else if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    new LocationHitRequest(PushManager.instance.owner, context, id, location).execute();
                } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    new LocationExitRequest(PushManager.instance.owner, context, id, location).execute();
                }
            }
            return;
        }
        Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (location != null) {
            LocationReporter.getInstance().report(context, location);
        }
    }
}
