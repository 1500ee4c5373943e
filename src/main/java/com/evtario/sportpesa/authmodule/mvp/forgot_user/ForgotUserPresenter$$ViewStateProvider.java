/*
 * Supplies the presenter's view-state object: each getViewState call builds a new
 * ForgotUserView$$State that records and forwards view commands.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ForgotUserPresenter$$ViewStateProvider
        extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new ForgotUserView$$State();
    }
}
