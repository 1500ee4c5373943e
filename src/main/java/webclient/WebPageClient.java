package webclient;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

/**
 * The web client of the web payment pages: shows the progress wheel while a page loads, and
 * closes the screen when the provider returns with the payment's result (authResult). The mode
 * tells the screens apart (3 AstroPay, 4 Capitec Peach).
 */
public class WebPageClient extends WebViewClient {

    public final CommonBaseActivityMVVM<?> activity;
    public final int mode;

    public WebPageClient(CommonBaseActivityMVVM<?> activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity.progressWheel != null) activity.progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.progressWheel != null) activity.progressWheel.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.contains("authResult=")) {
            activity.finish();
            return true;
        }
        return false;
    }
}
