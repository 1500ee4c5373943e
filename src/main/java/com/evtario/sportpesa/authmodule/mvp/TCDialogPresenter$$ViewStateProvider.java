/*
 * Returns a new TCDialogView$$State on every getViewState call, so no two calls share a command
 * queue.
 */
package com.evtario.sportpesa.authmodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class TCDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TCDialogView$$State();
    }
}
