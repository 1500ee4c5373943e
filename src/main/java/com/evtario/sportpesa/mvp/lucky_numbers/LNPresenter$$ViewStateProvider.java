/*
 * Returns a new LNView$$State on every getViewState call; nothing is cached or shared between
 * calls.
 */
package com.evtario.sportpesa.mvp.lucky_numbers;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class LNPresenter$$ViewStateProvider extends ViewStateProvider {
		@Override
		public a_2<? extends MvpView> getViewState() {
			return new LNView$$State();
		}
}
