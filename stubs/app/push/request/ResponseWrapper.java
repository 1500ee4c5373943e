// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): hands an answer of the push service
// to the request's handler while the request's context lives, and drops it after.
package app.push.request;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

public class ResponseWrapper extends TextHttpResponseHandler {

    public final WeakReference<Context> contextRef;
    public final AbstractResponseHandler handler;

    public ResponseWrapper(Context context, AbstractResponseHandler handler) {
        this.contextRef = new WeakReference<>(context);
        this.handler = handler;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        if (contextRef.get() != null) handler.onSuccess(statusCode, headers, responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        if (contextRef.get() != null) handler.onFailure(statusCode, headers, responseString, throwable);
    }
}
