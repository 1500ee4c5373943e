/*
 * Shows a WebViewFragment on its own, with the address passed in its arguments. The first test
 * checks that the page loaded at that address and that JavaScript is on. The second test uses a
 * shadow web view to record which JavaScript interface was registered at load time, and checks
 * that it is the listener set on the fragment.
 */
package com.evrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.webkit.WebView;

import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.za.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import backend.StandInBackend;
import web.JavascriptListener;

/** Job X8: a web page in a fragment, at the address its host passes as web_url_key; nothing in the app opens it, so it is shown on its own. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Test
    public void pageOfTheArgumentLoads() throws Exception {
        Bundle args = new Bundle();
        // The fragment reads its address from the web_url_key argument.
        args.putString("web_url_key", backend.baseUrl() + "web/widgets/casino-web");
        WebViewFragment fragment = MoreScreens.show(new WebViewFragment(), args);

        // The URL that was loaded is read from the view with id webview inside the fragment's
        // view.
        String url = MoreScreens.loadedUrl(fragment.getView(), R.id.webview);
        assertEquals(backend.baseUrl() + "web/widgets/casino-web", url);
        assertTrue(MoreScreens.page(url).startsWith("200 "));
        assertTrue(fragment.webView.getSettings().getJavaScriptEnabled());
    }

    /** A web view whose page gets the objects added before its load, as a phone's does. */
    @Implements(WebView.class)
    public static class PageLoadWebView extends ShadowWebView {
        Object listenerOfThePage;

        @Implementation
        protected void loadUrl(String url) {
            // The interface named AndroidListener is read at the moment of the load, so the check
            // sees only what was added before the page started.
            listenerOfThePage = getJavascriptInterface("AndroidListener");
            super.loadUrl(url);
        }
    }

    /**
     * The Config below puts PageLoadWebView in place of every WebView for this test only.
     */
    @Test
    @Config(shadows = PageLoadWebView.class)
    public void firstPageReachesTheListenerItsHostGave() {
        Bundle args = new Bundle();
        args.putString("web_url_key", backend.baseUrl() + "web/widgets/casino-web");
        WebViewFragment fragment = new WebViewFragment();
        // An empty anonymous listener is enough here, because the check is about identity alone.
        // It is set before show, so the fragment already holds it when its view is built.
        fragment.javascriptListener = new JavascriptListener() {
        };
        MoreScreens.show(fragment, args);

        PageLoadWebView webView = Shadow.extract(fragment.webView);
        assertSame(fragment.javascriptListener, webView.listenerOfThePage);
    }
}
