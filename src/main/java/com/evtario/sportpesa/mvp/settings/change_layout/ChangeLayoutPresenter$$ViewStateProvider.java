/*
 * Supplies the presenter's view state: each getViewState call builds and returns a new
 * ChangeLayoutView$$State, so no state object is shared between calls.
 */
package com.evtario.sportpesa.mvp.settings.change_layout;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class ChangeLayoutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new ChangeLayoutView$$State();
    }
}
