/*
 * Shows a page in a WebView under a toolbar titled from the launching intent. newIntent packs the
 * page reference and the title as extras, and onCreate reads them back. An absolute URL is loaded
 * directly; anything else is appended to the app config's base web URL plus suffix, and the result
 * comes back through the presenter's view state to setWebURL. A custom WebViewClient toggles the
 * loading indicator and routes PDF links, http(s) links and mailto links.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.moremodule.mvp.TCPresenter;
import com.evtario.sportpesa.moremodule.mvp.TCView;

import app.common.config.AppConfigManager;
import lib.app.core.more.LayoutIds;
import lib.app.core.more.ViewIds;
import navigation.NavigationClickListener;

@SuppressLint("NonConstantResourceId")
public class TCActivity extends CommonBaseActivity implements TCView {
    /**
     * str is the content (an absolute URL or a path relative to the configured web URL) and str2
     * is the toolbar title; the keys must match those read in onCreate.
     */
    public static Intent newIntent(Context context, String str, String str2) {
        Intent intent = new Intent(context, TCActivity.class);
        intent.putExtra("content", str);
        intent.putExtra("title", str2);
        return intent;
    }

    @BindView(ViewIds.tb_term_and_conditions)
    public Toolbar tb;
    @BindView(ViewIds.wv_terms_and_conditions)
    public WebView wvTermsAndConditions;

    public TCPresenter presenter;
    public String title;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_tc;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        Bundle extras;
        String string;
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (!(intent == null || intent.getExtras() == null)) {
            extras = intent.getExtras();
            string = extras.getString("content");
            this.title = extras.getString("title");
            // A string that contains the scheme anywhere, not only at its start, counts as
            // absolute and is loaded as it is.
            if (StringUtils.isNotEmpty(string) && (string.contains("http://") || string.contains("https://"))) {
                this.wvTermsAndConditions.loadUrl(string);
            } else {
                TCPresenter it = this.presenter;
                AppConfigResponse response = ((AppConfigManager) it.pref).getAppConfig();
                if (response != null && StringUtils.isNotEmpty(response.getWebUrl())) {
                    string = response.getWebUrl() + string + ((AppConfigManager) it.pref).getUrlSuffix();
                    ((TCView) it.getViewState()).setWebURL(string);
                }
            }
        }
        // title stays null when the intent carries no extras.
        this.tb.setTitle(this.title);

        this.tb.setNavigationOnClickListener(new NavigationClickListener(this));
        this.wvTermsAndConditions.getSettings().setJavaScriptEnabled(true);
        this.wvTermsAndConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                TCActivity.this.showLoadingIndicator(false);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                TCActivity.this.showLoadingIndicator(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (str != null && str.contains(".pdf")) {
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(str, ":/"));
                    return true;
                } else if (str != null && (str.startsWith("http://") || str.startsWith("https://"))) {
                    webView.loadUrl(str);
                    return true;
                } else if (str == null || !str.startsWith("mailto:")) {
                    // Returning false lets the WebView handle any other scheme itself.
                    return false;
                } else {
                    // The whole mailto URI, query part included, is given to the email chooser.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(str));
                    intent.putExtra("android.intent.extra.SUBJECT", "PNL Users App");
                    webView.getContext().startActivity(Intent.createChooser(intent, "Send email..."));
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
    }

    /**
     * Called by the presenter with the built URL.
     */
    @Override
    public void setWebURL(String str) {
        this.wvTermsAndConditions.loadUrl(str);
    }
}
