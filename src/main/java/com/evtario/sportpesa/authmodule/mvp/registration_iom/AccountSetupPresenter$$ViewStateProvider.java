/*
 * Gives AccountSetupPresenter its Moxy view state; each getViewState call returns a new
 * AccountSetupView$$State, so no two calls share command history.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class AccountSetupPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountSetupView$$State();
    }
}
