/*
 * Finishes an impressions batch. On failure, the batch held by the request goes back into its
 * owner's impressionQueue. On success and on failure alike, ListenerManager.sendingImpressions is
 * set back to false after the inherited logging.
 */
package app.push.request;

import cz.msebera.android.httpclient.Header;

public class ImpressionResponseHandler extends DefaultResponseHandler {

    public final ImpressionsHitRequest request;

    public ImpressionResponseHandler(ImpressionsHitRequest request, String logTag, String errorPrefix) {
        super(logTag, errorPrefix);
        this.request = request;
    }

    @Override
    public void onFailure(
            int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // The same list object the request posted is handed back to the queue.
        request.owner.impressionQueue.restore(request.impressions);
        ListenerManager.sendingImpressions = false;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);
        ListenerManager.sendingImpressions = false;
    }
}
