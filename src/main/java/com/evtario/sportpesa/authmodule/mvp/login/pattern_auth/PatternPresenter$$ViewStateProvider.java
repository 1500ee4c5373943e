/*
 * Supplies the view state for PatternPresenter: each getViewState call returns a new
 * PatternView$$State, which relays commands to attached PatternView instances.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class PatternPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternView$$State();
	}
}
