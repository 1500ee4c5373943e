/*
 * Loads the signed-in user's favorites and sends an updated favorites list, passing results to the
 * view and the stored preferences. Both methods choose the API version by region and read the
 * username and access token from pref. Each returned subscription is added to
 * compositeSubscription, which comes from the base presenter. The loader is shown on subscribe and
 * hidden on terminate and again in onCompleted or onError, so each request hides it twice.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class FavoritesSettingsPresenter extends BaseMvpPresenter<FavoritesSettingsView> {

    @Inject public AuthRepository authRepository;
    @Inject public Preferences pref;

    public FavoritesSettingsPresenter(){
        // Dependencies are filled here, so authRepository and pref are null until the constructor
        // returns.
        AppDaggerWrapper.getAppGraph().inject(this);
    }

    public void getFavorites(boolean showLoader, boolean refresh) {
        String apiVersion = CommonConfig.isSouthAfrica() ? "v4" : "v2";
        Subscription s = authRepository.getFavorites(apiVersion, pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> {
                    setViewLoaderState(true, showLoader, refresh);
                })
                .doOnTerminate(() -> {
                    setViewLoaderState(false, showLoader, refresh);
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, showLoader, refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setViewLoaderState(false, showLoader, refresh);
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so a non-List emission would throw
                        // ClassCastException here.
                        List data = (List) o;
                        // With refresh the list replaces the view's data; otherwise it is appended
                        // and also recorded as the saved favorites. A null or empty result shows
                        // the not-found view only when showLoader is false.
                        if (data != null && !data.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            if (refresh){
                                getViewState().setObject(data);
                            } else {
                                getViewState().addObject(data);

                                // Keep track of the saved favorites
                                getViewState().setFavorites(data);
                            }
                        } else if (!showLoader) {
                            getViewState().showNotFoundView(true);
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * The boolean order here is refresh, showLoader, the reverse of getFavorites.
     */
    public void updateFavorites(boolean refresh, boolean showLoader, List<Integer> toRemove, List<Integer> favs) {
        String apiVersion = CommonConfig.isSouthAfrica() ? "v4" : "v2";
        UpdateFavoritesParams p = new UpdateFavoritesParams(pref.getUsername(), pref.getAccessToken(), favs);
        Subscription s = authRepository.setFavorites(apiVersion, p)
                .doOnSubscribe(() -> {
                    setViewLoaderState(true, showLoader, refresh);
                })
                .doOnTerminate(() -> {
                    setViewLoaderState(false, showLoader, refresh);
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, showLoader, refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setViewLoaderState(false, showLoader, refresh);
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        BasicResponse data = (BasicResponse) o;
                        // Only the removals are applied locally: ids in favs are sent to the
                        // server but not added to pref, and a null response leaves pref unchanged.
                        if (data != null) {

                            // Exclude removed favorites from the saved list
                            List<Integer> savedFavorites = pref.getFavorites();
                            for (int i = 0; i < toRemove.size(); i++) {
                                // Scanning backwards lets remove(j) drop duplicates without
                                // skipping the element that shifts down. With saved [3,5,3] and
                                // toRemove [3], j=2 removes to give [3,5], j=1 keeps 5, and j=0
                                // removes to leave [5].
                                for (int j = savedFavorites.size() - 1; j >= 0; j--) {
                                    // equals compares Integer values; == would compare boxed
                                    // references.
                                    if (toRemove.get(i).equals(savedFavorites.get(j))) {
                                        // j is an int, so this removes by index, not by value.
                                        savedFavorites.remove(j);
                                    }
                                }
                            }
                            pref.setFavorites(savedFavorites);
                        }
                    }
                });
        compositeSubscription.add(s);
    }
}
