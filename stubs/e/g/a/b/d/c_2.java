// Stand-in name for com.google.android.gms.common.GoogleApiAvailability as the code names it. Play services is an
// outside service that this host does not have; what its location API stands on here is the phone's own location
// service (gmslocation.LocationClient), so that is what this checks.
package e.g.a.b.d;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public class c_2 {

    /** The instance. */
    public static final c_2 d = new c_2();

    /** = isGooglePlayServicesAvailable(context): SUCCESS, or SERVICE_MISSING without a location service. */
    public int a(Context context) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null
                ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
