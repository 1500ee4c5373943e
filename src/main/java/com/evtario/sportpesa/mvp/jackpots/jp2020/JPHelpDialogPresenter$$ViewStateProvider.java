/*
 * Hands out a new JPHelpDialogView$$State on every getViewState() call, so no recorded command
 * state is shared between calls.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class JPHelpDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new JPHelpDialogView$$State();
    }
}
