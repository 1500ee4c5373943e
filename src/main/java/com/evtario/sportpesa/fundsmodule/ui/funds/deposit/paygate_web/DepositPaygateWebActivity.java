/*
 * Shows a payment provider's checkout in a WebView and reports the outcome to the amount screen.
 * createIntent packs the checkout as JSON and a return address; onCreate unpacks them, sets up the
 * WebView and passes the checkout's URL, form fields and headers to the presenter, and the page
 * HTML arrives through setHtmlContent. Every exit through finishWithResult publishes the result on
 * WithdrawDepositAmountPresenter.PS_PEGB_STATUS.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.FormBody;

/**
 * The payment provider's page of a card, EFT or Capitec deposit: posts the checkout that the
 * cash-in service answered with and shows the page the provider returns. When the page leads back
 * to the operator's site (the return address), the screen closes and reports whether the payment
 * went through.
 */
@SuppressLint("NonConstantResourceId")
public class DepositPaygateWebActivity extends CommonBaseActivity implements DepositPaygateWebView {

    /**
     * Intent key shared by createIntent and onCreate for the checkout JSON.
     */
    public static final String EXTRA_CHECKOUT = "checkout";

    public DepositPaygateWebPresenter presenter;

    @BindView(R.id.wv_payment)
    public WebView wvPayment;

    public CreditDebitCardsResponse checkout;
    /**
     * Prefix that marks the end of the payment; when null no address matches and only the back
     * arrow closes the screen.
     */
    public String returnUrl;

    public static Intent createIntent(Context context, String title, String keyword,
                                      CreditDebitCardsResponse data, String returnUrl) {
        Intent intent = new Intent(context, DepositPaygateWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", keyword);
        // The checkout travels as a JSON string and is parsed back with Gson in onCreate.
        intent.putExtra(EXTRA_CHECKOUT, new Gson().toJson(data));
        intent.putExtra("url", returnUrl);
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
        Intent intent = getIntent();
        checkout = new Gson().fromJson(intent.getStringExtra(EXTRA_CHECKOUT), CreditDebitCardsResponse.class);
        returnUrl = intent.getStringExtra("url");
        toolbar.setTitle(intent.getStringExtra("title"));
        // The back arrow counts as a failed payment.
        toolbar.setNavigationOnClickListener(v -> finishWithResult(false));

        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The provider sends the player back to the operator's site with the result.
                if (url != null && returnUrl != null && url.startsWith(returnUrl)) {
                    // Example: with return address R, a link to R + "?status=success" reports true
                    // and R + "?status=failed" reports false; returning true keeps the WebView
                    // from loading that page.
                    finishWithResult(url.contains("status=success"));
                    return true;
                }
                return false;
            }
        });

        FormBody.Builder form = new FormBody.Builder();
        // Each checkout param becomes a field of a URL-encoded form body.
        for (Map.Entry<String, String> field : checkout.getParams().entrySet()) {
            form.add(field.getKey(), field.getValue());
        }
        presenter.paygateCheckOut(checkout.getUrl(), form.build(), checkout.getHeaders());
    }

    public void finishWithResult(boolean success) {
        // finish() does not end this method, so the result is still published to the subscribers
        // of the static PS_PEGB_STATUS.
        finish();
        WithdrawDepositAmountPresenter.PS_PEGB_STATUS.onNext(success);
    }

    @Override
    public void setHtmlContent(String htmlContent) {
        // The checkout URL as base lets relative links and resources in the HTML resolve against
        // the provider's address.
        wvPayment.loadDataWithBaseURL(checkout.getUrl(), htmlContent, "text/html", "UTF-8", null);
    }
}
