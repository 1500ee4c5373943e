/*
 * Gives the MVP framework the view state for JP2020Presenter by returning a new JP2020View$$State
 * on every call.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JP2020Presenter$$ViewStateProvider  extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JP2020View$$State();
    }
}
