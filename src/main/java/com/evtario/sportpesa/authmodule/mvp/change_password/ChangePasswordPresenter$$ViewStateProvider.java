/*
 * Supplies the presenter's view state: each call to getViewState builds a new
 * ChangePasswordView$$State and returns it typed as a_2 over MvpView.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

/**
 * Wrapper to provide ViewState instance to Presenter
 */
public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public a_2<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
