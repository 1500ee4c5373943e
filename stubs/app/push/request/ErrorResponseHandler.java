// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): a handler that logs a success and
// logs a failure as an error.
package app.push.request;

import android.content.Context;

import app.push.notification.Logger;

import cz.msebera.android.httpclient.Header;

public class ErrorResponseHandler extends AbstractResponseHandler {

    public ErrorResponseHandler(Context context, String logTag, String errorPrefix) {
        super(logTag, errorPrefix);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Logger.debug(logTag, "Success: " + responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Logger.error(logTag, errorPrefix + statusCode + " " + responseString);
    }
}
