/*
 * Supplies the view state for AccountPresenter: each getViewState call builds a new
 * AccountView$$State.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new AccountView$$State();
    }
}
