/*
 * Presenter for HomeView that adds nothing to what BaseMvpPresenter provides.
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

public class HomePresenter extends BaseMvpPresenter<HomeView> {

}
