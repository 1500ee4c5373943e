// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): below Android 8, the service that
// starts the location tracking and receives its geofence transitions and location updates.
package ie.nordavex.extremepush.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.location.GeofenceManager;

public class GeoLocationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getAction() == null) {
            GeofenceManager.getInstance().startLocationService(this);
        } else {
            GeoLocationBroadcastReceiver.handle(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
