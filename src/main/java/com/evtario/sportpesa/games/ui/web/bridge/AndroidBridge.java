package com.evtario.sportpesa.games.ui.web.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object a casino screen registers with its WebView as "AndroidListener". The page calls
 * AndroidListener.receiveJavascriptObject with a JSON message such as {"type":"noLogged",
 * "payload":"42"}; the screen gets it on the main thread, by its type with the whole message. A
 * message that is not JSON goes to onError with its raw text.
 */
public class AndroidBridge {

    public final WebGameView view;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AndroidBridge(WebGameView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        JSONObject payload;
        try {
            payload = new JSONObject(message);
        } catch (JSONException | NullPointerException e) {
            mainHandler.post(() -> view.onError(String.valueOf(e.getMessage()), message));
            return;
        }
        String type = payload.optString("type");
        mainHandler.post(() -> view.onMessage(type, payload));
    }
}
