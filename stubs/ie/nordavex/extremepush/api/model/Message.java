// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): a push message as
// MessageParser reads it from the payload.
package ie.nordavex.extremepush.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Message implements Serializable {

    /** The push service's id of the message: a number, also the notification's id. */
    public String id;
    public String title;
    public String text;
    /** Address of the icon image, or null. */
    public String icon;
    /** Address of the big picture, or null. */
    public String picture;
    /** The sound file's name ("name.ext"), "default", "silent", or null. */
    public String sound;
    /** The app section the message opens (a deep link), or null. */
    public String deeplink;
    /** A web address the message opens, or null. */
    public String url;
    /** Further payload values (priority, carouselImages, ids a deep link needs, ...). */
    public HashMap<String, String> data = new HashMap<>();
    /** The action buttons, or null. */
    public List<MessageAction> actions = new ArrayList<>();
}
