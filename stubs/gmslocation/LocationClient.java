// Stand-in for Play services' fused location client (the location API's client of a GoogleApiClient). Play services
// is an outside service that this host does not have: this client answers from the phone's own location service
// (android.location.LocationManager), which it needs to connect.
package gmslocation;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

import e.g.a.b.d.j.a;
import e.g.a.b.d.j.f_2;

public class LocationClient implements a.e_2 {

    final Context context;
    final Handler handler;
    final f_2.a callbacks;
    final f_2.b_2 failedListener;
    boolean connected;

    public LocationClient(Context context, Looper looper, f_2.a callbacks, f_2.b_2 failedListener) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    @Override
    public void connect() {
        handler.post(() -> {
            if (manager(context) == null) {
                failedListener.c(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
                return;
            }
            connected = true;
            callbacks.d(null);
        });
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** As Play services: the location is only for an app that holds a location permission. */
    static void checkPermission(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
        }
    }

    /** The newest location any of the phone's providers knows, or null. */
    public Location lastLocation() {
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        checkPermission(context);
        Location newest = null;
        LocationManager lm = manager(context);
        for (String provider : lm.getAllProviders()) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                newest = l;
            }
        }
        return newest;
    }

    /** Location updates at the request's interval and smallest displacement, delivered to the intent. */
    public void requestUpdates(LocationRequest request, PendingIntent intent) {
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        checkPermission(context);
        LocationManager lm = manager(context);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                && lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.PASSIVE_PROVIDER;
        lm.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), intent);
    }
}
