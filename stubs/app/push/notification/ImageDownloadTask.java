// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): fetches a carousel
// message's icon, then its carousel images.
package app.push.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import ie.nordavex.extremepush.api.model.Message;

public class ImageDownloadTask extends AsyncTask<Void, Void, byte[]> {

    public final String url;
    public final Message message;
    public final Context context;

    public ImageDownloadTask(String url, Message message, Object unused, Context context) {
        this.url = url;
        this.message = message;
        this.context = context.getApplicationContext();
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        return ImageLoader.fetch(url);
    }

    @Override
    protected void onPostExecute(byte[] icon) {
        if (icon != null) {
            PushNotifier.carouselImageData.put(message.id, Base64.encodeToString(icon, Base64.NO_WRAP));
        }
        PushNotifier.downloadCarouselImages(message, null, context, 0, null);
    }
}
