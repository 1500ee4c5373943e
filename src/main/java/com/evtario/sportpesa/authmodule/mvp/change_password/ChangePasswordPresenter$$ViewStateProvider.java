package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Wrapper to provide ViewState instance to Presenter
 */
public class ChangePasswordPresenter$$ViewStateProvider extends l {


    /**
     * Builds a new ChangePasswordView$$State on every call; no instance is shared.
     */
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
