package com.evtario.sportpesa.mvp.lucky_numbers;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class LNPresenter$$ViewStateProvider extends l {
		/**
		 * Each call returns a new LNView$$State, so no state is shared between calls.
		 */
		@Override
		public a_2<? extends h_2> getViewState() {
			return new LNView$$State();
		}
}
