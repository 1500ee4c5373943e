package app.main.core.ui;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import android.content.Context;


/**
 * Shows a message of the main screen as a toast.
 */
public class ErrorToastRunnable implements Runnable {

    public final Context activity;
    public final String message;

    public ErrorToastRunnable(Context activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity, message);
    }
}
