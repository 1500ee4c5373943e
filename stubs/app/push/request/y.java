// Stand-in for the push service's SDK connector (XtremePush) as the code names it: the push service is an outside service, so this plain stand-in only records the player and the events the app hands it.
package app.push.request;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class y {

    private static final y INSTANCE = new y();

    /** Every event handed over, oldest first: "type/name/value" or "title payload". */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /** The player the events are tagged with. */
    public volatile String user;

    /** The connector (a single instance). */
    public static y b() {
        return INSTANCE;
    }

    /** hitEvent(type, name, value) */
    public void d(String type, String name, String value) {
        events.add(type + "/" + name + "/" + value);
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void sendEvent(String title, JSONObject payload, Object extras) {
        events.add(title + " " + payload);
    }
}
