/*
 * Posts a batch of impression items to /push/api/impressionsHit as JSON built by
 * DisplayUtils.impressionsHitBody. It keeps its owner so that ImpressionResponseHandler can return
 * the batch to owner.impressionQueue when the server reports a failure.
 */
package app.push.request;

import android.content.Context;

import app.push.notification.Logger;
import app.util.DisplayUtils;
import app.util.UrlHelper;
import cz.msebera.android.httpclient.entity.StringEntity;

import ie.nordavex.extremepush.api.model.ImpressionItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

public class ImpressionsHitRequest extends AppRequest {

    public List<ImpressionItem> impressions;
    public final RequestOwner owner;

    /**
     * impressions is a raw List stored in a List<ImpressionItem> field, so callers must pass
     * ImpressionItem elements.
     */
    public ImpressionsHitRequest(RequestOwner owner, Context context, List impressions) {
        super(owner, context);

        this.owner = owner;
        this.impressions = impressions;
    }


    @Override
    public void execute() {
        Context context = this.contextRef.get();
        // If the context is gone, the batch is neither sent nor restored to the queue.
        if (context == null) {
            return;
        }

        String url;
        ResponseWrapper handler;
        StringEntity body;

        // The handler receives this request itself, which is how a failed response reaches both
        // the impressions list and the owner.
        handler = new ResponseWrapper(
                context,
                new ImpressionResponseHandler(
                        ImpressionsHitRequest.this,
                        "ConnectionManager",
                        "On impressionsHit failure: "));
        url = UrlHelper.buildUrl(context, new StringBuilder(), "/push/api/impressionsHit");

        try {
            ApiClient.init(context);

            body = DisplayUtils.impressionsHitBody(context, impressions);

            ApiClient.client.post(null, url, body, "application/json", handler);

            Logger.debug(ApiClient.TAG, "Sent request to: " + url + " with impression: " + impressions);
        }

        catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger.debug(ApiClient.TAG, e.toString());
        }
    }
}
