/*
 * Opens a payment page in a WebView using a GET request to the URL in the intent's type extra, and
 * shows the title extra in the toolbar. Each http or https navigation is scanned for an authResult
 * marker. AUTHORISED closes the screen and emits true on the presenter's static response subject,
 * while CANCELLED closes it and emits false. Other web URLs are loaded again in the same view.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;

import app.core.modules.funds.LayoutIds;
import app.core.modules.funds.ViewIds;
import app.core.modules.funds.ui.callbacks.trustly.TrustlyBackListener;

public class TrustlyWebActivity extends CommonBaseActivity implements BaseMvpView {

    public static final int noRequestCode = 0;
    public String paymentType;
    public String pageTitle;

    @BindView(ViewIds.wv_payment)
    public WebView wvPayment;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_payment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra or a null intent leaves these fields null; the loadUrl call at the
            // end uses this value as the address.
            paymentType = intent.getStringExtra("type");
            pageTitle = intent.getStringExtra("title");
        }
        toolbar.setNavigationOnClickListener(new TrustlyBackListener(this));
        toolbar.setTitle(pageTitle);

        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true return means the URL is reloaded here by hand; non-web schemes and null
                // return false and go to the WebView's own handling.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // The payment result is reported through the redirect URL
                    if (url.contains("authResult=AUTHORISED")) {
                        // The screen closes first, then true is emitted, and false lets the
                        // WebView still load the redirect.
                        finish();
                        WithdrawDepositAmountPresenter.PS_TRUSTLY_RESPONSE.onNext(true);
                        return false;
                    }
                    // With no early return, the cancelled URL also reaches the loadUrl call below.
                    if (url.contains("authResult=CANCELLED")) {
                        finish();
                        WithdrawDepositAmountPresenter.PS_TRUSTLY_RESPONSE.onNext(false);
                    }
                    view.loadUrl(url);
                    return true;
                } else return false;
            }
        });
        // Unlike the other payment page, nothing is posted; the URL is fetched as it is.
        wvPayment.loadUrl(paymentType);
    }
}
