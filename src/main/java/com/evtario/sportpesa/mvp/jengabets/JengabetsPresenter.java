/*
 * Loads jengabets and the league filter list from LiveOfferRepository and pushes the results to
 * the view state. Both requests read sportId, so setSportId has to come before loading, and
 * setAllLeagueText before getJengabetLeagues, since the all-leagues entry takes its name at that
 * moment. Choosing a league through filterJengaBetsByLeague stores its id in leagueId and reloads,
 * with id 0 resetting the filter to null. Each subscription is added to compositeSubscription.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.models.jengabet.JengabetCountry;
import com.evtario.sportpesa.data.models.jengabet.JengabetLeague;
import com.evtario.sportpesa.data.models.jengabet.SportResponse;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class JengabetsPresenter extends BaseMvpPresenter<JengabetsView> {

    @Inject
    public LiveOfferRepository liveOfferRepository;

    @Inject
    public FirebaseCustomAnalytics analytics;

    public long sportId;
    /**
     * Null means no league filter; only filterJengaBetsByLeague changes it, and getJengabets
     * passes it straight to the repository.
     */
    public Long leagueId;
    public String allLeagueText;

    public JengabetsPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setAllLeagueText(String text) {
        this.allLeagueText = text;
    }

    /**
     * Both flags go to setViewLoaderState so the loader can tell a first load, a silent reload and
     * a pull-to-refresh apart; isSilent also keeps an empty result from changing the view, and
     * isRefresh alone logs a refresh event.
     */
    public void getJengabets(boolean isSilent, boolean isRefresh) {
        if (isRefresh) {
            analytics.setRefreshEvent("Jengabets");
        }
        // The loader goes on when the subscription starts and off through doOnTerminate, which
        // runs on both completion and error.
        Subscription s = liveOfferRepository.getJengaBets(sportId, leagueId)
                .doOnSubscribe(() -> setViewLoaderState(true, isSilent, isRefresh))
                .doOnTerminate(() -> setViewLoaderState(false, isSilent, isRefresh))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object res) {
                        List response = (List) res;
                        // With isSilent true, a null or empty list leaves the view untouched, so
                        // the jengabets already shown stay on screen; a non-silent empty result
                        // disables the league filter and shows the not-found view.
                        if (response != null && !response.isEmpty()) {
                            getViewState().disableLeagueFilter(false);
                            getViewState().showNotFoundView(false);
                            getViewState().setObject(response);
                        } else if (!isSilent) {
                            getViewState().disableLeagueFilter(true);
                            getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(s);
    }

    public void getJengabetLeagues() {
        Subscription s =
                liveOfferRepository.getJengabetLeagues(sportId).subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object res) {
                        // A null list leaves the current filter untouched; errors go to
                        // handleResponseError, as in getJengabets.
                        List<SportResponse> response = (List<SportResponse>) res;
                        if (response != null) {
                            prepareLeaguesList(response);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * Both branches reload non-silently, so an empty result for the chosen league shows the
     * not-found view.
     */
    public void filterJengaBetsByLeague(JengabetLeague league) {
        // id 0 is the default "all leagues" entry
        if (league.getId() == 0L) {
            this.leagueId = null;
            getJengabets(false, false);
        } else {
            this.leagueId = league.getId();
            getJengabets(false, false);
        }
    }

    private void prepareLeaguesList(List<SportResponse> response) {
        // The view's filter is cleared before the new list is built and handed over.
        getViewState().clearLeaguesFilter();
        List<JengabetLeague> leaguesList = new ArrayList<>();

        // add default 0 for all leagues
        leaguesList.add(getDefaultLeague());

        // prepare list from response
        for (SportResponse r : response) {
            // Leagues are flattened in response order after the default entry; for example two
            // sports, each with one country of three leagues, give 1 + 6 = 7 entries.
            for (JengabetCountry c : r.getCountries()) {
                leaguesList.addAll(c.getLeagues());
            }
        }

        ((JengabetsView) getViewState()).setLeaguesList(leaguesList);
    }

    /**
     * The name is null if setAllLeagueText has not been called before getJengabetLeagues.
     */
    private JengabetLeague getDefaultLeague() {
        JengabetLeague default_ = new JengabetLeague();
        default_.setId(0L);
        default_.setName(allLeagueText);
        return default_;

    }
}
