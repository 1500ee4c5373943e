package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;

import java.util.ArrayList;
import java.util.List;

public class DraveNorSubscriber extends l.p {

    public final DraveNorPresenter2 presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;
    public final String  filterText;

    public DraveNorSubscriber(DraveNorPresenter2 presenter,
                                boolean isRefresh,
                                boolean isFirstPage,
                                String filterText) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
        this.filterText = filterText;
    }

    @Override
    public void onCompleted() {
        ((DraveNorContract) presenter.view).hideProgress();
        // Completion and error both hide progress and switch loading off with the same flags.
        presenter.toggleLoading(false, isRefresh, isFirstPage);
    }

    @Override
    public void onError(Throwable e) {
        ((DraveNorContract) presenter.view).hideProgress();
        presenter.toggleLoading(false, isRefresh, isFirstPage);
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        DraveNorResponse res = (DraveNorResponse) o;
        presenter.isFetching = false;
        // Steps by the page size of 20 sent in loadBets, so pages start at offsets 0, 20, 40 and
        // so on.
        presenter.offset += 20;

        // An empty page during a refresh sets isLastPage, so later loadBets calls return at the
        // guard.
        if (res.getBets().isEmpty() && isRefresh)
            presenter.isLastPage = true;
        if (!res.getBets().isEmpty()) {
            ((DraveNorContract) presenter.view).showEmpty(false);
            // A first page or a non-refresh load replaces the list. Other refresh pages are
            // appended.
            if (isFirstPage || !isRefresh) {
                List<Object> items = new ArrayList<>();
                // A null or "all" filter adds no reset row. Otherwise "Reset Filter" sits at index
                // 0, so 20 bets give 21 items.
                if (filterText != null && !"all".equals(filterText))
                    items.add("Reset Filter");
                items.addAll(res.getBets());

                ((DraveNorContract) presenter.view).showData(items);
            } else {
                ((DraveNorContract) presenter.view).addData(res.getBets());
            }

        } else {
            // An empty refresh page keeps the rows already shown.
            if (!isRefresh) {
                ((DraveNorContract) presenter.view).clearData();
                ((DraveNorContract) presenter.view).showEmpty(true);
            }
        }
    }
}
