/*
 * Loads a Neteller payment address in a WebView and checks each navigation for the success or
 * cancel marker defined in NetellerPresenter. On either marker it closes and publishes true or
 * false on WithdrawDepositAmountPresenter.PS_NETELLER_RESPONSE, without loading that page.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.mvp.funds.neteller.NetellerPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;

/**
 * The Neteller payment page of a deposit (Isle of Man). The page returns with authResult in its
 * address; the screen then closes and reports the result.
 */
@SuppressLint("NonConstantResourceId")
public class NetellerWebActivity extends CommonBaseActivity {

    public NetellerPresenter presenter;

    @BindView(R.id.wv_payment)
    public WebView wvPayment;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, NetellerWebActivity.class);
        // The address goes under "type" and is read back in onCreate for loadUrl.
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        // The back arrow closes without publishing a result.
        toolbar.setNavigationOnClickListener(v -> finish());
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Success is checked first, so an address holding both markers counts as success.
                if (url.contains(NetellerPresenter.NETELLER_PAYMENT_SUCCESS)) {
                    finish();
                    // finish() returns at once, so the result is published while the activity is
                    // closing.
                    WithdrawDepositAmountPresenter.PS_NETELLER_RESPONSE.onNext(true);
                    return true;
                }
                if (url.contains(NetellerPresenter.NETELLER_PAYMENT_CANCELLED)) {
                    finish();
                    WithdrawDepositAmountPresenter.PS_NETELLER_RESPONSE.onNext(false);
                    return true;
                }
                // Any other address loads normally inside the WebView.
                return false;
            }
        });
        wvPayment.loadUrl(getIntent().getStringExtra("type"));
    }
}
