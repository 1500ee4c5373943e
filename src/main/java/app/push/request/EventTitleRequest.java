/*
 * Sends one event to the same /push/api/eventHit endpoint as EventHitRequest, but identifies it by
 * id, a title and a single string value, with the body built by DisplayUtils.eventTitleBody. The
 * steps match the other HTTP requests: stop if the context is gone, initialise ApiClient, build
 * the body, post it through a ResponseWrapper around an ErrorResponseHandler, and log any build or
 * encoding error.
 */
package app.push.request;

import android.content.Context;

import app.push.notification.Logger;
import app.util.DisplayUtils;
import app.util.UrlHelper;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class EventTitleRequest extends AppRequest {

    public final String eventId, title;
    public final String value;


    public EventTitleRequest(RequestOwner owner, Context context, String eventId, String title, String value) {
        super(owner, context);

        this.eventId = eventId;
        this.title = title;
        this.value = value;
    }


    @Override
    public void execute() {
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
            ApiClient.init(context);

            body = DisplayUtils.eventTitleBody(context,
                    eventId, title, value);

            ApiClient.client.post(null, url, body, "application/json", handler);

            Logger.debug(ApiClient.TAG, "Sent request to: " + url + " with title: " + title);
        }

        catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger.debug(ApiClient.TAG, e.toString());
        }
    }
}
