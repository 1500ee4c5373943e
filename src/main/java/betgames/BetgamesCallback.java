package betgames;

import com.evtario.sportpesa.ui.betgames.BetgamesViewModel;

import rx.functions.Action0;

/**
 * The progress of the Betgames view model's requests: 0 and 2 start the token or parameters
 * request (progress shown), 1 and 3 end it (progress hidden).
 */
public class BetgamesCallback implements Action0 {

    public final BetgamesViewModel viewModel;
    public final int index;

    public BetgamesCallback(BetgamesViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void call() {
        viewModel.progress.postValue(index == 0 || index == 2);
    }
}
