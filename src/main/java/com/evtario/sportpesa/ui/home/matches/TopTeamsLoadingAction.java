package com.evtario.sportpesa.ui.home.matches;

import rx.functions.Action0;

/**
 * The progress of the top teams request: 0 starts it (progress shown), 1 ends it (progress hidden).
 */
public class TopTeamsLoadingAction implements Action0 {

    public final MatchesViewModel model;
    public final int index;

    public TopTeamsLoadingAction(MatchesViewModel model, int index) {
        this.model = model;
        this.index = index;
    }

    @Override
    public void call() {
        model.progress.setValue(index == 0);
    }
}
