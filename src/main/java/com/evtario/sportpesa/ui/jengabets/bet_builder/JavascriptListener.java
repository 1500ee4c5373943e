/*
 * Bridge object that page scripts call with a JSON string. It parses the string and passes it to
 * the response listener under its "command" value or, failing that, its "type" value, and reports
 * parse failures and messages with neither key as errors along with the raw text.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptListener {
    public JavascriptResponseListener javascriptResponseListener;
    public final String geniussportsmessageBusType = "type";
    public final String legacyCommandKey = "command";

    public JavascriptListener(JavascriptResponseListener listener) {
        this.javascriptResponseListener = listener;
    }

    /**
     * WebView calls this method on a background thread, not the UI thread, so the listener must
     * switch threads before touching views.
     */
    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        try {
            final JSONObject jsonObject = new JSONObject(message);
            // "command" is checked first, so a message such as {"command":"a","type":"b"} is
            // delivered with key "a".
            if (jsonObject.has(legacyCommandKey)) {
                javascriptResponseListener.onMessage(jsonObject.getString(legacyCommandKey), jsonObject);
            } else if (jsonObject.has(geniussportsmessageBusType)) {
                javascriptResponseListener.onMessage(jsonObject.getString(geniussportsmessageBusType), jsonObject);
            } else {
                // Valid JSON that has neither key still reaches the listener, through onError with
                // the original text.
                javascriptResponseListener.onError("No type of command key found.", message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is reported with the unparsed text instead of being dropped.
            javascriptResponseListener.onError("Error parsing", message);
        }
    }
}
