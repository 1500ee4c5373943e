// Stand-in name for com.google.android.gms.tasks.Task as the code names it (renamed dialect); hands on to Play services tasks.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class PendingTask<T> {

    public final Task<T> task;

    public PendingTask(Task<T> task) {
        this.task = task;
    }

    public PendingTask<T> addSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public PendingTask<T> addFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}
