// Stand-in name for com.google.android.gms.common.api.Api as the code names it (with its AbstractClientBuilder a_2
// and Client e_2): an API is its name and the builder of its client.
package e.g.a.b.d.j;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public class a<O> {

    /** The client builder. */
    public final a_2<?, O> a;
    public final String name;

    public a(String name, a_2<?, O> builder) {
        this.name = name;
        this.a = builder;
    }

    /** = getClientKey(): the API itself keys its client. */
    public Object a() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }

    /** = AbstractClientBuilder */
    public abstract static class a_2<T extends e_2, O> {

        /** = getImpliedScopes(): the scopes the API asks for (none for the APIs here). */
        public List<Object> a() {
            return Collections.emptyList();
        }

        /** = buildClient(context, looper, settings, options, callbacks, failedListener) */
        public abstract T b(Context context, Looper looper, ClientSettings settings, Object options,
                            f_2.a callbacks, f_2.b_2 failedListener);
    }

    /** = Client */
    public interface e_2 {
        void connect();

        void disconnect();

        boolean isConnected();

        boolean requiresSignIn();
    }
}
