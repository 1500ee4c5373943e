// Stand-in name for com.google.android.gms.tasks.Task as the code names it; hands on to Play services tasks.
package h7;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class g_2<T> {

    public final Task<T> task;

    public g_2(Task<T> task) {
        this.task = task;
    }

    /** = addOnFailureListener(listener) */
    public g_2<T> d(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    /** = addOnSuccessListener(listener) */
    public g_2<T> f(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }
}
