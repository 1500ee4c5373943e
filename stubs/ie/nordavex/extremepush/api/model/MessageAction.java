// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): one action button of a push message.
package ie.nordavex.extremepush.api.model;

import java.io.Serializable;

public class MessageAction implements Serializable {

    public String id;
    public String title;
    /** The app section this button opens, or null for the message's own. */
    public String deeplink;
    /** A web address this button opens, or null. */
    public String url;
}
