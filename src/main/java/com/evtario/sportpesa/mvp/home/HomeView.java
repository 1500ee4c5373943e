package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * Declares no methods; every call HomeView$$State implements comes from BaseMvpView.
 */
public interface HomeView extends BaseMvpView{}
