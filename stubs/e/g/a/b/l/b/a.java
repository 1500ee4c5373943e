// Stand-in name for the Google sign-in client as the code names it. Google sign-in is an outside service that this
// host does not have: a connection succeeds only for options that name an account.
package e.g.a.b.l.b;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import e.g.a.b.d.j.f_2;

public class a implements e.g.a.b.d.j.a.e_2 {

    final Handler handler;
    final e.g.a.b.l.a options;
    final f_2.a callbacks;
    final f_2.b_2 failedListener;
    boolean connected;

    public a(Looper looper, e.g.a.b.l.a options, f_2.a callbacks, f_2.b_2 failedListener) {
        this.handler = new Handler(looper);
        this.options = options == null ? e.g.a.b.l.a.b : options;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    @Override
    public void connect() {
        handler.post(() -> {
            if (options.accountName == null) {
                failedListener.c(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
            } else {
                connected = true;
                callbacks.d(null);
            }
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
        return true;
    }
}
