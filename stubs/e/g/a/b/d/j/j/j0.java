// Stand-in name for the GoogleApiClient implementation as the code names it. Play services is an outside service
// that this host does not have: this client checks that the service it stands in for is there (c_2), connects each
// API client it was built with and reports to the app's callbacks once all are connected, or the first failure.
package e.g.a.b.d.j.j;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;

import e.g.a.b.d.c_2;
import e.g.a.b.d.j.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public class j0 extends f_2 {

    static final int DISCONNECTED = 0;
    static final int CONNECTING = 1;
    static final int CONNECTED = 2;

    final Context context;
    final Lock lock;
    final Handler handler;
    final c_2 availability;
    final List<f_2.a> callbacks;
    final List<f_2.b_2> failedListeners;
    final Map<Object, e.g.a.b.d.j.a.e_2> clients;
    int state = DISCONNECTED;
    int waiting;

    /**
     * The settings, sign-in builder, sign-in map, auto-manage id and sign-in mode are ignored
     * here, unlike Play services, whose client uses them to set up sign-in; only the t1 callbacks
     * are tied back to this client.
     */
    public j0(Context context, Lock lock, Looper looper, ClientSettings settings, c_2 availability,
              e.g.a.b.d.j.a.a_2<?, ?> signInClientBuilder, Map<?, Boolean> apiSignInRequired,
              ArrayList<f_2.a> callbacks, ArrayList<f_2.b_2> failedListeners, Map<Object, e.g.a.b.d.j.a.e_2> clients,
              int autoManageId, int signInMode, ArrayList<t1> clientCallbacks) {
        this.context = context;
        this.lock = lock;
        this.handler = new Handler(looper);
        this.availability = availability;
        this.callbacks = callbacks;
        this.failedListeners = failedListeners;
        this.clients = clients;
        for (t1 callback : clientCallbacks) {
            callback.owner = this;
        }
    }

    /** = selectSignInMode: 1 (required) or 2 (optional) when a client needs sign-in, else 3 (none). */
    public static int l(Collection<e.g.a.b.d.j.a.e_2> clients, boolean signInRequested) {
        for (e.g.a.b.d.j.a.e_2 client : clients) {
            if (client.requiresSignIn()) {
                return signInRequested ? 1 : 2;
            }
        }
        return 3;
    }

    /** = getClient(key): the client built for this API. */
    public e.g.a.b.d.j.a.e_2 client(e.g.a.b.d.j.a<?> api) {
        e.g.a.b.d.j.a.e_2 client = clients.get(api.a());
        if (client == null) {
            throw new IllegalArgumentException("Appropriate Api was not requested.");
        }
        return client;
    }

    @Override
    public void d() {
        lock.lock();
        try {
            if (state != DISCONNECTED) {
                return;
            }
            int code = availability.a(context);
            if (code != ConnectionResult.SUCCESS) {
                ConnectionResult result = new ConnectionResult(code);
                handler.post(() -> report(result));
                return;
            }
            state = CONNECTING;
            // With no clients, waiting starts at zero and nothing calls clientConnected, so the
            // state stays CONNECTING.
            waiting = clients.size();
            for (e.g.a.b.d.j.a.e_2 client : clients.values()) {
                client.connect();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean h() {
        return state == CONNECTED;
    }

    @Override
    public boolean i() {
        return state == CONNECTING;
    }

    void clientConnected(t1 callback) {
        lock.lock();
        try {
            if (state != CONNECTING || --waiting > 0) {
                return;
            }
            state = CONNECTED;
        } finally {
            lock.unlock();
        }
        for (f_2.a c : new ArrayList<>(callbacks)) {
            c.d(null);
        }
    }

    /**
     * This disconnects every client and stays DISCONNECTED with no retry, unlike Play services,
     * which tries to restore a suspended connection by itself.
     */
    void clientSuspended(int cause) {
        lock.lock();
        try {
            state = DISCONNECTED;
            for (e.g.a.b.d.j.a.e_2 client : clients.values()) {
                client.disconnect();
            }
        } finally {
            lock.unlock();
        }
        for (f_2.a c : new ArrayList<>(callbacks)) {
            c.b(cause);
        }
    }

    void clientFailed(ConnectionResult result) {
        lock.lock();
        try {
            state = DISCONNECTED;
            for (e.g.a.b.d.j.a.e_2 client : clients.values()) {
                client.disconnect();
            }
        } finally {
            lock.unlock();
        }
        report(result);
    }

    private void report(ConnectionResult result) {
        for (f_2.b_2 l : new ArrayList<>(failedListeners)) {
            l.c(result);
        }
    }
}
