/*
 * Maps JSON status messages from a lucky-number WebView page to listener calls: code 200 with
 * "success" means the page is initialized, code 200 with "betButtonTrigger" means its bet button
 * was pressed, and code 401 asks for a login dialog.
 */
package com.evtario.sportpesa.utils.web_js_listener;

import android.webkit.JavascriptInterface;

import com.evtario.sportpesa.commonmodule.utils.TLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WVLuckyNumJavascriptInterfaceLN {

    public static final String BET_BUTTON_TRIGGER = "betButtonTrigger";

    public WVLuckyNumJavascriptResponseListener jsListener;

    public WVLuckyNumJavascriptInterfaceLN(WVLuckyNumJavascriptResponseListener listener) {
        this.jsListener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String msg) {

        TLog.d("askldjaslkd="+msg);
        if (!msg.equals("undefined")) {
            try {
                JSONObject jsonInit = new JSONObject (msg);

                // A missing "code" defaults to -1 and a missing "message" to "", which match no
                // branch, so such messages produce no callback.
                int code = -1;
                if (jsonInit.has("code"))
                    code = jsonInit.getInt("code");

                String message = "";
                if (jsonInit.has("message"))
                    message = jsonInit.getString("message");

                if (code == 200) {

                    if (message.equals("success"))
                        jsListener.onInitSuccess();
                    else if (message.equals(BET_BUTTON_TRIGGER))
                        jsListener.onPlaceBetButtonClicked();

                } else if (code == 401) {
                    jsListener.onShowLoginDialog();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Only JSON parse failures reach onError; unrecognised codes or messages are
                // ignored.
                jsListener.onError("Error parsing", msg);
            }
        }

    }
}
