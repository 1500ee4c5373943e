/*
 * Callback for the removal task started in GeofenceManager.replaceGeofences. It ignores the
 * manager passed in. It logs one of two lines depending on task.k(), and logs any exception raised
 * while checking.
 */
package app.location;

import e.g.a.b.n.c_2;
import e.g.a.b.n.g_2;

import app.push.notification.Logger;

public class OldGeofenceRemovedListener implements c_2<Void> {


    public OldGeofenceRemovedListener(GeofenceManager geoFenceManager) {


    }

    @Override
    public void a(g_2<Void> task) {

        try {

            if (task.k()) {

                Logger.debug("LocationsCheckGeofence", "Old locationsCheck geo removed");

            }else{

                Logger.debug("LocationsCheckGeofence", "Old locationsCheck geo not removed");

            }

        } catch (Exception e){

            Logger.logException("LocationsCheckGeofence", e);

        }

    }
}
