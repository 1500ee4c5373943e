/*
 * Calls PopupDialog.o.loadUrl with a JavaScript URL. On success it calls
 * InAppMessage.redeemSuccess(). On failure it calls InAppMessage.redeemFailure with the status
 * code; for example, status 404 gives redeemFailure(404). The constructor keeps only the outcome
 * and the code.
 */
package app.push.request;

import ie.nordavex.extremepush.ui.PopupDialog;

public class RedeemResultRunnable implements Runnable {

    public final boolean success;
    public final int statusCode;

    public RedeemResultRunnable(RedeemResponseHandler handler, boolean success, int statusCode) {
        this.success = success;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        if (success) {
            PopupDialog.o.loadUrl("javascript:InAppMessage.redeemSuccess();");
        } else {
            PopupDialog.o.loadUrl("javascript:InAppMessage.redeemFailure(" + statusCode + ");");
        }
    }
}
