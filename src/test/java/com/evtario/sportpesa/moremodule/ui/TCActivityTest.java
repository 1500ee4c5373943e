/*
 * Tests the web page screen TCActivity in Robolectric by checking which address its WebView loads
 * and how its WebViewClient handles links. The backend comes from StandIn.backend() once per
 * class, and AuthTestSupport.resetGraphs runs after every test so each test builds its screens
 * afresh. One test follows the whole path from the rafiki help dialog's link, through the main
 * screen, to the page that link starts. The others open TCActivity directly through open with a
 * full address.
 */
package com.evtario.sportpesa.moremodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.ui.registration.rafiki_promo.HelpRafikiCodeDialogFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.ui.MainActivity;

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

    /**
     * Runs once before the class, so every test talks to the same backend instance.
     */
    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        com.evtario.sportpesa.authmodule.AuthTestSupport.resetGraphs();
    }

    /**
     * Builds the intent through TCActivity.newIntent with the given link and a fixed title. setup
     * then runs the activity through create, start and resume, so the WebView exists before the
     * caller inspects it.
     */
    private static TCActivity open(String link) {
        Intent intent = TCActivity.newIntent(RuntimeEnvironment.getApplication(), link, "Terms and conditions");
        return Robolectric.buildActivity(TCActivity.class, intent).setup().get();
    }

    /** The rafiki help dialog's link reaches the main screen as the terms broadcast; its page opens under the web URL. */
    @Test
    public void termsBroadcastOpensThePagePathUnderTheWebUrlInTheAppLanguage() throws Exception {
        MainActivity main = AppSession.startMain();
        // The language is stored after the main screen has started but before the dialog opens.
        // The zu at the end of the expected URL therefore shows the language is read when the page
        // opens, not when the app starts.
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setLanguage("zu");
        HelpRafikiCodeDialogFragment help = HelpRafikiCodeDialogFragment.newInstance();
        help.show(main.getSupportFragmentManager(), "");
        // Idling the main looper lets the dialog's fragment transaction run, so tvContent holds
        // its text before its spans are read.
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = (Spanned) help.tvContent.getText();
        // Clicks the first clickable span of the dialog text directly. The second idle delivers
        // what that click posts, so the main screen has started the page activity before it is
        // read back.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(help.tvContent);
        shadowOf(Looper.getMainLooper()).idle();

        // The intent recorded by the main screen's shadow is replayed into a fresh TCActivity, so
        // the test checks exactly the extras the link produced.
        TCActivity activity = Robolectric.buildActivity(TCActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String url = MoreScreens.loadedUrl(activity.getWindow().getDecorView(), R.id.wv_terms_and_conditions);
        // Worked example: with web URL W from the config, the expected address is W, then the
        // constant RAFIKI_PROMOTION_BONUS, then zu, with nothing between them.
        assertEquals(main.appConfig.getWebUrl() + CommonConstants.RAFIKI_PROMOTION_BONUS + "zu", url);
        // The text MoreScreens.page returns for the URL must begin with status 200, so the address
        // has to exist on the backend and not only match as a string.
        assertTrue(MoreScreens.page(url).startsWith("200 "));
        assertEquals(main.getString(R.string.rafiki_bonus), ((Toolbar) activity.findViewById(R.id.tb_term_and_conditions)).getTitle());
    }

    @Test
    public void fullAddressOpensAsItIs() {
        // A link that already carries a scheme and host is loaded unchanged, with no web URL or
        // language added.
        TCActivity activity = open("https://www.betting.example/licence");
        assertEquals("https://www.betting.example/licence",
                MoreScreens.loadedUrl(activity.getWindow().getDecorView(), R.id.wv_terms_and_conditions));
    }

    @Test
    public void pdfLinksGoThroughTheViewerAndMailLinksToAnEmailApp() {
        TCActivity activity = open("https://www.betting.example/legal");
        WebView webView = activity.findViewById(R.id.wv_terms_and_conditions);
        ShadowWebView shadow = shadowOf(webView);

        // A return of true means the client took the load over itself. For a .pdf link it loads an
        // embedded document viewer address that carries the original link as its url parameter.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.betting.example/rules.pdf"));
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://www.betting.example/rules.pdf", shadow.getLastLoadedUrl());

        // A mailto link is also taken over, and the started intent is a chooser. Its wrapped
        // EXTRA_INTENT is a SENDTO intent whose scheme-specific part is the bare address.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:care@betting.example"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("care@betting.example", email.getData().getSchemeSpecificPart());
    }
}
