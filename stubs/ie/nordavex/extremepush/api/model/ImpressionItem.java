// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): one thing that happened to a
// push message (shown, opened, dismissed), reported to the push service in batches.
package ie.nordavex.extremepush.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionItem {

    public final String messageId;
    /** The message's title, for the inbox. */
    public final String title;
    /** "push" for a notification. */
    public final String type;
    /** "present", "click" or "dismiss". */
    public final String action;
    /** The action button tapped, or null. */
    public final String buttonId;
    public final long timestamp;

    public ImpressionItem(String messageId, String title, String type, String action, String buttonId, long timestamp) {
        this.messageId = messageId;
        this.title = title;
        this.type = type;
        this.action = action;
        this.buttonId = buttonId;
        this.timestamp = timestamp;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject().put("id", messageId).put("type", type).put("action", action)
                .put("timestamp", timestamp / 1000L);
        if (buttonId != null) o.put("button", buttonId);
        if (title != null) o.put("title", title);
        return o;
    }

    @Override
    public String toString() {
        return messageId + "/" + type + "/" + action;
    }
}
