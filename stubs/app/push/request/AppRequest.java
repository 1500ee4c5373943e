// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): one request to the push service,
// sent by execute() for as long as its context lives.
package app.push.request;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class AppRequest {

    public final RequestOwner requestOwner;
    public final WeakReference<Context> contextRef;

    public AppRequest(RequestOwner owner, Context context) {
        this.requestOwner = owner;
        this.contextRef = new WeakReference<>(context);
    }

    public abstract void execute();
}
