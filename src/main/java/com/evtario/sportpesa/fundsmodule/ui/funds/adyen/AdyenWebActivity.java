/*
 * createIntent packs the address, title and post body into an Intent; onCreate rebuilds the body
 * as form fields and posts them to the address in the WebView. Navigations the page starts pass
 * through shouldOverrideUrlLoading, which closes the screen and sends true for success or pending,
 * or false for refused or cancelled, on WithdrawDepositAmountPresenter.PS_ADYEN_RESPONSE.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The Adyen hosted payment page of a card deposit (Isle of Man): posts the signed form to the page.
 * The page returns with authResult in its address; the screen then closes and reports the result.
 */
@SuppressLint("NonConstantResourceId")
public class AdyenWebActivity extends CommonBaseActivity implements AdyenView {

    /**
     * Set by AdyenWebActivity$$PresentersBinder under the name "presenter".
     */
    public AdyenPresenter presenter;

    @BindView(R.id.wv_payment)
    public WebView wvPayment;

    /**
     * The page address travels under the extra key "type"; the body becomes a JSON string with
     * Gson so onCreate can read it back as a JsonObject.
     */
    public static Intent createIntent(Context context, String url, String title, AdyenPostBody body) {
        Intent intent = new Intent(context, AdyenWebActivity.class);
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        intent.putExtra("body", new Gson().toJson(body));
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
        // Closing with the back arrow sends nothing on PS_ADYEN_RESPONSE.
        toolbar.setNavigationOnClickListener(v -> finish());
        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matched by substring anywhere in the address; a pending result counts as success
                // and emits true.
                if (url.contains(AdyenPresenter.ADYEN_PAYMENT_SUCCESS)
                        || url.contains(AdyenPresenter.ADYEN_PAYMENT_PENDING)) {
                    // finish() only schedules the close, so the emit below still runs; returning
                    // true keeps the WebView from loading the result address.
                    finish();
                    WithdrawDepositAmountPresenter.PS_ADYEN_RESPONSE.onNext(true);
                    return true;
                }
                if (url.contains(AdyenPresenter.ADYEN_PAYMENT_REFUSED)
                        || url.contains(AdyenPresenter.ADYEN_PAYMENT_CANCELLED)) {
                    finish();
                    WithdrawDepositAmountPresenter.PS_ADYEN_RESPONSE.onNext(false);
                    return true;
                }
                // Any other address loads in the WebView as usual.
                return false;
            }
        });
        // The signed form goes to the page as a form post.
        JsonObject body = new Gson().fromJson(getIntent().getStringExtra("body"), JsonObject.class);
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (form.length() > 0) form.append('&');
            // Keys go in as they are and only values are URL-encoded, so {"a":"1 2","b":"x&y"}
            // becomes a=1%202&b=x%26y; a nested object as a value would throw in getAsString.
            form.append(field.getKey()).append('=').append(Uri.encode(field.getValue().getAsString()));
        }
        // postUrl sends the joined string as the body of a POST to the address from the "type"
        // extra.
        wvPayment.postUrl(getIntent().getStringExtra("type"), form.toString().getBytes());
    }
}
