/*
 * Tells the MVP framework which view state to build for SupportPresenter, returning a new
 * SupportView$$State on each call.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class SupportPresenter$$ViewStateProvider extends ViewStateProvider
{

    @Override
    public a_2<? extends MvpView> getViewState()
    {
        return new SupportView$$State();
    }
}
