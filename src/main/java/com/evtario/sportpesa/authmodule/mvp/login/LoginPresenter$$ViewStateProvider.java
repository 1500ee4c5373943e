/*
 * Returns a new LoginView$$State on each getViewState call, giving the login presenter its
 * view-state object.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public a_2<? extends MvpView> getViewState() {
        return new LoginView$$State();
    }
}
