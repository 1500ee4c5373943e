// Stand-in name for com.google.android.gms.tasks.TaskExecutors as the code names it; hands on to Play services tasks.
package e.g.a.b.n;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {

    /** = MAIN_THREAD */
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private j_2() {
    }
}
