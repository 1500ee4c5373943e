/*
 * Gives MoreMarketsPresenter its view state by returning a new MoreMarketsView$$State on each
 * call.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

/**
 * View state provider class
 */
public class MoreMarketsPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public a_2<? extends MvpView> getViewState()
    {
        return new MoreMarketsView$$State();
    }
}
