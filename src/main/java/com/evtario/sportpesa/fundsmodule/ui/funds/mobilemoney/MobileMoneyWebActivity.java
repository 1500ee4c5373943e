/*
 * Shows a mobile-money payment page in a WebView with JavaScript and DOM storage on, and closes
 * when the page navigates to an address that contains "authResult=". It sets its own layout and
 * finds its views by id, and it publishes no result when it closes.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.fundsmodule.R;

import factories.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

/**
 * The mobile-money payment page of a deposit (DPO, Flutterwave): shows the provider's page and
 * closes when the page returns with its result (authResult in the address).
 */
public class MobileMoneyWebActivity extends CommonBaseActivityMVVM<MobileMoneyViewModel> {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here and the toolbar and WebView are found by id, so no ViewBinding is
        // involved.
        setContentView(R.layout.activity_payment_web);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.wv_payment);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The result value in the address is not read; any such navigation only closes the
                // screen and is not loaded.
                if (url.contains("authResult=")) {
                    finish();
                    return true;
                }
                return false;
            }
        });
        // The page address comes from the "type" extra.
        webView.loadUrl(getIntent().getStringExtra("type"));
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(MobileMoneyViewModel.class);
    }
}
