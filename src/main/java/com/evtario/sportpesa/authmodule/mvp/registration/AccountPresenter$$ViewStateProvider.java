package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class AccountPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends MvpView> getViewState() {
        // Each call builds a new state object; nothing is shared between calls.
        return new AccountView$$State();
    }
}
