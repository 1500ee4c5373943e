// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): reports where the phone is to the
// push service (a location check).
package app.push.request;

import android.content.Context;
import android.location.Location;

import app.push.notification.Logger;
import app.push.notification.NetworkUtils;

import org.json.JSONException;

public class LocationReporter {

    static LocationReporter instance;

    public static synchronized LocationReporter getInstance() {
        if (instance == null) {
            instance = new LocationReporter();
        }
        return instance;
    }

    public void report(Context context, Location location) {
        if (location == null) {
            return;
        }
        NetworkUtils.saveLastLocation(location, context);
        try {
            new LocationCheckRequest(context).send(
                    LocationPayloadBuilder.build(NetworkUtils.getLocationCheckData(context), context));
        } catch (JSONException e) {
            Logger.exception("LocationReporter", e);
        }
    }
}
