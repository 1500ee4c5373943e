/*
 * Drives the Rafiki promo screen: the constructor pushes the user's currency, username and CDN
 * service to the view and logs an access event, then getAmountUntilNextInvitation loads the Rafiki
 * summary and, on a non-null result, the first page of Rafikis. Further pages come from getRafikis
 * in steps of 20, using the paging fields pageMin, isLoading and noMoreItems inherited from
 * BaseRecyclerMvpPresenter. All view updates go through getViewState(), and each request's
 * subscription joins compositeSubscription.
 */
package com.evtario.sportpesa.mvp.more.rafiki_promo;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class RafikiPromoPresenter extends BaseRecyclerMvpPresenter<RafikiPromoView>{


    @Inject public CommonPreferences pref;
    @Inject public AuthRepository repository;
    @Inject public FirebaseCustomAnalytics analytics;

    public RafikiPromoPresenter(){
        // Injection must run first, because pref and analytics are used on the next lines and stay
        // null until filled.
        AppDaggerWrapper.getAppGraph().inject(this);
        getViewState().setParameters(pref.getCurrency(), pref.getUsername(), pref.getAppConfig().getCdnService());
        analytics.setCustomEvent("Access_to_Rafiki_Promo");

    }

    public void getAmountUntilNextInvitation(boolean showLoading) {
        // Loading shows on subscribe and hides on terminate, on success or error; a null summary
        // ends the chain, so no list is loaded.
        Subscription subscription = repository.
                getRafikiSummary(pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> showLoadingIndicators(true, false, showLoading))
                .doOnTerminate(this::hideLoadingIndicators)
                .subscribe(new Subscriber() {
                    @Override public void onNext(Object o) {
                        RafikiSummary rafikiSummary = (RafikiSummary) o;
                        if(rafikiSummary != null) {
                            getViewState().setRafikiSummary(rafikiSummary);
                            // Passing paginate false makes getRafikis reset paging and replace the
                            // list; showLoading becomes its refreshing flag.
                            getRafikis(true, showLoading, false);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override public void onCompleted() {

                    }
                });

        compositeSubscription.add(subscription);
    }

    public void getRafikis(boolean pageLoader, boolean isRefreshing, boolean paginate) {
        if (isRefreshing || !paginate) {
            reset();
        }

        // A call is skipped while a page is in flight or after the end was found, so repeated
        // scroll triggers cannot request the same offset twice.
        if (noMoreItems || isLoading) {
            return;
        }
        isLoading = true;

        Subscription subscription = repository.getRafikis(pref.getUsername(), pref.getAccessToken(), pageMin, 20)
                .doOnSubscribe(() -> showLoadingIndicators(pageLoader, paginate, isRefreshing))
                .doOnTerminate(this::hideLoadingIndicators)
                .subscribe(new Subscriber() {
                    @Override public void onNext(Object o) {
                        List<?> list = (List<?>) o;
                        isLoading = false;
                        // The offset moves by the page size of 20 sent above, e.g. a page fetched
                        // at pageMin 40 moves it to 60.
                        pageMin += 20;

                        if (list.isEmpty() && paginate) {
                            noMoreItems = true;
                        }
                        if (isRefreshing || !paginate) {
                            getViewState().setObject(list);
                        } else if (PrimitiveTypeUtils.isListOk(list)) {
                            getViewState().addObject(list);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        // Cleared here too, otherwise a failed request would leave isLoading set
                        // and block every later page.
                        isLoading = false;
                        handleResponseError(e);
                    }

                    @Override public void onCompleted() {
                    }
                });

        compositeSubscription.add(subscription);
    }
}
