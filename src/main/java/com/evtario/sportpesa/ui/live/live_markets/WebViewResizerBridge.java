/*
 * Lets the tracker widget's page resize its WebView. The page calls processHeight from script, and
 * the height is applied in dp to the fragment's wvWidget through its layout params.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

/**
 * The "WebViewResizer" object of the tracker widget's page: processHeight gives the widget its
 * height, in dp.
 */
public class WebViewResizerBridge {

    public final LiveMarketsFragment fragment;
    /**
     * This handler is bound to the main looper, so the layout change runs where views may be
     * touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WebViewResizerBridge(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void processHeight(int height) {
        // JavaScript-interface calls arrive off the main thread, so the change is posted. By the
        // time it runs the view or context may be gone, hence the null checks.
        handler.post(() -> {
            if (fragment.wvWidget == null || fragment.getContext() == null) return;
            ViewGroup.LayoutParams params = fragment.wvWidget.getLayoutParams();
            // Example: 200 dp on a screen of density 2.0 becomes 400 px. The cast drops any
            // fraction.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                    fragment.getResources().getDisplayMetrics());
            fragment.wvWidget.setLayoutParams(params);
        });
    }
}
