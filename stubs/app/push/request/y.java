// Stand-in for the push service's SDK connector (XtremePush) as the game screen names it: the push service is an
// outside service; this connector ties the install to the player and reports the events the app hands it to the
// push service (EventTitleRequest, EventHitRequest), keeping them for a run to show.
package app.push.request;

import android.content.Context;

import app.AppContext;
import app.push.notification.NetworkUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import sdk.push.core.PushManager;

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
        Context context = AppContext.contextRef.get();
        if (context != null) {
            PushManager.initializer.initialize(context);
            new EventTitleRequest(PushManager.instance.owner, context, type, name, value).execute();
        }
    }

    public void setUser(String user) {
        this.user = user;
        Context context = AppContext.contextRef.get();
        if (context != null) {
            NetworkUtils.setUserId(context, user);
        }
    }

    public void sendEvent(String title, JSONObject payload, Object extras) {
        events.add(title + " " + payload);
        Context context = AppContext.contextRef.get();
        if (context != null) {
            HashMap<String, String> attributes = new HashMap<>();
            for (Iterator<String> it = payload.keys(); it.hasNext(); ) {
                String key = it.next();
                attributes.put(key, payload.optString(key));
            }
            PushManager.initializer.initialize(context);
            new EventHitRequest(PushManager.instance.owner, context, extras == null ? null : String.valueOf(extras),
                    title, attributes).execute();
        }
    }
}
