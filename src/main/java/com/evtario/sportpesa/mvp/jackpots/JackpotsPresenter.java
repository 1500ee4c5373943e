/*
 * Feeds JackpotsView with jackpot settings and summaries. Construction injects the repository and
 * preferences, reads the stored app config, asks the view to check free jackpots and sends the
 * enabled flags. getJackpotSummary fetches a summary for the detected API version and shows the
 * progress indicator while it runs. It fills zero sizes from the stored summary, then hands the
 * result and the currency to the view and saves it.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;
import rx.Subscriber;


public class JackpotsPresenter extends BaseMvpPresenter<JackpotsView> {

    @Inject
    public OfferRepository offerRepository;

    @Inject
    public Preferences pref;

    public AppConfigResponse appConfig;

    public JackpotsPresenter() {
        // Must run first: pref is null until injection fills it, and the next line reads it.
        AppDaggerWrapper.getAppGraph().inject(this);
        appConfig = pref.getAppConfig();
        getViewState().checkFreeJp();
        getJackpotActive();
    }

    /**
     * With no stored config the view gets no flags at all, not false values.
     */
    private void getJackpotActive() {
        if (appConfig != null)
            getViewState().setIsMegaJackpotActive(appConfig.isJackpotEnabled(), appConfig.isMegaJackpotEnabled());
    }

    public String getCurrency() {
        return pref.getCurrency();
    }

    /**
     * Each call starts a new request that nothing here cancels; doOnTerminate hides the indicator
     * on completion and on error alike.
     */
    public void getJackpotSummary() {
        offerRepository.getJackpotSummary(ApiVersionDetector.getApiVersion())
                .doOnSubscribe(() -> getViewState().showProgressBarIndicator(true))
                .doOnTerminate(() -> getViewState().showProgressBarIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error onNext never runs, so neither the view nor the stored summary
                        // changes.
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The Subscriber is raw, so each item arrives as Object and is cast back.
                        JackpotSummary response = (JackpotSummary) obj;

                        if (response != null) {

                            JackpotSummary localSummary;

                            // Non-zero jackpot sizes stored locally fill in sizes the response leaves at zero
                            if ((localSummary = pref.getJackpotSummary()) != null) {

                                // Example: a stored size of 500 and a response of 300 give 300. A
                                // response of 0 takes the stored 500. The merged result is saved
                                // below, so fresh non-zero sizes always replace stored ones.
                                if (response.getJpJackpotSize() == 0 && localSummary.getJpJackpotSize() != 0) {
                                    response.setJpJackpotSize(localSummary.getJpJackpotSize());
                                }

                                if (response.getJpMegaSize() == 0 && localSummary.getJpMegaSize() != 0) {
                                    response.setJpMegaSize(localSummary.getJpMegaSize());
                                }
                            }

                            getViewState().setJackpotSummary(response, getCurrency());
                            pref.setJackpotSummary(response);
                        }
                    }
                });
    }

    /**
     * Writes false to the tooltip preference; nothing in this class sets it back to true.
     */
    public void setShowTooltipAnymore() {
        pref.setShowTooltipJP(false);
    }

    /** The jackpots tab last selected on the screen; the tabs select it again when rebuilt. */
    public int selectedTab;
}
