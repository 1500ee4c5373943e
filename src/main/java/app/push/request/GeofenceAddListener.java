/*
 * Completion callback for adding geofences. It logs how many geofences the handler's list holds,
 * with a different message depending on task.k(). When task.k() is true, it also promotes the
 * pending geofence set kept by NetworkUtils to the stored set.
 */
package app.push.request;

import app.AppContext;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import e.g.a.b.n.c_2;
import e.g.a.b.n.g_2;

public class GeofenceAddListener implements c_2<Void> {

    public final LocationsResponseHandler handler;

    public GeofenceAddListener(LocationsResponseHandler hadler) {
        this.handler = hadler;
    }

    @Override
    public void a(g_2<Void> task) {
        try {
            if (task.k()) {
                // Geofences added
                Logger.debug("LocationsResponseHandler", handler.geofences.size() + " geofences added");
                // This runs only when a pending set exists. The pending set becomes the stored set
                // only if none is stored yet, and then the pending slot is cleared either way. As
                // a result, an existing stored set is kept and the pending one is discarded.
                if (NetworkUtils.getPendingGeofences(AppContext.contextRef.get()) != null) {
                    if (NetworkUtils.getGeofences(AppContext.contextRef.get()) == null) {
                        NetworkUtils.setGeofences(AppContext.contextRef.get(), NetworkUtils.getPendingGeofences(AppContext.contextRef.get()));
                    }
                    NetworkUtils.setPendingGeofences(null, AppContext.contextRef.get());
                }
            } else {
                // Geofences not added
                Logger.debug("LocationsResponseHandler", handler.geofences.size() + " geofences not added");
            }
        } catch (Exception e) {
            // Any exception here is logged, not thrown back into the task.
            Logger.exception("LocationsResponseHandler", e);
        }
    }
}
