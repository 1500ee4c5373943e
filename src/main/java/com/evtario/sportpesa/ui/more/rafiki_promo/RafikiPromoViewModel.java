/*
 * Backs a paged promo list screen. The constructor takes its preferences, MarketsApi and
 * AnalyticsTracker from the static ViewUtils.appComponent, so that component must be set before a
 * model is built. It then posts a PromoSource made from the stored base URL, the configured
 * country code and the CDN service setting, and logs an access event. loadPromos asks
 * promoService.api for 20 items at the current offset. The request is handed to
 * PromoSuccessCallback, ErrorConsumer and LoadFinishedCallback, each given this model and the
 * caller's flags.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import utils.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import promo.PromoSource;
import promo.PromoSuccessCallback;

import handlers.ErrorConsumer;

import callbacks.LoadFinishedCallback;

import analytics.AnalyticsTracker;
import config.AppConfig;
import di.AppComponent;
import markets.MarketsApi;

public class RafikiPromoViewModel extends BaseRecyclerViewModel {

    public BasePreferences preferences;
    public MarketsApi promoService;
    public AnalyticsTracker analytics;
    public MutableLiveData<PromoSource> promoData = new MutableLiveData<>();

    public RafikiPromoViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = ViewUtils.appComponent;
        preferences = (BasePreferences) component.basePreferencesProvider.get();
        promoService = (MarketsApi) component.marketsApiProvider.get();
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // postValue lets the PromoSource reach observers on the main thread, whatever thread
        // builds the model.
        promoData.postValue(new PromoSource(((PreferencesStore) preferences).getBaseUrl(),
                AppConfig.getInstance().countryCode,
                ((PreferencesStore) preferences).getSettings().getCdnService()));

        analytics.logEvent("Access_to_Rafiki_Promo");
    }

    public final void loadPromos(boolean startLoading, boolean finishLoading, boolean clear) {
        // Paging keeps its offset only when finishLoading is false and clear is true. With (false,
        // false, true) the offset stays, while (true, false, true) or any call with clear false
        // resets it.
        if (finishLoading || !clear) {
            resetPaging();
        }

        // isLoading is raised before the request, so a second call returns here until something
        // clears it again.
        if (isLastPage || isLoading)
            return;

        isLoading = true;

        promoService.api.getRafikis(AppConfig.getInstance().countryCode, AppConfig.getInstance().languageCode,
                        offset, 20)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread())
                .a(new PromoSuccessCallback(this, startLoading, clear, finishLoading))
                .b(new ErrorConsumer(this, 2))
                .f(new LoadFinishedCallback(this, clear, finishLoading, 7));
    }
}
