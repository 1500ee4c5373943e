/*
 * Takes the chips count response and publishes its amount as a new ChipsBalanceState. A failure
 * posts its message to apiFail, and completion does nothing.
 */
package chipsbalance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;

import rx.Subscriber;

/**
 * The player service's chips count: published as the chips balance.
 */
public final class ChipsResponseCallback extends Subscriber<BalanceResponse> {

    public final ChipsBalanceViewModel viewModel;
    public final boolean refetchChips;
    public final boolean usingRxApi;
    public final boolean refetchChipsBalance;
    public final int mode;

    public ChipsResponseCallback(ChipsBalanceViewModel viewModel, boolean refetchChips, boolean usingRxApi,
                                 boolean refetchChipsBalance, int mode) {
        this.viewModel = viewModel;
        this.refetchChips = refetchChips;
        this.usingRxApi = usingRxApi;
        this.refetchChipsBalance = refetchChipsBalance;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * postValue is usable from any thread; a throwable without a message posts null.
     */
    @Override
    public void onError(Throwable e) {
        viewModel.apiFail.postValue(e.getMessage());
    }

    /**
     * Each response builds a fresh ChipsBalanceState from getBalanceBD() and hands it to
     * publishBalance.
     */
    @Override
    public void onNext(BalanceResponse chips) {
        viewModel.publishBalance(new ChipsBalanceState(chips.getBalanceBD()));
    }
}
