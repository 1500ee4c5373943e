// Stand-in name for androidx.core.app.NotificationManagerCompat as the code names it (that class is final);
// hands on to the platform NotificationManager, as NotificationManagerCompat does.
package c.h.e;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayDeque;

public class a0 {

    /** The context. */
    public final Context a;
    /** The platform notification manager. */
    public final NotificationManager b;
    /** Notifications waiting for the side-channel listeners (Android 4.4 and older bind to them). */
    public final ArrayDeque<v> sideChannelQueue = new ArrayDeque<>();

    public a0(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** = pushSideChannelQueue(task) */
    public void a(v task) {
        sideChannelQueue.add(task);
    }
}
