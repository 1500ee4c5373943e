// Stand-in for Play services location's GoogleApiClient API (LocationServices.API, FusedLocationApi, GeofencingApi)
// as the code names it. Play services is an outside service that this host does not have (and the served library
// keeps these only as calls into it): the location API's client is LocationClient, on the phone's own location
// service, and geofences are kept by GeofencingClient.
package gmslocation;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.LocationRequest;

import e.g.a.b.d.j.a;
import e.g.a.b.d.j.f_2;
import e.g.a.b.d.j.j.j0;

import java.util.List;

public final class LocationServices {

    /** = API */
    public static final a<Void> c = new a<>("LocationServices.API", new a.a_2<LocationClient, Void>() {
        @Override
        public LocationClient b(Context context, Looper looper, ClientSettings settings, Object options,
                                f_2.a callbacks, f_2.b_2 failedListener) {
            return new LocationClient(context, looper, callbacks, failedListener);
        }
    });

    /** = FusedLocationApi */
    public static final FusedLocationApi d = new FusedLocationApi();

    /** = GeofencingApi */
    public static final GeofencingApi e = new GeofencingApi();

    private LocationServices() {
    }

    static LocationClient client(f_2 apiClient) {
        return (LocationClient) ((j0) apiClient).client(c);
    }

    public static final class FusedLocationApi {

        /** = requestLocationUpdates(client, request, intent) */
        public void a(f_2 client, LocationRequest request, PendingIntent intent) {
            client(client).requestUpdates(request, intent);
        }

        /** = getLastLocation(client) */
        public Location b(f_2 client) {
            return client(client).lastLocation();
        }
    }

    public static final class GeofencingApi {

        /** = removeGeofences(client, requestIds) */
        public void b(f_2 client, List<String> requestIds) {
            GeofencingClient.remove(requestIds);
        }
    }
}
