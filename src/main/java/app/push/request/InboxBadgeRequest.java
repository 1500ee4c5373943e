/*
 * Asks /push/api/inboxBadge for the inbox badge by posting the JSON from
 * DisplayUtils.inboxBadgeBody. The reply goes to an ActivityResponseHandler wrapped in a
 * ResponseWrapper, which receives the activity reference given at construction.
 */
package app.push.request;

import android.app.Activity;
import android.content.Context;

import app.util.DisplayUtils;
import app.util.UrlHelper;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

import app.push.notification.Logger;

public class InboxBadgeRequest extends AppRequest {

    public WeakReference<Activity> activityRef;


    /**
     * activityRef comes in as a raw WeakReference and is stored typed to Activity, so it must
     * refer to an Activity or be empty.
     */
    public InboxBadgeRequest(RequestOwner owner, Context context, WeakReference activityRef) {
        super(owner, context);
        this.activityRef = activityRef;
    }


    @Override
    public void execute() {
        Context context = this.contextRef.get();
        // A cleared context ends the call before any handler is created.
        if (context == null) {
            return;
        }

        String url;
        ResponseWrapper handler;
        StringEntity body;

        handler = new ResponseWrapper(context, new ActivityResponseHandler(context, activityRef));
        url = UrlHelper.buildUrl(context, new StringBuilder(), "/push/api/inboxBadge");

        try {
            ApiClient.init(context);
            body = DisplayUtils.inboxBadgeBody(context);
            ApiClient.client.post(null, url, body, "application/json", handler);

            Logger.debug(ApiClient.TAG, "Sent request to: " + url);
        }

        catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger.debug(ApiClient.TAG, e.toString());
        }
    }
}
