package com.evtario.sportpesa.ui.home.matches;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import rx.functions.Func1;

/**
 * The markets of a list of games, asked for once the games are in (MatchesViewModel.fetchMatches):
 * 0 for a page of the sport's matches, which also moves the paging on (the next page starts after
 * the games received; an empty page is the last), 1 for the popular games.
 */
public class CompetitionMatchesConsumer implements Func1<List<Match>, gm.k_2<Object>> {

    public final MatchesViewModel model;
    public final long compId;
    public final int index;

    public CompetitionMatchesConsumer(MatchesViewModel model, long compId, int index) {
        this.model = model;
        this.compId = compId;
        this.index = index;
    }

    @Override
    public gm.k_2<Object> call(List<Match> matches) {
        if (index == 0) {
            model.page += matches.size();
            model.isLastPage = matches.isEmpty();
        }
        return (gm.k_2<Object>) model.fetchMatches(matches, compId);
    }
}
