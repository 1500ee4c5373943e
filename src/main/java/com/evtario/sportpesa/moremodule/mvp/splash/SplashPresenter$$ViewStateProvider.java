package com.evtario.sportpesa.moremodule.mvp.splash;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class SplashPresenter$$ViewStateProvider extends l {
	@Override
	public a_2<? extends MvpView> getViewState() {
		return new SplashView$$State();
	}
}
