/*
 * Supplies the presenter's view state: each getViewState call builds and returns a new
 * TCView$$State.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class TCPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new TCView$$State();
    }
}
