// Stand-in name for com.google.android.gms.tasks.OnCompleteListener as the code names it.
package e.g.a.b.n;

public interface c_2<T> {

    /** = onComplete(task) */
    void a(g_2<T> task);
}
