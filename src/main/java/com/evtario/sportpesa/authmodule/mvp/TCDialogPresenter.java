/*
 * Presents the terms dialog, which either records the user's acceptance of a legal document or
 * logs the user out. Both actions run an Rx call through the repository with the API version and
 * stored credentials, and add the subscription to the inherited compositeSubscription. Errors go
 * to handleResponseError. A non-null result updates preferences before the view state is told.
 */
package com.evtario.sportpesa.authmodule.mvp;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;
import rx.Subscriber;


public class TCDialogPresenter extends BaseMvpPresenter<TCDialogView> {

    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;
    @Inject public FirebaseCustomAnalytics analytics;
    public LoginParams form;

    /**
     * Injection from the auth graph happens in the constructor, so repository, pref and analytics
     * are set before any action method can run.
     */
    public TCDialogPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Sends the user id, the access token, the document _id and legalVersion. A non-null
     * LoginResponse replaces the stored access token, marks the terms accepted and then fires
     * onAgreeClick. A null item changes nothing.
     */
    public void acceptLegal(String _id, String legalVersion) {
        compositeSubscription.add(
                repository.acceptTerms(ApiVersionDetector.getApiVersion(), pref.getUser()
                        .getUserId(), pref.getAccessToken(), _id, legalVersion)
                        .subscribe(new Subscriber() {
                            @Override
                            public void onError(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(Object o) {
                                // The raw Subscriber delivers Object, so the repository's
                                // observable must emit LoginResponse items for this cast to hold.
                                LoginResponse r = (LoginResponse) o;
                                if (r != null) {
                                    pref.setAccessToken(r.getToken());
                                    pref.setTermsAccepted(true);
                                    getViewState().onAgreeClick();
                                }
                            }
                        }));
    }

    /**
     * Logout is keyed by username, not user id. On a non-null String reply, the Logout event is
     * recorded before the preferences are cleared with false, and onCancelClick fires last.
     */
    public void logout() {
        compositeSubscription.add(
                repository.logout(ApiVersionDetector.getApiVersion(),
                        pref.getUsername(), pref.getAccessToken())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onError(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(Object o) {
                                String r = (String) o;
                                if (r != null) {
                                    analytics.setCustomEvent("Logout");
                                    pref.clearAllPreferences(false);
                                    getViewState().onCancelClick();
                                }
                            }
                        }));
    }
}
