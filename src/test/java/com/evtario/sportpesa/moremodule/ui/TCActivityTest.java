package com.evtario.sportpesa.moremodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.StandInBackend;

/** Job M6: an information page (terms, legal, licence, privacy, FAQ) opened as the terms broadcast opens it. */
@RunWith(RobolectricTestRunner.class)
public class TCActivityTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        MoreScreens.reset();
    }

    private static TCActivity open(String link) {
        Intent intent = TCActivity.newIntent(RuntimeEnvironment.getApplication(), link, "Terms and conditions");
        return Robolectric.buildActivity(TCActivity.class, intent).setup().get();
    }

    @Test
    public void pagePathOpensUnderTheWebUrlInTheAppLanguage() throws Exception {
        MoreScreens.appStarted();
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setLanguage("zu");
        TCActivity activity = open(CommonConstants.TERMS_CONDITIONS);

        String url = MoreScreens.loadedUrl(activity.getWindow().getDecorView(), R.id.wv_terms_and_conditions);
        assertEquals(backend.baseUrl() + "web/" + CommonConstants.TERMS_CONDITIONS + "zu", url);
        assertTrue(MoreScreens.page(url).startsWith("200 "));
        assertEquals("Terms and conditions", ((Toolbar) activity.findViewById(R.id.tb_term_and_conditions)).getTitle());
    }

    @Test
    public void fullAddressOpensAsItIs() {
        TCActivity activity = open("https://www.betting.example/licence");
        assertEquals("https://www.betting.example/licence",
                MoreScreens.loadedUrl(activity.getWindow().getDecorView(), R.id.wv_terms_and_conditions));
    }

    @Test
    public void pdfLinksGoThroughTheViewerAndMailLinksToAnEmailApp() {
        TCActivity activity = open("https://www.betting.example/legal");
        WebView webView = activity.findViewById(R.id.wv_terms_and_conditions);
        ShadowWebView shadow = shadowOf(webView);

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.betting.example/rules.pdf"));
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://www.betting.example/rules.pdf", shadow.getLastLoadedUrl());

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:care@betting.example"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("care@betting.example", email.getData().getSchemeSpecificPart());
    }
}
