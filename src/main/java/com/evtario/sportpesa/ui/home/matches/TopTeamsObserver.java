package com.evtario.sportpesa.ui.home.matches;

import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.List;

import rx.Subscriber;

/**
 * The top teams of a page of the match lists' view model (MatchesViewModel.fetchPage). They are
 * kept (topMatches) for the games to be marked with; then the page's games load: the popular games
 * for a first page (pageSize 0), else the next page of pageSize of the sport's matches, at or above
 * the odds asked for. Without top teams the games load unmarked.
 */
public class TopTeamsObserver extends Subscriber<List<Competitor>> {

    public final MatchesViewModel model;
    public final boolean isClearList;
    public final boolean isComeFromTabs;
    public final int pageSize;
    public final long compId;
    public final Double oddValue;

    public TopTeamsObserver(MatchesViewModel model, boolean isClearList, boolean isComeFromTabs, int pageSize,
                            long compId, Double oddValue, Long offerId, Long competitionId, Long countryId,
                            String explorerCity) {
        this.model = model;
        this.isClearList = isClearList;
        this.isComeFromTabs = isComeFromTabs;
        this.pageSize = pageSize;
        this.compId = compId;
        this.oddValue = oddValue;
    }

    @Override
    public void onNext(List<Competitor> topTeams) {
        model.topMatches.setValue(topTeams);
    }

    @Override
    public void onError(Throwable e) {
        model.topMatches.setValue(null);
        loadGames();
    }

    @Override
    public void onCompleted() {
        loadGames();
    }

    public void loadGames() {
        if (pageSize == 0) {
            model.loadPopularGames(compId, isClearList, isComeFromTabs, oddValue);
        } else {
            model.loadMoreMatches(compId, isClearList, isComeFromTabs, pageSize, oddValue);
        }
    }
}
