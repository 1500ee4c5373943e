// Stand-in name for the Google sign-in API constants as the code names them (client builder and API).
package e.g.a.b.l;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import e.g.a.b.d.j.f_2;

public final class c_2 {

    /** = CLIENT_BUILDER */
    public static final e.g.a.b.d.j.a.a_2<e.g.a.b.l.b.a, a> c = new e.g.a.b.d.j.a.a_2<e.g.a.b.l.b.a, a>() {
        @Override
        public e.g.a.b.l.b.a b(Context context, Looper looper, ClientSettings settings, Object options,
                               f_2.a callbacks, f_2.b_2 failedListener) {
            return new e.g.a.b.l.b.a(looper, (a) options, callbacks, failedListener);
        }
    };

    /** = API */
    public static final e.g.a.b.d.j.a<a> e = new e.g.a.b.d.j.a<>("SignIn.API", c);

    private c_2() {
    }
}
