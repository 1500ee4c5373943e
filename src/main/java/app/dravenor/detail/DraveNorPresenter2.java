package app.dravenor.detail;

import app.common.data.analytics.Analytics;
import app.common.mvp.base.BasePresenter;
import app.common.utils.RxUtils;
import app.data.local.Preferences;
import app.data.remote.repository.UserRepository;
import app.di.BaseComponent;
import app.di.Injector;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

public class DraveNorPresenter2 extends BasePresenter<DraveNorContract> {

    @Inject
    public Preferences draveNorRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public Analytics analytics;
    public k.a.a.b_2 fromDate, toDate;

    public DraveNorPresenter2() {
        //inject dagger dependencies
        BaseComponent component = (BaseComponent) Injector.component;
        draveNorRepository = component.preferencesProvider.get();
        userRepository = component.userRepositoryProvider.get();
        analytics = component.analyticsProvider.get();
        if (draveNorRepository.getAccount() != null)
            ((DraveNorContract) view).showAccountName(draveNorRepository.getAccountName());
    }

    public void loadBets(boolean isRefresh, boolean isFirstPage, String query) {
        // A first page or a non-refresh load restarts paging before the guard below is checked.
        if (isFirstPage || !isRefresh) resetPaging();
        // Blocks overlapping requests and requests past the last page. isFetching is cleared in
        // DraveNorSubscriber.onNext.
        if (isLastPage || isFetching) return;
        isFetching = true;
        view.showProgress();
        // If not authenticated, no request is sent.
        if (draveNorRepository.isAuthenticated()) {
            if (isFirstPage) {
                analytics.trackScreen("Dravenor");
            }
            // default range: the last seven days
            if (toDate == null) toDate = new k.a.a.b_2();
            if (fromDate == null) fromDate = toDate.n(7);
            // Dates are only defaulted when null, so later pages reuse the same range. The page
            // size of 20 must match the offset step in DraveNorSubscriber. A query of "all" is
            // sent as an empty string in the last argument.
            subscriptions.a(
                    userRepository.api.getDraveNor(ApiVersionDetector.getApiVersion(),
                            1,
                            draveNorRepository.getToken(),
                            draveNorRepository.getSessionId(),
                            RxUtils.fromDateMillis(fromDate),
                            RxUtils.toDateMillis(toDate),
                            20,
                            offset,
                            query,
                            "all".equals(query) ? "" : query
                    ).f(l.w.a.a())
                            .d(l.r.b.a.a())
                            .a(new DraveNorReloadAction(this, isRefresh, isFirstPage))
                            .b(new DraveNorErrorAction(this, isRefresh, isFirstPage))
                            .e(new DraveNorSubscriber(this,
                                    isRefresh,
                                    isFirstPage,
                                    query))
            );
        }
    }
}
