package com.evtario.sportpesa.ui.home.matches;

import rx.functions.Action0;

/**
 * The progress of the match lists' view model's requests: 2 and 4 start the sport's matches or the
 * popular games (progress shown), 3 and 5 end them (progress hidden; a page of matches is no longer
 * loading, so the next one may be asked for).
 */
public class MatchesLoadingAction implements Action0 {

    public final MatchesViewModel model;
    public final boolean isClearList;
    public final boolean isComeFromTabs;
    public final int index;

    public MatchesLoadingAction(MatchesViewModel model, boolean isClearList, boolean isComeFromTabs, int index) {
        this.model = model;
        this.isClearList = isClearList;
        this.isComeFromTabs = isComeFromTabs;
        this.index = index;
    }

    @Override
    public void call() {
        if (index == 3) {
            model.isLoading = false;
        }
        model.progress.setValue(index == 2 || index == 4);
    }
}
