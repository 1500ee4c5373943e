package betgames;

import com.evtario.sportpesa.data.models.betgames.BetgamesParameters;
import com.evtario.sportpesa.ui.betgames.BetgamesViewModel;

import rx.Subscriber;

/**
 * The answer of the Betgames view model's token (0) or parameters (1) request: the widget is
 * published with it; a failure is shown as the request's error.
 */
public class BetgamesErrorCallback extends Subscriber<BetgamesParameters> {

    public final BetgamesViewModel viewModel;
    public final int index;

    public BetgamesErrorCallback(BetgamesViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void onNext(BetgamesParameters parameters) {
        BetgamesViewModel.publishWidget(viewModel, parameters);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.apiFail.postValue(e.getMessage());
    }

    /** The one answer has come: the progress goes. */
    @Override
    public void onCompleted() {
        viewModel.progress.postValue(false);
    }
}
