// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): a notification built
// but waiting for its images.
package app.push.notification;

import android.content.Intent;

import c.h.e.p;

import ie.nordavex.extremepush.api.model.Message;

public class PendingNotification {

    public final p builder;
    public final Message message;
    public final Intent intent;
    public final boolean silent;

    public PendingNotification(p builder, Message message, Intent intent, boolean silent) {
        this.builder = builder;
        this.message = message;
        this.intent = intent;
        this.silent = silent;
    }
}
