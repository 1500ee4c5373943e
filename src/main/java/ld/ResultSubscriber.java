package ld;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;

import rx.Subscriber;

/**
 * The casino transfer's answer: the games load again (loadEvent, with whether the casino was
 * closed); a refusal is shown as the casino's error.
 */
public final class ResultSubscriber extends Subscriber<BalanceResponse> {

    public final CasinoViewModel viewModel;
    public final boolean isAfterClosingCasino;
    public final int mode;

    public ResultSubscriber(CasinoViewModel viewModel, boolean isAfterClosingCasino, int mode) {
        this.viewModel = viewModel;
        this.isAfterClosingCasino = isAfterClosingCasino;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        viewModel.errorEvent.postValue(e.getMessage());
    }

    @Override
    public void onNext(BalanceResponse response) {
        viewModel.loadEvent.postValue(isAfterClosingCasino);
    }
}
