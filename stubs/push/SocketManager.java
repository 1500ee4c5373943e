// Stand-in for the push service's client (XtremePush SDK: the install's user id and attributes) as the code names it.
// The push service is an outside service; this plain stand-in keeps what the app hands it, so a run can show it.
package push;

import android.content.Context;

import org.json.JSONObject;

public class SocketManager {

    /** The user this install was last tied to, or null. */
    public String user;
    /** The attributes last sent for this user, or null. */
    public JSONObject attributes;

    /** Ties this install to the user (push messages are then addressed to that user). */
    public void setUser(String user) {
        this.user = user;
    }

    /** Sends attributes of the user (registration data) to the push service. */
    public void sendAttributes(Context context, JSONObject attributes) {
        this.attributes = attributes;
    }
}
