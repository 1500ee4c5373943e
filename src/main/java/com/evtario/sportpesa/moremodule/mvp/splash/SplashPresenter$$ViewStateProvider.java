package com.evtario.sportpesa.moremodule.mvp.splash;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class SplashPresenter$$ViewStateProvider extends l {
	@Override
	public a_2<? extends h_2> getViewState() {
		return new SplashView$$State();
	}
}
