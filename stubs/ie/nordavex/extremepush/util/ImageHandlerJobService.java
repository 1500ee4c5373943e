// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the job that fetches a posted
// notification's icon and picture once the phone has a network, and posts the notification again with them.
package ie.nordavex.extremepush.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.push.notification.ImageLoader;
import app.push.notification.PendingNotification;
import app.push.notification.PushNotifier;

public class ImageHandlerJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PendingNotification pending = PushNotifier.pendingJobs == null ? null
                : PushNotifier.pendingJobs.remove(params.getJobId());
        if (pending == null) {
            return false;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap icon = ImageLoader.bitmap(ImageLoader.fetch(pending.message.icon));
            Bitmap picture = ImageLoader.bitmap(ImageLoader.fetch(pending.message.picture));
            main.post(() -> {
                ImageLoader.post(this, pending, icon, picture, true);
                jobFinished(params, false);
            });
        }, "push-images").start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
