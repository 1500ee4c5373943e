/*
 * Keeps the user's single-or-multiple market layout choice in Preferences and reports a change to
 * analytics and, for signed-in users, to the server. The constructor injects the fields, then
 * pushes the stored choice to the view state. changeLayout returns early when the requested layout
 * already matches the stored one. Otherwise it logs an event, stores the new choice and, if
 * authenticated, starts a server request held in compositeSubscription. Finally it tells the view
 * state that the theme was configured and which layout is now active.
 */
package com.evtario.sportpesa.mvp.settings.change_layout;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class ChangeLayoutPresenter extends BaseMvpPresenter<ChangeLayoutView> {

    @Inject public Preferences pref;
    @Inject public AuthRepository authRepository;
    @Inject public FirebaseCustomAnalytics analytics;

    public ChangeLayoutPresenter() {
        // Injection has to come first, because the next line reads pref and would fail on a null
        // field otherwise.
        AppDaggerWrapper.getAppGraph().inject(this);
        getViewState().setMultiLayout(pref.isMultipleLayoutSelected());
    }

    public void changeLayout(boolean isMultipleLayout, String layoutSelected) {
        // Guard against a no-op switch: true requested while multiple is already stored returns
        // here, as does false while single is stored, so no event, write or request happens.
        if (isMultipleLayout && pref.isMultipleLayoutSelected() ||
                !isMultipleLayout && !pref.isMultipleLayoutSelected()) {
            return;
        }

        // Track Current Layout on Firebase Analytics side
        if(PrimitiveTypeUtils.isStringOk(layoutSelected)){
            Bundle bundle = new Bundle();
            bundle.putString("Layout_selected",layoutSelected);
            analytics.setCustomEvent("Change_Layout",bundle);
        }
        // Apply layout change
        pref.setMultipleLayoutSelected(isMultipleLayout);

        if (pref.isAuthenticated()) {
            // The server gets "2" for multiple and "1" for single, read from pref after the write
            // above, so it always matches the new choice.
            Subscription layout = authRepository.setMarketsLayout(ApiVersionDetector.getApiVersion(), pref.getUsername(),
                    pref.getAccessToken(), pref.isMultipleLayoutSelected() ? "2" : "1")
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request goes to the base presenter's handleResponseError;
                            // the local preference written above stays changed.
                            ChangeLayoutPresenter.this.handleResponseError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            // The cast needs the emitted item to be a BasicResponse; beyond the
                            // log line its content is not used.
                            BasicResponse response = (BasicResponse) o;
                            TLog.d("layout changed");
                        }
                    });

            // Holding the subscription in compositeSubscription groups it with the presenter's
            // other requests.
            compositeSubscription.add(layout);
        }
        // Notify the view about the applied layout
        getViewState().themeWasConfigured();
        // Runs right after subscribing, without this method waiting for onNext, so the view
        // reflects the stored choice at once.
        getViewState().setMultiLayout(pref.isMultipleLayoutSelected());
    }
}
