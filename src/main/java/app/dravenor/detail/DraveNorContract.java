package app.dravenor.detail;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import app.dravenor.screens.LoadingView;

/**
 * The sports page of the bet history (SportsHistoryFragment) as DraveNorPresenter2 sees it: the
 * list calls of a recycler page, the loading shown by the host screen, and the currency of the
 * amounts.
 */
public interface DraveNorContract extends BaseRecyclerMvpView, LoadingView {

    void setCurrencyCode(String currencyCode);

    void showResetButton();
}
