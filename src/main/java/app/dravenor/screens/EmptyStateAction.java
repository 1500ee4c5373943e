/*
 * Runs when the button on the casino history empty state is pressed, and picks one of three
 * outcomes from the fragment's flags. With showBalance it opens the funds screen. With isCasino it
 * either fetches the casino wallet balance through the presenter or asks the view to open the
 * transfer-chips dialog. Otherwise it resets the host's dates.
 */
package app.dravenor.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.casino.history.CasinoHistoryPresenter;
import app.casino.history.PresenterView;
import app.casino.history.WalletLoadingEnd;
import app.casino.history.WalletLoadingStart;
import app.casino.history.WalletSubscriber;
import app.common.callbacks.Action;
import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;
import rx.Observable;
import xd.AppConfig;
import com.evtario.sportpesa.funds.balance.ui.mvp.BalanceRequests;

public final class EmptyStateAction implements Action {

    public final CasinoHistoryFragment fragment;

    @Override
    public final void execute() {
        CasinoHistoryFragment fragment = this.fragment;
        HistoryViewHost historyView = CasinoHistoryFragment.historyView;
        if (historyView != null) {
            if (fragment.showBalance) {
                // Open the funds screen with the current balance source
                FragmentPushListener navigationHost = fragment.fragmentPushListener;
                Observable<BalanceResponse> balance = BalanceRequests.balance;
                Fragment fundsFragment = new FundsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", 0);
                // The balance stream is handed over through a static field of FundsFragment, not
                // the bundle, so it is set before the fragment is opened.
                FundsFragment.balanceData = balance;
                fundsFragment.setArguments(bundle);
                // The push listener is cast to BaseNavActivity, and a host of another type throws
                // ClassCastException. With no navigator, nothing opens.
                FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
                if (navigator != null) {
                    navigator.open(fundsFragment);
                }
            } else if (fragment.isCasino) {
                CasinoHistoryPresenter presenter = fragment.presenter;
                // Logged-out users get no action at all.
                if (presenter.session.isLoggedIn()) {
                    if (AppConfig.useWalletApi()) {
                        // WalletLoadingStart runs on subscribe and WalletLoadingEnd on completion
                        // or error; WalletSubscriber receives the result. The subscription is kept
                        // in the presenter's subscriptions.
                        presenter.subscriptions.add(presenter.api.getCasinoBalance(ApiVersionDetector.getApiV2V3V4V5(),
                                presenter.session.getToken(), presenter.session.getUserId())
                                .doOnSubscribe(new WalletLoadingStart(presenter)).doOnTerminate(new WalletLoadingEnd(presenter))
                                .subscribe(new WalletSubscriber(presenter)));
                    } else {
                        ((PresenterView) presenter.getViewState()).openTransferChips();
                    }
                }
            } else {
                historyView.resetDates();
            }
        }
    }

    public EmptyStateAction(CasinoHistoryFragment casinoFragment) {
        super();
        this.fragment = casinoFragment;
    }
}
