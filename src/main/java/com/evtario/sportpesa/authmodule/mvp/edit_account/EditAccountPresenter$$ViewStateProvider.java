/*
 * Supplies the view-state object for the edit-account presenter by returning a new
 * EditAccountView$$State on each call.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class EditAccountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new EditAccountView$$State();
    }
}
