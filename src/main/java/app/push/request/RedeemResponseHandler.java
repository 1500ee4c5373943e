/*
 * Reports the outcome of a campaign redeem call. Success and failure both call notifyRedeemResult,
 * which posts a RedeemResultRunnable carrying the outcome and status code to the main looper of
 * the stored context. Failure also writes the inherited prefixed log line first.
 */
package app.push.request;

import android.content.Context;
import android.os.Handler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

public class RedeemResponseHandler extends AbstractResponseHandler {

    public WeakReference<Context> contextRef;

    public RedeemResponseHandler(Context context) {
        super("RedeemResponseHandler", "Failed to redeem campaign: ");
        this.contextRef = new WeakReference<>(context);
    }

    public final void notifyRedeemResult(boolean success, int statusCode) {
        Context context = contextRef.get();

        // If the context has been collected, the result is dropped and no runnable is posted.
        if (context == null) {
            return;
        }

        // Posting to the main looper makes the runnable run on the main thread, whichever thread
        // delivered this callback.
        new Handler(context.getMainLooper()).post(
                new RedeemResultRunnable(this, success, statusCode));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        notifyRedeemResult(true, statusCode);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        notifyRedeemResult(false, statusCode);
    }
}
