/*
 * Reports that a user acted on a message. execute builds a JSON body from the four action fields
 * with DisplayUtils.actionHitBody and posts it to /push/api/actionHit through the static
 * ApiClient. The reply goes to a DefaultResponseHandler inside a ResponseWrapper, so both success
 * and failure are logged under the ConnectionManager tag.
 */
package app.push.request;

import android.content.Context;

import app.push.notification.Logger;
import app.util.DisplayUtils;
import app.util.UrlHelper;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class ActionHitRequest extends AppRequest {

    public final String actionId, actionText;
    public final Integer actionType, actionStatus;


    public ActionHitRequest(RequestOwner owner, Context context,
                            String actionId, String actionText, Integer actionType, Integer actionStatus) {
        super(owner, context);

        this.actionId = actionId;
        this.actionText = actionText;
        this.actionType = actionType;
        this.actionStatus = actionStatus;
    }


    @Override
    public void execute() {
        // If the context reference has been cleared, the request is dropped without sending or
        // logging anything.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }

        String url;
        ResponseWrapper handler;
        StringEntity body;

        handler = new ResponseWrapper(
                context,
                new DefaultResponseHandler(
                        "ConnectionManager",
                        "HitAction failed."));
        url = UrlHelper.buildUrl(context, new StringBuilder(), "/push/api/actionHit");

        try {
            // The client is initialised before the body is built and posted, because the post goes
            // through the static ApiClient.client.
            ApiClient.init(context);

            body = DisplayUtils.actionHitBody(context,
                    actionId, actionText, actionType, actionStatus);

            ApiClient.client.post(null, url, body, "application/json", handler);

            Logger.debug(ApiClient.TAG, "Sent request to: " + url + " with actionId: " + actionId);
        }

        catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger.debug(ApiClient.TAG, e.toString());
        }
    }
}
