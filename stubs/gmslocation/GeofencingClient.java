// Stand-in for Play services' GeofencingClient as the code names it (new GeofencingClient(context), e = addGeofences,
// f = removeGeofences). Play services is an outside service that this host does not have: the geofences are kept
// here, the phone's own location service tells where the phone is, and each crossing of a geofence is delivered to
// the geofence's PendingIntent as Play services delivers it (GeofencingEvent.fromIntent reads it).
package gmslocation;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Tasks;

import e.g.a.b.n.e0;
import e.g.a.b.n.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeofencingClient {

    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";

    /** One registered geofence: where it is, whom to tell, and whether the phone was last inside it. */
    static final class Fence {
        final Geofence geofence;
        final PendingIntent intent;
        Boolean inside;

        Fence(Geofence geofence, PendingIntent intent) {
            this.geofence = geofence;
            this.intent = intent;
        }
    }

    /** The geofences of this phone, as Play services keeps them. */
    static final List<Fence> fences = new ArrayList<>();
    static Context appContext;
    static LocationListener listener;

    final Context context;

    public GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** = addGeofences(request, intent): a geofence with the id of one already there replaces it. */
    public g_2<Void> e(GeofencingRequest request, PendingIntent intent) {
        try {
            LocationClient.checkPermission(context);
        } catch (SecurityException e) {
            return new e0<>(Tasks.<Void>forException(e));
        }
        List<String> ids = new ArrayList<>();
        for (Geofence g : request.getGeofences()) ids.add(g.getRequestId());
        remove(ids);
        Location here = LocationClient.manager(context) == null ? null : lastKnown(context);
        synchronized (fences) {
            for (Geofence g : request.getGeofences()) {
                Fence fence = new Fence(g, intent);
                fences.add(fence);
                if (here != null) {
                    fence.inside = isInside(g, here);
                    int initial = fence.inside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : GeofencingRequest.INITIAL_TRIGGER_EXIT;
                    int transition = fence.inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                    if ((request.getInitialTrigger() & initial) != 0) deliver(context, fence, transition, here);
                }
            }
        }
        watch(context);
        return new e0<>(Tasks.forResult(null));
    }

    /** = removeGeofences(requestIds) */
    public g_2<Void> f(List<String> requestIds) {
        remove(requestIds);
        return new e0<>(Tasks.<Void>forResult(null));
    }

    /** = removeGeofences(requestIds), for every client of the phone. */
    public static void remove(List<String> requestIds) {
        synchronized (fences) {
            for (Iterator<Fence> it = fences.iterator(); it.hasNext(); ) {
                if (requestIds.contains(it.next().geofence.getRequestId())) it.remove();
            }
        }
    }

    /** The ids of the geofences registered now, for a run to show. */
    public static List<String> registeredIds() {
        List<String> ids = new ArrayList<>();
        synchronized (fences) {
            for (Fence f : fences) ids.add(f.geofence.getRequestId());
        }
        return ids;
    }

    static boolean isInside(Geofence g, Location l) {
        float[] distance = new float[1];
        Location.distanceBetween(g.getLatitude(), g.getLongitude(), l.getLatitude(), l.getLongitude(), distance);
        return distance[0] <= g.getRadius();
    }

    @SuppressLint("MissingPermission")
    static Location lastKnown(Context context) {
        Location newest = null;
        LocationManager lm = LocationClient.manager(context);
        for (String provider : lm.getAllProviders()) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
        }
        return newest;
    }

    /** Listens to every location provider of the phone once, for as long as the process lives. */
    @SuppressLint("MissingPermission")
    static synchronized void watch(Context context) {
        if (listener != null && context == appContext) return;
        LocationManager lm = LocationClient.manager(context);
        if (lm == null) return;
        appContext = context;
        listener = GeofencingClient::onLocation;
        for (String provider : lm.getAllProviders()) {
            lm.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        }
    }

    static void onLocation(Location location) {
        List<Fence> crossed = new ArrayList<>();
        List<Integer> transitions = new ArrayList<>();
        synchronized (fences) {
            for (Fence f : fences) {
                boolean in = isInside(f.geofence, location);
                if (f.inside != null && f.inside == in) continue;
                f.inside = in;
                int transition = in ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                if ((f.geofence.getTransitionTypes() & transition) != 0) {
                    crossed.add(f);
                    transitions.add(transition);
                }
            }
        }
        for (int i = 0; i < crossed.size(); i++) deliver(appContext, crossed.get(i), transitions.get(i), location);
    }

    /** Sends the geofence's intent with the transition, the geofence and the location, as Play services does. */
    static void deliver(Context context, Fence fence, int transition, Location location) {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence.geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        Intent fillIn = new Intent()
                .putExtra(EXTRA_TRANSITION, transition)
                .putExtra(EXTRA_GEOFENCE_LIST, list)
                .putExtra(EXTRA_TRIGGERING_LOCATION, location);
        try {
            fence.intent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            remove(java.util.Collections.singletonList(fence.geofence.getRequestId()));
        }
    }
}
