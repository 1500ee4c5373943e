// Stand-in name for the GoogleApiClient's per-API client callbacks as the code names them: they hand an API
// client's connection events to the GoogleApiClient (j0) that owns it.
package e.g.a.b.d.j.j;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import e.g.a.b.d.j.a;
import e.g.a.b.d.j.f_2;

public class t1 implements f_2.a, f_2.b_2 {

    public final a<?> api;
    public final boolean signInRequired;
    /** The client these callbacks report to; set when it is built. */
    j0 owner;

    public t1(a<?> api, boolean signInRequired) {
        this.api = api;
        this.signInRequired = signInRequired;
    }

    @Override
    public void d(Bundle connectionHint) {
        owner.clientConnected(this);
    }

    @Override
    public void b(int cause) {
        owner.clientSuspended(cause);
    }

    @Override
    public void c(ConnectionResult result) {
        owner.clientFailed(result);
    }
}
