package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class RegistrationIoMPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends h_2> getViewState() {
        // Builds a new state object on every call, so no recorded commands are shared between the
        // returned instances.
        return new RegistrationIoMView$$State();
    }
}
