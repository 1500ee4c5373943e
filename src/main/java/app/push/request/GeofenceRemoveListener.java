/*
 * Completion callback for removing geofences. It only logs the size of the list it was given, with
 * a different message depending on task.k(). The constructor keeps just the list.
 */
package app.push.request;

import app.push.notification.Logger;
import e.g.a.b.n.c_2;
import e.g.a.b.n.g_2;

import java.util.List;

public class GeofenceRemoveListener implements c_2<Void> {

    public final List geofences;

    public GeofenceRemoveListener(LocationsResponseHandler hadler, List geofences) {
        this.geofences = geofences;
    }

    @Override
    public void a(g_2<Void> task) {
        try {
            if (task.k()) {
                // Geofences removed
                Logger.debug("LocationsResponseHandler", geofences.size() + " geofences removed");
            } else {
                // Geofences not removed
                Logger.debug("LocationsResponseHandler", geofences.size() + " geofences not removed");
            }
        } catch (Exception e) {
            // Exceptions, including the one a null list would raise at size(), are logged under
            // the LocationsResponseHandler tag.
            Logger.exception("LocationsResponseHandler", e);
        }
    }
}
