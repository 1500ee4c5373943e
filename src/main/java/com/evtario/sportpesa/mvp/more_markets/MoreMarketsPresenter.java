/*
 * Drives the more-markets screen for one match. getMatchEvent loads the match and, once a usable
 * list arrives, chains the user's favorites and the sport's section titles. updateFavorite toggles
 * one team as a favorite on the server, then reloads favorites. The shared favorites field ties
 * these calls together. Each request's Subscription goes into the inherited compositeSubscription,
 * and results reach the view only through getViewState.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.FavoriteUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Presenter Class
 */
public class MoreMarketsPresenter extends BaseMvpPresenter<MoreMarketsView>
{
    @Inject public AuthRepository authRepository;
    @Inject public OfferRepository offerRepository;
    @Inject public Preferences pref;

    /**
     * Last list received in getFavorites. It stays null until the first result arrives, and
     * updateFavorite reads it as it is.
     */
    public List<Favorite> favorites;

    public MoreMarketsPresenter()
    {
        AppDaggerWrapper.getAppGraph().inject(this);
        // Must follow inject, because pref is null until the graph fills the fields; the login
        // state is sent to the view state once, at construction.
        getViewState().setUserAuthenticated(pref.isAuthenticated());
    }

    private void getFavorites()
    {
        // For a guest no request is made and favorites keeps its previous value.
        if (pref.isAuthenticated())
        {
            Subscription subscription = authRepository.getFavorites(ApiVersionDetector.getApiVersion(), pref.getUsername(), pref.getAccessToken())
                    .subscribe(new Subscriber()
            {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e)
                {
                    // Any failure shows the message index that APIError gives for the code 1005;
                    // the Throwable e itself is not inspected.
                    getViewState().showRequestError(APIError.getIndexOfErrorMessage
                                                        (1005));
                }

                @Override
                public void onNext(Object o)
                {
                    List<Favorite> list = (List<Favorite>) o;
                    favorites = list;

                    List<Integer> favoriteIDs = new ArrayList<>();

                    for (Favorite favorite : list)
                    {
                        // Only team IDs are saved to preferences. The full Favorite objects stay
                        // in the field and go to the view.
                        favoriteIDs.add(favorite.getTeamId());
                    }

                    pref.setFavorites(favoriteIDs);
                    getViewState().setFavorites(list);
                }
            });

            compositeSubscription.add(subscription);
        }
    }

    private void getSectionsBySport(long sportId)
    {
        Subscription subscription = offerRepository.getSectionsBySport(ApiVersionDetector.getApiVersion(),
                sportId)
                .doOnSubscribe(() -> setViewLoaderState(true,
                        false, false))
                .doOnTerminate(
                        () -> setViewLoaderState(false, false, false))
                .subscribe(new Subscriber()
        {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {handleResponseError(e);}

            @Override
            public void onNext(Object o)
            {
                List list = (List) o;
                // A null result shows the not-found view. A non-null list, even an empty one,
                // hides it and passes the titles on.
                if (list != null)
                {
                    getViewState().showNotFoundView(false);
                    getViewState().setSectionTitles(list);
                }
                else
                {
                    getViewState().showNotFoundView(true);
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    public void getMatchEvent(final long sportId, long matchId)
    {
        Subscription subscription = offerRepository.getMatchEvent(ApiVersionDetector.getApiVersion(),
                sportId, matchId)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber()
        {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {handleResponseError(e);}

            @Override
            public void onNext(Object o)
            {
                List list = (List) o;
                // Only a list that passes isListOk is used, and its first element is taken as the
                // match. Favorites and sections are loaded only after that, so a failed or
                // unusable match result loads neither.
                if (PrimitiveTypeUtils.isListOk(list))
                {
                    getViewState().setMatchEvent((Match) list.get(0));
                    getFavorites();
                    getSectionsBySport(sportId);
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    public void updateFavorite(boolean isHome, String
            homeTeamName, String awayTeamName, int
            homeTeamId, int awayTeamId)
    {
        final boolean isFavorite;
        final List<Integer> list = new ArrayList<>();

        // isHome picks which team name is checked against favorites and whose ID goes into the
        // one-element list.
        if (isHome)
        {
            isFavorite = FavoriteUtils.isInFavorites(favorites, homeTeamName);
            list.add(homeTeamId);
        }
        else
        {
            isFavorite = FavoriteUtils.isInFavorites(favorites, awayTeamName);
            list.add(awayTeamId);
        }

        // The cap check is skipped when favorites fails isListOk, for example before the first
        // getFavorites result.
        if (PrimitiveTypeUtils.isListOk(favorites))
        {
            // Example: with 10 favorites, adding a team that is not yet a favorite shows the limit
            // message and sends nothing, while removing a team that is a favorite still goes
            // ahead.
            if (favorites.size() >= 10
                    && !isFavorite)
            {
                getViewState().showMaxFavoritesMsg();
                return;
            }
        }

        // The ID list sent is built by FavoriteUtils from the current favorites, the chosen ID and
        // the isFavorite flag.
        Subscription favoriteSubscription = authRepository.setFavorites
                (ApiVersionDetector.getApiVersion(), new
                UpdateFavoritesParams(pref.getUsername(),
                pref.getAccessToken(),
                FavoriteUtils.getListFavoriteIDsModify(favorites,
                        list, isFavorite)))
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber()
        {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {handleResponseError(e);}

            @Override
            public void onNext(Object o)
            {
                // On success the list is fetched again instead of being edited locally, so the
                // favorites field and the preferences follow the server.
                getFavorites();
            }
        });

        compositeSubscription.add(favoriteSubscription);
    }
}
