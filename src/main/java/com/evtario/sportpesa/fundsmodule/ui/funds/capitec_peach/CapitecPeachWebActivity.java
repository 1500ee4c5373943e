/*
 * Hosts a payment page in a WebView. onCreate inflates the shared web layout, takes the address
 * and title from the launching intent, turns on JavaScript and DOM storage, attaches a
 * WebPageClient and loads the address. It matches the other web activity line for line except for
 * the client mode it passes.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import webclient.WebPageClient;

import webbinding.WebActivityBinding;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

import commonres.ViewIds;

public class CapitecPeachWebActivity extends CommonBaseActivityMVVM<CapitecPeachViewModel> {

    public static final int DEFAULT_MODE;

    public WebActivityBinding binding;
    public WebView wvPayment;

    public String url;
    public String title;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fills the inherited toolbar, parentLayout and progressWheel fields; this has to follow
        // setContentView, or findViewById returns null.
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        parentLayout = (ConstraintLayout) findViewById(ViewIds.fl_parent);
        progressWheel = (ProgressWheel) findViewById(ViewIds.progressBar);

        Intent intent = getIntent();
        if (null != intent) {
            // The address comes from the "type" extra; a missing extra or intent leaves url and
            // title null.
            url = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }

        binding.toolbar.setTitle(title);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // This client is built with mode 4, where the other web activity uses 3.
        binding.webView.setWebViewClient(new WebPageClient(this, 4));
        binding.webView.loadUrl(url);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider hands back the same instance across configuration changes, created by
        // the factory in mode 0.
        return (CapitecPeachViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(CapitecPeachViewModel.class);
    }
}
