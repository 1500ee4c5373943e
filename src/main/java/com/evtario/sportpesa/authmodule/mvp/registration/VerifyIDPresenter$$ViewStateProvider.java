/*
 * Creates a new VerifyIDView$$State on every getViewState call and returns it as the view state
 * for VerifyIDPresenter.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class VerifyIDPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new VerifyIDView$$State();
    }
}
