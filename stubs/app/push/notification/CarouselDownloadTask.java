// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): fetches one carousel
// image, keeps it (base64, under the message id and its index) and goes on with the next.
package app.push.notification;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;

import ie.nordavex.extremepush.api.model.Message;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarouselDownloadTask extends AsyncTask<Void, Void, byte[]> {

    public final String url;
    public final Message message;
    public final int index;
    public final JSONObject images;
    public final JSONArray carousel;
    public final Intent intent;
    public final Context context;
    public final FileOutputStream out;

    public CarouselDownloadTask(String url, Message message, int index, JSONObject images, JSONArray carousel,
                                Intent intent, Context context, FileOutputStream out) {
        this.url = url;
        this.message = message;
        this.index = index;
        this.images = images;
        this.carousel = carousel;
        this.intent = intent;
        this.context = context.getApplicationContext();
        this.out = out;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        return ImageLoader.fetch(url);
    }

    @Override
    protected void onPostExecute(byte[] image) {
        try {
            JSONObject forMessage = images.optJSONObject(message.id);
            if (forMessage == null) {
                forMessage = new JSONObject();
                images.put(message.id, forMessage);
            }
            if (image != null) {
                forMessage.put(String.valueOf(index), Base64.encodeToString(image, Base64.DEFAULT));
            }
            out.write(images.toString().getBytes(StandardCharsets.UTF_8));
            PushNotifier.downloadCarouselImages(message, intent, context, index + 1, images);
        } catch (JSONException | IOException e) {
            Logger.logException(PushNotifier.TAG, e);
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // the images are kept in memory for the next step
            }
        }
    }
}
