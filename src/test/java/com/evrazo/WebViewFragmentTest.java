package com.evrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.za.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StandInBackend;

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
        args.putString("web_url_key", backend.baseUrl() + "web/widgets/casino-web");
        WebViewFragment fragment = MoreScreens.show(new WebViewFragment(), args);

        String url = MoreScreens.loadedUrl(fragment.getView(), R.id.webview);
        assertEquals(backend.baseUrl() + "web/widgets/casino-web", url);
        assertTrue(MoreScreens.page(url).startsWith("200 "));
        assertTrue(fragment.webView.getSettings().getJavaScriptEnabled());
    }
}
