/*
 * Supplies the registration presenter's view state by returning a new RegistrationIoMView$$State
 * instance on every getViewState call.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class RegistrationIoMPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new RegistrationIoMView$$State();
    }
}
