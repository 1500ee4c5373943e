// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the in-app message popup: a
// dialog that shows the message's page in a web view (o), which the redeem answer scripts.
package ie.nordavex.extremepush.ui;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

public class PopupDialog extends Dialog {

    /** The web view of the popup shown last. */
    public static WebView o;

    public PopupDialog(Context context, String html) {
        super(context);
        WebView page = new WebView(context);
        page.getSettings().setJavaScriptEnabled(true);
        page.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        setContentView(page);
        o = page;
    }
}
