package com.evtario.sportpesa.ui.home.matches;

import android.util.Pair;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import rx.Subscriber;

/**
 * The games of the match lists' view model with their markets: 0 the popular games, 1 a page of
 * the sport's matches (games of the offer service, whose teams the top teams are matched to by the
 * match's team ids). The markets go on the games, the top teams are marked, headers go before each
 * competition's games of one day, and the list is published.
 */
public class MatchesObserver extends Subscriber<Pair> {

    public final MatchesViewModel model;
    public final boolean isClearList;
    public final boolean isComeFromTabs;
    public final int index;

    public MatchesObserver(MatchesViewModel model, boolean isClearList, boolean isComeFromTabs, int index) {
        this.model = model;
        this.isClearList = isClearList;
        this.isComeFromTabs = isComeFromTabs;
        this.index = index;
    }

    @Override
    public void onNext(Pair response) {
        List<Match> matches = (List<Match>) response.first;
        MatchesViewModel.attachMarkets(model, response, matches);
        MatchesViewModel.markTopTeams(model, (List) model.topMatches.getValue(), matches, index == 1);
        model.groupByCompetition(matches, false);
        MatchesViewModel.publishMatches(model, matches, isClearList, isComeFromTabs);
    }

    @Override
    public void onError(Throwable e) {
        model.reportError(e);
    }

    /** The list is complete: it no longer shows as loading. */
    @Override
    public void onCompleted() {
        model.loading.setValue(false);
    }
}
