/*
 * Hosts a chat page in a WebView under a fixed toolbar title, reusing the terms layout. onCreate
 * sets up the toolbar, progress wheel and WebView, then observes a URL from the view model and
 * hands each emitted value to loadPage. The page therefore reloads whenever the view model
 * publishes a new address.
 */
package com.evtario.sportpesa.moremodule.ui.connexone_chat;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import factories.ViewModelFactory;

import lib.app.core.shared.CommonIds;
import xd.AppConfig;
import lib.app.core.more.LayoutIds;
import lib.app.core.more.StringIds;
import lib.app.core.more.ViewIds;
import lib.app.core.more.presentation.ChatView;
import lib.app.core.more.ui.chat.ChatNavigationListener;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint({"NonConstantResourceId"})
public class ChatConnexOneActivity extends CommonBaseActivity implements ChatView {
    public static final int DEFAULT_CODE = 0;
    @BindView(ViewIds.tb_term_and_conditions)
    public Toolbar tbTermAndConditions;
    @BindView(ViewIds.wv_terms_and_conditions)
    public WebView wvTermsAndConditions;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_tc;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigns the inherited progress wheel from the shared layout id.
        this.progressWheel = (ProgressWheel) findViewById(CommonIds.progressBar);
        this.tbTermAndConditions.setTitle(StringIds.connext_one_title);
        this.tbTermAndConditions.setNavigationOnClickListener(new ChatNavigationListener(this));
        WebSettings settings = this.wvTermsAndConditions.getSettings();
        settings.setJavaScriptEnabled(true);
        this.wvTermsAndConditions.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint({"WebViewClientOnReceivedSslError"})
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any TLS certificate error cancels the load; this client only overrides SSL
                // handling, so links and other events follow WebViewClient defaults.
                sslErrorHandler.cancel();
            }
        });
        if (AppConfig.isDebug()) {
            // The flag is static and applies to every WebView in the process, and it is set only
            // in debug builds.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The chat address (config connexoneUrl and the language) comes from the view model.
        new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ConnexOneChatViewModel.class)
                .chatUrl.observe(this, url -> loadPage((String) url));
    }

    // Loads the URL the view model delivered; each LiveData update that arrives while the activity
    // is at least started reaches here.
    @Override
    public void loadPage(String str) {
        this.wvTermsAndConditions.loadUrl(str);
    }
}
