/*
 * Requests pages of 20 items for an authenticated user over a date range and hands each response
 * to DraveNorSubscriber. The subscriber updates the inherited pageMin, isLoading and noMoreItems
 * fields that loadBets checks before each request. The constructor takes its dependencies from
 * AppComponent.graph and passes the currency code to the view. fromDate and toDate persist between
 * calls, so every page uses one range.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl;
import org.joda.time.DateTime;
import di.AppComponent;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DraveNorPresenter2 extends BaseRecyclerMvpPresenter<DraveNorContract> {

    @Inject
    public Preferences draveNorRepository;
    @Inject
    public AuthRepositoryImpl userRepository;
    @Inject
    public FirebaseCustomAnalytics analytics;
    public DateTime fromDate, toDate;

    public DraveNorPresenter2() {
        //inject dagger dependencies
        AppComponent component = AppComponent.graph;
        // Reads AppComponent.graph directly, so the graph must exist before this presenter is
        // constructed.
        draveNorRepository = component.appPreferencesProvider.get();
        // The cast throws ClassCastException if the provider returns another implementation.
        userRepository = (AuthRepositoryImpl) component.userRepositoryProvider.get();
        analytics = component.analyticsProvider.get();
        // Without an app config, setCurrencyCode is not called at all.
        if (draveNorRepository.getAppConfig() != null)
            getViewState().setCurrencyCode(draveNorRepository.getCurrency());
    }

    public void loadBets(boolean isRefresh, boolean isFirstPage, String query) {
        // reset() runs before the guard for first-page and non-refresh calls; only a refresh of a
        // later page skips it.
        if (isFirstPage || !isRefresh) reset();
        // Blocks overlapping requests and requests past the last page. isLoading is cleared in
        // DraveNorSubscriber.onNext.
        if (noMoreItems || isLoading) return;
        // Set before the request is built, so a second call that arrives before the page lands
        // returns at the guard.
        isLoading = true;
        getViewState().showLoading();
        if (draveNorRepository.isAuthenticated()) {
            if (isFirstPage) {
                // The analytics event fires only for first-page loads.
                analytics.setRefreshEvent("Dravenor");
            }
            // default range: the last seven days
            if (toDate == null) toDate = new DateTime();
            // Example: with both dates null at 15:00 on the 10th, toDate is that instant and
            // fromDate is 15:00 on the 3rd.
            if (fromDate == null) fromDate = toDate.minusDays(7);
            // Dates are only defaulted when null, so later pages reuse the same range. The page
            // size of 20 must match the pageMin step in DraveNorSubscriber. A query of "all" is
            // sent as an empty string in the last argument.
            compositeSubscription.add(
                    userRepository.api.getDraveNor(ApiVersionDetector.getApiVersion(),
                            1,
                            draveNorRepository.getUsername(),
                            draveNorRepository.getAccessToken(),
                            DateUtils.getBegginingOfDay(new DateTime(fromDate.getMillis())),
                            DateUtils.getEndOfDay(new DateTime(toDate.getMillis())),
                            20,
                            pageMin,
                            query,
                            "all".equals(query) ? "" : query
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new DraveNorReloadAction(this, isRefresh, isFirstPage))
                            .doOnTerminate(new DraveNorErrorAction(this, isRefresh, isFirstPage))
                            .subscribe(new DraveNorSubscriber(this,
                                    isRefresh,
                                    isFirstPage,
                                    query))
            );
        }
    }
}
