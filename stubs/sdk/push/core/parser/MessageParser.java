// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): reads a push message from the
// payload's "message" JSON. A payload that is not JSON, or has no numeric id, gives null, and so does a message
// already delivered (GCM may deliver one twice) unless it is opened again from the inbox.
package sdk.push.core.parser;

import android.content.Context;
import android.content.SharedPreferences;

import app.push.notification.Logger;
import app.push.notification.NetworkUtils;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageParser {

    /** How many delivered message ids are remembered. */
    static final int REMEMBERED = 50;

    private MessageParser() {
    }

    public static Message parse(String json, WeakReference<Context> contextRef, boolean fromInbox) {
        Message m = new Message();
        try {
            JSONObject o = new JSONObject(json);
            m.id = o.getString("id");
            Long.parseLong(m.id);
            m.title = o.optString("title", null);
            m.text = o.optString("alert", null);
            m.icon = o.optString("icon", null);
            m.picture = o.optString("picture", null);
            m.sound = o.optString("sound", null);
            m.deeplink = o.optString("deeplink", null);
            m.url = o.optString("url", null);
            JSONObject data = o.optJSONObject("data");
            if (data != null) {
                for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                    String key = it.next();
                    m.data.put(key, data.getString(key));
                }
            }
            JSONArray buttons = o.optJSONArray("buttons");
            for (int i = 0; buttons != null && i < buttons.length(); i++) {
                JSONObject b = buttons.getJSONObject(i);
                MessageAction action = new MessageAction();
                action.id = b.getString("id");
                action.title = b.getString("title");
                action.deeplink = b.optString("deeplink", null);
                action.url = b.optString("url", null);
                m.actions.add(action);
            }
        } catch (JSONException | NumberFormatException e) {
            Logger.debug("MessageParser", "Not a push message: " + e.getMessage());
            return null;
        }
        Context context = contextRef.get();
        if (context != null && !fromInbox && !remember(context, m.id)) {
            Logger.debug("MessageParser", "Message " + m.id + " already delivered");
            return null;
        }
        return m;
    }

    /** Adds the id to the delivered ones; false when it was there already. */
    static synchronized boolean remember(Context context, String id) {
        SharedPreferences prefs = NetworkUtils.prefs(context);
        Set<String> ids = new LinkedHashSet<>(Arrays.asList(prefs.getString("SHARED_DELIVERED_IDS", "").split(",")));
        ids.remove("");
        if (!ids.add(id)) {
            return false;
        }
        ArrayList<String> kept = new ArrayList<>(ids);
        prefs.edit().putString("SHARED_DELIVERED_IDS",
                String.join(",", kept.subList(Math.max(0, kept.size() - REMEMBERED), kept.size()))).apply();
        return true;
    }
}
