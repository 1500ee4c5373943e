// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): below Android 6,
// fetches a message's icon and picture, then posts its notification.
package app.push.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

public class NotificationBitmapTask extends AsyncTask<Void, Void, Bitmap[]> {

    public final PendingNotification pending;
    public final Context context;

    public NotificationBitmapTask(PendingNotification pending, Context context) {
        this.pending = pending;
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap[] doInBackground(Void... params) {
        return new Bitmap[]{ImageLoader.bitmap(ImageLoader.fetch(pending.message.icon)),
                ImageLoader.bitmap(ImageLoader.fetch(pending.message.picture))};
    }

    @Override
    protected void onPostExecute(Bitmap[] images) {
        ImageLoader.post(context, pending, images[0], images[1], pending.silent);
    }
}
