/*
 * Handler for requests whose reply needs no processing. Success logs the response body at debug
 * level, and failure uses the inherited prefixed log line.
 */
package app.push.request;

import cz.msebera.android.httpclient.Header;

import app.push.notification.Logger;

public class DefaultResponseHandler extends AbstractResponseHandler {

    public DefaultResponseHandler(String logTag, String errorPrefix) {
        super(logTag, errorPrefix);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Logger.debug(logTag, "Success: " + responseString);
    }
}
