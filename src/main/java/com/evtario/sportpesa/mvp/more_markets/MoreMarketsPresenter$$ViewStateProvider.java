package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * View state provider class
 */
public class MoreMarketsPresenter$$ViewStateProvider extends l
{
    /**
     * Each call builds a new state object. Nothing is cached here.
     */
    @Override
    public a_2<? extends MvpView> getViewState()
    {
        return new MoreMarketsView$$State();
    }
}
