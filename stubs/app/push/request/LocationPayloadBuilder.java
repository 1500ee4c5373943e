// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the body of a location check:
// this install, the phone's last saved location and the data of the check waiting for it.
package app.push.request;

import android.content.Context;
import android.text.TextUtils;

import app.push.notification.NetworkUtils;
import app.util.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationPayloadBuilder {

    private LocationPayloadBuilder() {
    }

    public static JSONObject build(String checkData, Context context) throws JSONException {
        JSONObject body = DisplayUtils.base(context);
        String lat = NetworkUtils.prefs(context).getString("SHARED_LAST_LATITUDE", null);
        String lng = NetworkUtils.prefs(context).getString("SHARED_LAST_LONGITUDE", null);
        if (lat != null && lng != null) {
            body.put("latitude", Double.parseDouble(lat)).put("longitude", Double.parseDouble(lng));
        }
        if (!TextUtils.isEmpty(checkData)) {
            body.put("check", new JSONObject(checkData));
        }
        return body;
    }
}
