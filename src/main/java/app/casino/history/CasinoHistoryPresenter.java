package app.casino.history;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;
import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import java.util.List;

import app.common.config.AppConfigManager;
import com.arellomobile.mvp.MvpPresenter;

import di.AppComponent;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the casino game history page (CasinoHistoryFragment): the player's casino rounds
 * between the host's from and to dates, ten a page, and the casino balance and the player's profile
 * asked for before the transfer-chips prompt (EmptyStateAction).
 */
public class CasinoHistoryPresenter extends MvpPresenter<PresenterView> {

    /** Rounds a page; a shorter page is the last one. */
    public static final int PAGE_SIZE = 10;
    /** The times the casino service takes: ISO 8601 in UTC. */
    public static final DateTimeFormatter TIME_FORMAT = ISODateTimeFormat.dateTime().withZoneUTC();

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public CasinoAPI api;
    public AppConfigManager session;

    /** Set by the host (DraveNorFragment) and the page; missing dates default to the last seven days. */
    public DateTime fromDate, toDate;

    /** Rounds shown so far: the next page's offset. */
    public int offset;
    public boolean isLoading;
    public boolean isLastPage;

    public CasinoHistoryPresenter() {
        api = AppComponent.graph.casinoApiProvider.get();
        session = (AppConfigManager) AppComponent.graph.preferencesProvider.get();
    }

    /**
     * goToPage asks for the next page and isRefresh starts again from the first; isCasino (the
     * page's chips flag) sets only the page's empty-state texts and action, so the rounds are asked
     * for either way. A signed-out player gets nothing.
     */
    public void loadHistory(boolean goToPage, boolean isRefresh, boolean isCasino) {
        if (!session.isLoggedIn()) return;

        if (isRefresh || !goToPage) {
            offset = 0;
            isLastPage = false;
        }
        if (isLoading || isLastPage) return;
        isLoading = true;

        DateTime to = toDate != null ? new DateTime(toDate.getMillis()) : DateTime.now();
        DateTime from = fromDate != null ? new DateTime(fromDate.getMillis()) : to.minusDays(7);
        DraveNorCasinoParams params = new DraveNorCasinoParams(session.getUserId(),
                TIME_FORMAT.print(from.withTimeAtStartOfDay()),
                TIME_FORMAT.print(to.withTimeAtStartOfDay().plusDays(1).minusMillis(1)),
                PAGE_SIZE, offset);
        final int pageOffset = offset;
        subscriptions.add(api.getHistory("Bearer " + session.getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> getViewState().showLoading())
                .doOnTerminate(() -> {
                    isLoading = false;
                    getViewState().hideLoading();
                })
                .subscribe(new rx.Subscriber<List<DraveNorCasino>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError(e);
                    }

                    @Override
                    public void onNext(List<DraveNorCasino> rounds) {
                        int count = rounds != null ? rounds.size() : 0;
                        if (pageOffset == 0) getViewState().setObject(rounds != null ? rounds : List.of());
                        else if (count > 0) getViewState().addObject(rounds);
                        offset = pageOffset + count;
                        isLastPage = count < PAGE_SIZE;
                        getViewState().showNotFoundView(offset == 0);
                    }
                }));
    }

    /**
     * The transfer-chips prompt, once the player's profile is loaded: an incomplete one
     * (UserProfile.isComplete) gets the complete-profile prompt instead.
     */
    public void openTransferChips() {
        subscriptions.add(AppComponent.graph.authRepositoryProvider.get()
                .getProfile(ApiVersionDetector.getApiV4V2(), session.getUserId(), session.getToken())
                .subscribe(new rx.Subscriber<ProfileResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestError(e);
                    }

                    @Override
                    public void onNext(ProfileResponse response) {
                        if (response != null && response.getProfile() != null && !response.getProfile().isComplete()) {
                            getViewState().showCompleteProfile();
                        } else {
                            getViewState().openTransferChips();
                        }
                    }
                }));
    }

    /** A refused or failed request: the service's message, an expired session, or a network error. */
    public void showRequestError(Throwable e) {
        try {
            RetrofitErrorHandler.handleException(e);
        } catch (APIException error) {
            getViewState().showRequestUnknownError(error.getDescription(), error.getReturnCode());
        } catch (UserTokenExpiredException error) {
            getViewState().onTokenExpired(false, error.getDescription(), "");
        } catch (Exception error) {
            getViewState().showRequestUnknownError(R.string.err_generic_network);
        }
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
