// Stand-in name for com.google.android.gms.common.api.GoogleApiClient as the code names it. Play services is an
// outside service that this host does not have: the client (j0) connects the API clients it was built with itself.
package e.g.a.b.d.j;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class f_2 {

    /** Every client built in this process (sAllClients). */
    public static final Set<f_2> a = Collections.newSetFromMap(new WeakHashMap<>());

    /** = ConnectionCallbacks */
    public interface a {
        /** = onConnected(hint) */
        void d(Bundle connectionHint);

        /** = onConnectionSuspended(cause) */
        void b(int cause);
    }

    /** = OnConnectionFailedListener */
    public interface b_2 {
        /** = onConnectionFailed(result) */
        void c(ConnectionResult result);
    }

    /** = connect() */
    public abstract void d();

    /** = isConnected() */
    public abstract boolean h();

    /** = isConnecting() */
    public abstract boolean i();
}
