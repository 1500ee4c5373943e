// Stand-in name for the Play services task implementation as the code names it; hands on to a Play services Task.
package e.g.a.b.n;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class e0<T> extends g_2<T> {

    public final Task<T> task;

    public e0(Task<T> task) {
        this.task = task;
    }

    @Override
    public boolean k() {
        return task.isSuccessful();
    }

    /** = addOnCompleteListener(executor, listener) */
    public e0<T> b(Executor executor, c_2<T> listener) {
        task.addOnCompleteListener(executor, done -> listener.a(this));
        return this;
    }
}
