/*
 * Sends a custom event to /push/api/eventHit. The body is built by DisplayUtils.eventHitBody from
 * the event type, the title and a map of string attributes. Failures go to an ErrorResponseHandler
 * inside a ResponseWrapper. Errors raised while building or posting the body are logged at debug
 * level and dropped.
 */
package app.push.request;

import android.content.Context;

import app.push.notification.Logger;
import app.util.DisplayUtils;
import app.util.UrlHelper;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;

public class EventHitRequest extends AppRequest {

    public final String eventType, title;
    public final HashMap<String, String> attributes;


    /**
     * attributes arrives as a raw HashMap and is stored in a HashMap<String, String> field without
     * a check, so callers must pass String keys and values.
     */
    public EventHitRequest(RequestOwner owner, Context context,
                           String eventType, String title, HashMap attributes) {
        super(owner, context);

        this.eventType = eventType;
        this.title = title;
        this.attributes = attributes;
    }


    @Override
    public void execute() {
        // A cleared context reference ends the call with nothing sent and nothing logged.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }

        String url;
        ResponseWrapper handler;
        StringEntity body;

        handler = new ResponseWrapper(
                context,
                new ErrorResponseHandler(
                        context,
                        "ConnectionManager",
                        "Event hit failed."));
        url = UrlHelper.buildUrl(context, new StringBuilder(), "/push/api/eventHit");

        try {
            // The client must be initialised before ApiClient.client is used for the post below.
            ApiClient.init(context);

            body = DisplayUtils.eventHitBody(context,
                    eventType, title, attributes);

            ApiClient.client.post(null, url, body, "application/json", handler);

            Logger.debug(ApiClient.TAG, "Sent request to: " + url + " with title: " + title);
        }

        catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger.debug(ApiClient.TAG, e.toString());
        }
    }
}
