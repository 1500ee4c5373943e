/*
 * Loads the parameters for a lucky numbers widget as soon as the presenter is built, then passes
 * them to the view. The constructor first injects pref and luckyRepository through the app graph.
 * It then sends a token request for signed-in users, or a plain parameter request otherwise. Both
 * requests show the loading indicator while they run, route errors to handleResponseError, and
 * hand a non-null result to configureWidget. configureWidget asks the view to configure the widget
 * only when the stored app config holds a usable widget URL.
 */
package com.evtario.sportpesa.mvp.lucky_numbers;

import android.annotation.SuppressLint;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;
import rx.Subscriber;


@SuppressLint("UseSparseArrays")
public class LNPresenter extends BaseMvpPresenter<LNView> {

    @Inject
    public Preferences pref;

    @Inject
    public LNRepository luckyRepository;

    public LNPresenter() {
        // The graph must fill pref and luckyRepository before the branch below, because both
        // fields are null until injection and the request methods read them at once.
        AppDaggerWrapper.getAppGraph().inject(this);

        if (pref.isAuthenticated()) {
            getLNParametersAuthenticated();
        } else {
            getLNParameters();
        }
    }

    private void configureWidget(LuckyNumbersParameters luckyNumbersParameters) {
        AppConfigResponse config = pref.getAppConfig();

        // With no stored config, or a URL that fails isStringOk, nothing reaches the view and no
        // error is shown, so the widget stays unconfigured. The sign-in flag is read again here at
        // response time, not reused from the constructor.
        if (config != null && PrimitiveTypeUtils.isStringOk(config.getLuckyNumbersWidgetUrl())) {
            getViewState().configureLuckyNumbersWidget(config.getLuckyNumbersWidgetUrl(),
                    luckyNumbersParameters, pref.isAuthenticated(), luckyNumbersParameters.getLocale());
        }
    }

    private void getLNParameters() {
        // A stored language that fails isStringOk falls back to "en".
        String language = PrimitiveTypeUtils.isStringOk(pref.getLanguage()) ?
                pref.getLanguage() : "en";
        // Currency goes to the repository only when CommonConfig.isIOM() is true; otherwise null
        // is sent.
        String currency = CommonConfig.isIOM() ? pref.getCurrency() : null;

        // doOnSubscribe turns the indicator on when the request starts, and doOnTerminate turns it
        // off after either success or error, so it is hidden whichever way the stream ends.
        luckyRepository.getParameters(language, currency)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers Object, so this cast relies on the
                        // repository emitting LuckyNumbersParameters; a null item is ignored.
                        LuckyNumbersParameters luckyNumbersParameters = (LuckyNumbersParameters) o;
                        if (luckyNumbersParameters != null) {
                            configureWidget(luckyNumbersParameters);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void getLNParametersAuthenticated() {
        String language = PrimitiveTypeUtils.isStringOk(pref.getLanguage()) ?
                pref.getLanguage() : "en";

        final StringBuilder localeJoiner =
                new StringBuilder().append(language).append("-"); // Language and country code
        // Builds the language, a hyphen, then the upper-cased country: for example "en" and "ke"
        // give "en-KE".
        String locale = localeJoiner.append(CommonConfig.getCountry().toUpperCase()).toString();

        String username = pref.getUsername();
        String token = pref.getAccessToken();
        // Unlike the signed-out request, currency is sent here whatever CommonConfig.isIOM()
        // returns.
        String currency = pref.getCurrency();

        luckyRepository.getLNToken(username, token, locale, currency)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        LuckyNumbersParameters luckyNumbersParameters = (LuckyNumbersParameters) o;
                        if (luckyNumbersParameters != null) {
                            configureWidget(luckyNumbersParameters);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
