/*
 * Supplies the view-state object for EditAccountKePresenter by returning a new
 * EditAccountKeView$$State on each call.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class EditAccountKePresenter$$ViewStateProvider
    extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new EditAccountKeView$$State();
    }
}
