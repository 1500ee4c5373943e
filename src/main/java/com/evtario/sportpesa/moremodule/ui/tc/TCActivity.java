/*
 * Shows one terms page in a WebView, titled from the "title" extra. When the "content" extra is
 * already an http or https URL, onCreate loads it straight into the WebView. Otherwise the content
 * is joined to the web URL from the app config, checked against that URL's scheme and authority,
 * and posted with the session token appended to TCViewModel.webUrl. The observer registered at the
 * end of onCreate receives that value. onDestroy tears down the WebView.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import navigation.NavigationClickListener;

import webclient.TcWebViewClient;

import factory.ViewModelFactory;

import text.StringUtils;

import observer.ObserverAdapter;

import validation.CollectionUtils;

import callbacks.TcPageObserver;

import activitybinding.ActivityTcBinding;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class TCActivity extends CommonBaseActivityMVVM<TCViewModel> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds either an absolute http/https URL or a path that is joined to the configured web URL.
     */
    public String pageContent;
    public String pageTitle;

    public ActivityTcBinding binding;


    @Override public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(TCViewModel.class);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTcBinding.inflate(getLayoutInflater());
        // The content view must be set before the findViewById calls below, which assign inherited
        // base-class fields and would get null from an empty window.
        setContentView(binding.getRoot());

        toolbar = findViewById(R.id.toolbar);
        parentLayout = findViewById(R.id.fl_parent);
        progressWheel = findViewById(R.id.progressBar);

        if (getIntent() != null && getIntent().getExtras() != null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                pageContent = bundle.getString("content");
                pageTitle = bundle.getString("title");
            }

            if (pageContent != null) {
                if (StringUtils.startsWith(pageContent, "http://") ||
                        StringUtils.startsWith(pageContent, "https://")) {
                    // Absolute URLs skip the host check and get no session token.
                    binding.webView.loadUrl(pageContent);
                } else {
                    // Relative page: resolve it against the configured web URL
                    final TCViewModel model = (TCViewModel) viewModel;
                    final PreferencesStore preferences = model.preferences;
                    if (preferences != null) {
                        final BasePreferences basePreferences = (BasePreferences) preferences;
                        // Nothing is posted when there is no app config, or when its web URL fails
                        // CollectionUtils.isValid, so the WebView stays empty.
                        if (basePreferences.getAppConfig() != null
                                && CollectionUtils.isValid(basePreferences.getAppConfig().getWebUrl())) {
                            final String webUrl = basePreferences.getAppConfig().getWebUrl();
                            final String pageUrl = webUrl + pageContent;
                            if (isOnWebUrlHost(pageUrl, webUrl)) {
                                // The value is posted before the observer is registered below.
                                // LiveData delivers its current value once the observer becomes
                                // active, so the page still loads.
                                model.webUrl.setValue(pageUrl + basePreferences.getSessionToken());
                            }
                        }
                    }
                }
            }
        }

        binding.toolbar.setTitle(pageTitle);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 12));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new TcWebViewClient(this, 12));

        ((TCViewModel) viewModel).webUrl.observe(this,
                new ObserverAdapter(new TcPageObserver(this, 5), 3));
    }

    /**
     * Compares authority and scheme without regard to case. Returns false if the base URL has no
     * authority or no scheme.
     */
    private static boolean isOnWebUrlHost(String pageUrl, String webUrl) {
        final Uri page = Uri.parse(pageUrl);
        final Uri base = Uri.parse(webUrl);
        final String baseAuthority = base.getEncodedAuthority();
        final String baseScheme = base.getScheme();
        return baseAuthority != null && baseScheme != null
                && baseAuthority.equalsIgnoreCase(page.getEncodedAuthority())
                && baseScheme.equalsIgnoreCase(page.getScheme());
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Loading stops before destroy so the WebView releases its work before the activity goes
        // away.
        binding.webView.stopLoading();
        binding.webView.destroy();
    }
}
