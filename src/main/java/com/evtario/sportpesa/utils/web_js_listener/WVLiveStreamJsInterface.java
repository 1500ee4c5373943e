/*
 * Turns JSON messages from a live-stream WebView page into listener calls: code 200 with message
 * "success" signals initialization, a detail action of "error" signals a page-reported error, and
 * other messages or parse failures call onError(false).
 */
package com.evtario.sportpesa.utils.web_js_listener;

import android.webkit.JavascriptInterface;

import com.evtario.sportpesa.commonmodule.utils.TLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WVLiveStreamJsInterface {

    public WVLiveStreamJsResponseListener jsListener;

    public static final String ACTION_ERR = "error";

    public WVLiveStreamJsInterface(WVLiveStreamJsResponseListener listener) {
        this.jsListener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String msg) {
        TLog.d("sakdjalskdjasldajsdlka msg=" + msg);
        if (!msg.equals("undefined")) {
            try {
                JSONObject jsonInit = new JSONObject (msg);

                JSONObject jsonDetail = null;
                if (jsonInit.has("detail"))
                    jsonDetail = (JSONObject) jsonInit.get("detail");

                // A missing "code" defaults to -1 and a missing "message" to "", so a message
                // lacking either never counts as init success.
                int code = jsonInit.has("code") ? jsonInit.getInt("code") : -1;
                String message = jsonInit.has("message") ? jsonInit.getString("message") : "";

                // The success check runs first, so a success message that also carries an error
                // action still reports init success.
                if (code == 200 && message.equals("success")) {
                    jsListener.onInitSuccess();
                } else if (jsonDetail != null && jsonDetail.has("action")) {
                    String action = jsonDetail.getString("action");
                    // When detail carries any action other than "error", no callback is made.
                    if (action.equals(ACTION_ERR))
                        jsListener.onError(true);
                } else
                    jsListener.onError(false);
            } catch (JSONException e) {
                e.printStackTrace();
                jsListener.onError(false);
            }
        }

    }
}
