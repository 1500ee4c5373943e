/*
 * Base class for the text HTTP response handlers in this package. It stores a log tag and a
 * message prefix, and turns each failed response into one debug line that holds the prefix, the
 * response body and the throwable's message. Subclasses supply onSuccess.
 */
package app.push.request;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.push.notification.Logger;

public abstract class AbstractResponseHandler extends TextHttpResponseHandler
{

    public final String logTag;

    public final String errorPrefix;

    public AbstractResponseHandler(String logTag, String errorPrefix) {
        this.errorPrefix = errorPrefix;
        this.logTag = logTag;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
            Throwable throwable)
    {
        Logger.debug(logTag, errorPrefix + responseString + ";\n" + throwable.getMessage());
    }
}
