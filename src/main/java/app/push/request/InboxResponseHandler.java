/*
 * Turns the inbox reply into an InboxMessage posted on the DisplayUtils bus. On success it parses
 * the JSON body. When the inbox is enabled, it saves max_age and base_url into the gcmlib_pref
 * preferences, then wraps the html field. On failure, or when the html is empty or cannot be
 * parsed, it posts an InboxMessage with null content.
 */
package app.push.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.util.DisplayUtils;
import cz.msebera.android.httpclient.Header;

import ie.nordavex.extremepush.api.model.InboxMessage;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxResponseHandler extends AbstractResponseHandler {

    public WeakReference<Context> contextRef;

    public InboxResponseHandler(Context context) {
        super("InboxResponseHandler", "Failed to retrieve inbox: ");
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        // The body is logged before the context check, so it appears in the log even when the
        // context has been collected.
        Context context = contextRef.get();

        Logger.debug(this.logTag, "Caught response: " + responseString);

        if (context == null) {
            return;
        }

        // An empty or null body returns without posting any InboxMessage, unlike the failure path.
        if (TextUtils.isEmpty(responseString)) {
            return;
        }

        InboxMessage message;

        String html = "";
        try {
            JSONObject result = new JSONObject(responseString);
            // A missing max_age yields -1, and zero or negative values are not stored. For
            // example, max_age 3600 is saved as 3600 under SHARED_INBOX_INVALIDATION_INTERVAL.
            final long seconds = result.optLong("max_age", -1);

            if (seconds > 0 && NetworkUtils.isInboxEnabled(context)) {
                final SharedPreferences sharedPrefs = context.getSharedPreferences(
                        "gcmlib_pref", 0);
                final SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", seconds);

                editor.apply();
            }

            // A missing base_url gives null, which TextUtils.isEmpty treats as empty, so the
            // stored URL is left as it was.
            String url = result.optString("base_url", null);
            if (!TextUtils.isEmpty(url) && NetworkUtils.isInboxEnabled(context)) {
                final SharedPreferences sharedPrefs = context.getSharedPreferences(
                        "gcmlib_pref", 0);
                final SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("SHARED_INBOX_URL", url);

                editor.apply();
            }

            // The html is read only after both settings have been handled, so a parse error here
            // never undoes the preference writes above.
            html = result.optString("html", "");

        } catch (JSONException | NullPointerException e) {
            Logger.exception(InboxManager.TAG, e);
        }

        if (!TextUtils.isEmpty(html)) {
            message = new InboxMessage(html);
        } else {
            message = new InboxMessage(null);
        }

        DisplayUtils.getBus().post(message);

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        // The failure path also posts a message with null content, so bus subscribers see the same
        // shape as a reply with no html.
        InboxMessage message = new InboxMessage(null);
        DisplayUtils.getBus().post(message);
    }
}
