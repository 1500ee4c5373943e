// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the location check: sends where the
// phone is; the push service answers the areas near it (registered as geofences, LocationsResponseHandler) and how
// often to check again (LocationScheduler). The answer is kept, so the areas come back at the next start.
package app.push.request;

import android.content.Context;
import android.text.TextUtils;

import app.location.LocationScheduler;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationCheckRequest extends AbstractResponseHandler {

    public final WeakReference<Context> contextRef;

    public LocationCheckRequest(Context context) {
        super("LocationCheckRequest", "Location check failed: ");
        this.contextRef = new WeakReference<>(context);
    }

    public void send(JSONObject payload) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        NetworkUtils.setLocationCheckData(context, null);
        ApiClient.sendLocationCheck(context, new ResponseWrapper(context, this), payload);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Context context = contextRef.get();
        if (context == null || TextUtils.isEmpty(responseString)) {
            return;
        }
        try {
            JSONObject answer = new JSONObject(responseString);
            NetworkUtils.setLocationCheckResponse(context, responseString);
            new LocationsResponseHandler(context).register(answer);
            long interval = answer.optLong("interval", 0);
            if (interval > 0) {
                LocationScheduler.getInstance().setLocationUpdates(context, interval,
                        (float) answer.optDouble("displacement", 0), answer.optLong("rate", 0));
            }
        } catch (JSONException e) {
            Logger.exception(logTag, e);
        }
    }
}
