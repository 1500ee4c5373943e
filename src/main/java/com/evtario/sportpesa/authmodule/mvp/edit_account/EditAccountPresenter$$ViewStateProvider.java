package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Supplies a new EditAccountView$$State for each call.
 */
public class EditAccountPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new EditAccountView$$State();
    }
}
