package com.evtario.sportpesa.ui.live.live_markets;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The "AndroidListener" object of the stream page: each message the page posts is handed to the
 * callback on the main thread.
 */
public class JavascriptBridge {

    public interface Callback {
        void onMessage(String message);
    }

    public final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JavascriptBridge(Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        handler.post(() -> callback.onMessage(message));
    }
}
