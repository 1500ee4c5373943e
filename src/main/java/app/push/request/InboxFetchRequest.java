/*
 * Fetches the inbox by posting the body from DisplayUtils.inboxMobileBody to
 * /push/api/inboxMobile. The reply goes to an InboxResponseHandler, which stores cache settings
 * and posts an InboxMessage on the DisplayUtils bus.
 */
package app.push.request;

import android.content.Context;

import app.push.notification.Logger;
import app.util.DisplayUtils;
import app.util.UrlHelper;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class InboxFetchRequest extends AppRequest {


    public InboxFetchRequest(RequestOwner owner, Context context) {
        super(owner, context);
    }


    @Override
    public void execute() {
        // With no context nothing is posted, so no InboxMessage reaches the bus for this call.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }

        String url;
        ResponseWrapper handler;
        StringEntity body;

        handler = new ResponseWrapper(context, new InboxResponseHandler(context));
        url = UrlHelper.buildUrl(context, new StringBuilder(), "/push/api/inboxMobile");

        try {
            ApiClient.init(context);
            body = DisplayUtils.inboxMobileBody(context);
            ApiClient.client.post(null, url, body, "application/json", handler);

            Logger.debug(ApiClient.TAG, "Sent request to: " + url);
        }

        catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger.debug(ApiClient.TAG, e.toString());
        }
    }
}
