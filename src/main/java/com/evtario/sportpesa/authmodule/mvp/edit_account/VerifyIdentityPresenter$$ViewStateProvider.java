/*
 * Hands Moxy a new VerifyIdentityView$$State on each getViewState call, giving
 * VerifyIdentityPresenter the proxy that stores its view commands.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VerifyIdentityPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VerifyIdentityView$$State();
    }
}
