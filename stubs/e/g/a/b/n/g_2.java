// Stand-in name for com.google.android.gms.tasks.Task as the code names it (geofence calls); hands on to Play services tasks.
package e.g.a.b.n;

public abstract class g_2<T> {

    /** = isSuccessful() */
    public abstract boolean k();
}
