/*
 * Supplies a new SplashView$$State as the view state object for SplashPresenter.
 */
package com.evtario.sportpesa.moremodule.mvp.splash;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public a_2<? extends MvpView> getViewState() {
		return new SplashView$$State();
	}
}
