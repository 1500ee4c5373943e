/*
 * Supplies the edit-account presenter's view state: each call to getViewState builds and returns a
 * new EditAccountIomView$$State instance.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EditAccountIomPresenter$$ViewStateProvider extends
        ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditAccountIomView$$State();
    }
}
