/*
 * Handles the response stream that DraveNorPresenter2.loadBets subscribes it to. onNext clears the
 * presenter's isLoading flag and advances pageMin. It then sends the page to the view through
 * setObject or addObject, or shows the not-found view. onCompleted and onError both hide loading
 * and pass false to setViewLoaderState, and onError also forwards the throwable.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

public class DraveNorSubscriber extends Subscriber<Object> {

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
        presenter.getViewState().hideLoading();
        presenter.setViewLoaderState(false, isRefresh, isFirstPage);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getViewState().hideLoading();
        presenter.setViewLoaderState(false, isRefresh, isFirstPage);
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // DraveNorResponse.
        DraveNorResponse res = (DraveNorResponse) o;
        presenter.isLoading = false;
        // pageMin moves by the page size of 20 even when the page is empty; for example, 0 becomes
        // 20 and then 40.
        presenter.pageMin += 20;

        // An empty page during a refresh sets noMoreItems, so later loadBets calls return at the
        // guard.
        if (res.getBets().isEmpty() && isRefresh)
            presenter.noMoreItems = true;
        if (!res.getBets().isEmpty()) {
            presenter.getViewState().showNotFoundView(false);
            // First-page and non-refresh results go through setObject with a newly built list;
            // other non-empty pages go to addObject as returned.
            if (isFirstPage || !isRefresh) {
                List<Object> items = new ArrayList<>();
                // A non-null filter other than "all" puts the string Reset Filter at index 0,
                // ahead of the items, so the list mixes a String with the response items.
                if (filterText != null && !"all".equals(filterText))
                    items.add("Reset Filter");
                items.addAll(res.getBets());

                presenter.getViewState().setObject(items);
            } else {
                presenter.getViewState().addObject(res.getBets());
            }

        } else {
            if (!isRefresh) {
                presenter.getViewState().clearAllData();
                presenter.getViewState().showNotFoundView(true);
            }
        }
    }
}
