/*
 * Runs the self-exclusion request for the signed-in user and then logs them out. setSelfExclussion
 * checks the period and password, sends both to the auth repository with the stored username and
 * access token, and on a non-null result starts logout and shows the success fragment. Both
 * requests turn the loading indicator on and off through the view state. Both send failures to the
 * inherited handleResponseError, and both add their subscription to the inherited
 * compositeSubscription.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SelfExclusionPresenter extends BaseMvpPresenter<SelfExclusionView> {
    @Inject public AuthRepository repository;
    @Inject public AMAuthRepository mAuthRepository;
    @Inject public Preferences pref;
    @Inject public FirebaseCustomAnalytics analytics;

    /**
     * The four injected fields are public so the Dagger member injector can write them; they stay
     * null until the inject call below returns.
     */
    public SelfExclusionPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
    }

    public void setSelfExclussion(int selfExclusionPeriod,
                                  String password, String reason) {

        // If either check fails, the method returns without a request and without any message to
        // the view.
        if (PrimitiveTypeUtils.isIntOk(selfExclusionPeriod)
                && PrimitiveTypeUtils.isStringOk(password)) {

            // Username and access token are read from preferences at call time; reason is passed
            // on with no check.
            Subscription subscription = repository.setSelfExclusion(
                    pref.getUsername(), pref.getAccessToken(),
                    selfExclusionPeriod, password, reason)
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber<SelfExclussion>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onNext(SelfExclussion exclussion) {
                            // A null result is dropped, so neither logout nor the success screen
                            // happens.
                            if (exclussion != null) {
                                // Logout runs as a separate request, and the success fragment is
                                // shown right after it starts, without waiting for its result.
                                logout();
                                getViewState().showFragmentSuccess(exclussion);
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }
    public void logout() {
        // The stored credentials are still present here because clearing happens only in this
        // request's own onNext.
        Subscription subscription = mAuthRepository.logout("v3", pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(String response) {

                        if (response != null) {
                            analytics.setCustomEvent("Logout");
                            // Preferences are cleared only after a non-null logout response; if
                            // logout fails, handleResponseError gets the error and the stored
                            // values are kept.
                            pref.clearAllPreferences(true);
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }
}
