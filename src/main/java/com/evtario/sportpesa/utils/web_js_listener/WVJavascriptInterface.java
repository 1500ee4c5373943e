/*
 * Parses JSON messages posted by a WebView's JavaScript and hands them to a response listener,
 * routing each by the "action" string inside its "detail" object, or reporting a parse or
 * missing-key error with the raw message.
 */
package com.evtario.sportpesa.utils.web_js_listener;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class WVJavascriptInterface {

    public WVJavascriptResponseListener jsListener;

    public WVJavascriptInterface(WVJavascriptResponseListener listener) {
        this.jsListener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String msg) {

        // The literal string "undefined" is dropped without any listener call.
        if (!msg.equals("undefined")) {
            try {
                JSONObject jsonInit = new JSONObject (msg);
                // A missing "detail" key makes get() throw JSONException, which ends in
                // onError("Error parsing", msg).
                JSONObject jsonDetail = (JSONObject) jsonInit.get("detail");

                /*check for command key*/
                if(jsonDetail.has("action")) {
                    jsListener.onMessage(jsonDetail.getString("action"),jsonDetail);
                } else {
                    jsListener.onError("No type of command key found.", msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                jsListener.onError("Error parsing", msg);
            }
        }

    }
}
