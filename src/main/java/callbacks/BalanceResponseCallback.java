/*
 * Takes one chips balance response and publishes its amount to the view model. When refetchBalance
 * is set, it then starts a new chips fetch through ChipsBalanceViewModel.fetchChips. A failure
 * posts its message to apiFail.
 */
package callbacks;

import chipsbalance.ChipsBalanceState;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;

import rx.Subscriber;

/**
 * The casino wallet's chips balance: published; when asked to refetch, the player service's
 * count follows.
 */
public final class BalanceResponseCallback extends Subscriber<BalanceResponse> {

    public final ChipsBalanceViewModel viewModel;
    public final boolean usingRxApi;
    public final boolean refetchBalance;
    public final int mode;

    public BalanceResponseCallback(ChipsBalanceViewModel viewModel, boolean usingRxApi, boolean refetchBalance,
                                   int mode) {
        this.viewModel = viewModel;
        this.usingRxApi = usingRxApi;
        this.refetchBalance = refetchBalance;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * postValue lets this run off the main thread; a throwable without a message posts null.
     */
    @Override
    public void onError(Throwable e) {
        viewModel.apiFail.postValue(e.getMessage());
    }

    @Override
    public void onNext(BalanceResponse balance) {
        viewModel.publishBalance(new ChipsBalanceState(balance.getBalanceBD()));
        // The follow-up fetch starts only after the balance is published. It passes the stored
        // usingRxApi, then true and false for the other two flags.
        if (refetchBalance) {
            ChipsBalanceViewModel.fetchChips(viewModel, usingRxApi, true, false);
        }
    }
}
