// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the inbox as the push service
// answers it (its page), posted on the SDK's bus.
package ie.nordavex.extremepush.api.model;

public class InboxMessage {

    /** The inbox page, or null when it could not be had. */
    public final String html;

    public InboxMessage(String html) {
        this.html = html;
    }
}
