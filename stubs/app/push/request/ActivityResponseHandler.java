// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): reads the inbox badge answer,
// keeps the count and posts it on the SDK's bus while the asking screen is still there.
package app.push.request;

import android.app.Activity;
import android.content.Context;

import app.util.DisplayUtils;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityResponseHandler extends AbstractResponseHandler {

    public final WeakReference<Context> contextRef;
    public final WeakReference<Activity> activityRef;

    public ActivityResponseHandler(Context context, WeakReference<Activity> activityRef) {
        super(InboxManager.TAG, "Failed to get the inbox badge: ");
        this.contextRef = new WeakReference<>(context);
        this.activityRef = activityRef;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        try {
            int badge = new JSONObject(responseString).getInt("badge");
            InboxManager.setBadge(context, badge);
            if (activityRef != null && activityRef.get() != null) {
                DisplayUtils.getBus().post(badge);
            }
        } catch (JSONException | NullPointerException e) {
            super.onFailure(statusCode, headers, responseString, e);
        }
    }
}
