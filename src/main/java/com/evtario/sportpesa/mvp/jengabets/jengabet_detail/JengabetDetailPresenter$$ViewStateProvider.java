/*
 * Each getViewState call returns a new JengabetDetailView$$State, through which the presenter's
 * view commands are recorded and forwarded to attached views.
 */
package com.evtario.sportpesa.mvp.jengabets.jengabet_detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class JengabetDetailPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JengabetDetailView$$State();
    }
}
