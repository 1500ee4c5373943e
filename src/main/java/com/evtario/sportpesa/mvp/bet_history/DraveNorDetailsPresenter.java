/*
 * Loads the details of one DraveNor entry from one of three endpoints and pushes the result into
 * the view state. The constructor injects dependencies and then sends the currency and tax flag to
 * the view. Each load method follows the same path. It returns early for unauthenticated users,
 * logs a refresh event on swipe, and shows the loader on subscribe and hides it on terminate. It
 * then replaces the view's list with the DraveNor as the first item and appends the response
 * sections with addObject. Errors go to handleResponseError, and every subscription is added to
 * the shared compositeSubscription.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class DraveNorDetailsPresenter extends BaseMvpPresenter<DraveNorDetailsView> {

    @Inject public Preferences pref;
    @Inject public AuthRepository authRepository;
    @Inject public LNRepository lnRepository;
    @Inject public FirebaseCustomAnalytics analytics;

    public DraveNorDetailsPresenter() {
        // Injection has to run first, because the next lines read pref straight away.
        AppDaggerWrapper.getAppGraph().inject(this);

        AppConfigResponse appConfigResponse = pref.getAppConfig();
        // This runs once, at construction. When there is no app config, the tax flag is false and
        // the currency is an empty string.
        getViewState().setData(getCurrency(), hasTaxes(appConfigResponse));
    }

    /**
     * The stored currency is returned only when an app config exists and the value passes
     * isStringOk; otherwise the result is "", so the view never receives null.
     */
    private String getCurrency() {
        String currency = pref.getAppConfig() != null ? pref.getCurrency() : null;
        return !PrimitiveTypeUtils.isStringOk(currency) ? "" : currency;
    }

    /**
     * A null config means no taxes.
     */
    private boolean hasTaxes(AppConfigResponse config) {
        boolean hasTaxes = false;
        if (config != null) {
            hasTaxes = config.getHasTaxes();
        }
        return hasTaxes;
    }

    /**
     * showPb and swiped only steer the loader and the analytics event. draveNor must be non-null,
     * because its ID and jpId go into the request and it becomes the first list item.
     */
    public void getDraveNorDetails(boolean showPb , boolean swiped, DraveNor draveNor) {
        // Without authentication, no request is made and the loader does not change.
        if (!pref.isAuthenticated()) return;
        if (swiped) analytics.setRefreshEvent("Dravenor_details");

        Subscription sub = authRepository.getMultiDraveNor(
                ApiVersionDetector.getApiVersion(),
                pref.getUsername(),
                pref.getAccessToken(),
                draveNor.getID(),
                draveNor.getJpId())
                .doOnSubscribe(() -> {
                        // Shows the loader before the request starts.
                        setViewLoaderState(true, showPb, swiped);

                })
                .doOnTerminate(() -> {
                        // doOnTerminate runs after both success and error, so the loader is hidden
                        // either way.
                        setViewLoaderState(false, showPb, swiped);
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The cast assumes the stream emits BetDetailsResponse; any other type
                        // throws ClassCastException inside onNext.
                        BetDetailsResponse response = (BetDetailsResponse) object;
                        List<Object> data = new ArrayList<>();
                        data.add(draveNor);
                        // setObject replaces the list, so the DraveNor header always comes before
                        // the appended games.
                        getViewState().setObject(data);

                        // A null response, null games or an empty game list all show the not-found
                        // view, and the header set just above stays in place.
                        if (response != null && response.getGames() != null && !response.getGames().isEmpty()) {
                            getViewState().showNotFoundView(false);
                            getViewState().addObject(response.getGames());

                            // The title takes the game count; for example, 5 games give
                            // setTitle(5).
                            getViewState().setTitle(response.getGames().size());
                        } else {
                            getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        //Nothing to do
                    }
                });
        // Registering the subscription ties it to the presenter's shared composite.
        super.compositeSubscription.add(sub);
    }


    /**
     * Same flow as getDraveNorDetails, but the request goes to the Jp2020 endpoint and the
     * response is split into header, response and picked events.
     */
    public void getDraveNorDetailsJp2020(boolean showPb, boolean swiped, DraveNor draveNor) {
        if (!pref.isAuthenticated()) return;
        if (swiped) analytics.setRefreshEvent("Dravenor_details");

        Subscription sub = authRepository.getMultiDraveNorJp2020(
                ApiVersionDetector.getApiVersion(),
                pref.getUsername(),
                pref.getAccessToken(),
                draveNor.getID(),
                draveNor.getJpId())
                .doOnSubscribe(() -> {
                        setViewLoaderState(true, showPb, swiped);

                })
                .doOnTerminate(() -> {
                        setViewLoaderState(false, showPb, swiped);
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        // As above, the cast fixes the expected response type to
                        // Jp2020HistoryResponse.
                        Jp2020HistoryResponse response = (Jp2020HistoryResponse) object;
                        List<Object> data1 = new ArrayList<>();
                        List<Object> data2 = new ArrayList<>();
                        String desc = draveNor.getDescription();

                        // Requires ":" before ")" and "- " before " Comb" in the description; if
                        // an end marker is missing, substring throws. For "Jackpot (ID:42) - 8
                        // Comb", shortId is "42" and comb is "8".
                        String shortId = desc.substring(desc.indexOf(":") + 1, desc.indexOf(")"));
                        String comb = desc.substring(desc.indexOf("- ") + 2, desc.indexOf(" Comb"));

                        // The parsed values are written back into the draveNor object that was
                        // passed in.
                        draveNor.setCombinations(comb);
                        draveNor.setShortId(shortId);

                        data1.add(draveNor);
                        // The header and the whole response, as one item, are set only for a
                        // non-null response; the response follows the DraveNor in the list.
                        if (response != null) {
                            data2.add(response);
                            getViewState().setObject(data1);
                            getViewState().addObject(data2);

                            // Events are appended only when the jackpot has at least one.
                            // Otherwise the view keeps the header and response and the not-found
                            // state is left as it was.
                            if (response.getJackpot() != null && !response.getJackpot().getEvents().isEmpty()) {
                                getViewState().showNotFoundView(false);
                                List<Object> data = new ArrayList<>();
                                for (JackpotEvent event: response.getJackpot().getEvents()) {
                                    // Keeps only events the user picked on; for example, 3 events
                                    // with picks on 2 of them add 2 items.
                                    if (!event.getUserPicks().isEmpty()) {
                                        data.add(event);
                                    }
                                }
                                getViewState().addObject(data);

                                // The title is the description cut at the first " (" ; "Jackpot
                                // (ID:42) - 8 Comb" gives "Jackpot".
                                getViewState().setJp2020Title(draveNor.getDescription().split(" \\(")[0]);
                            }
                        } else {
                            getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        //Nothing to do
                    }
                });
        super.compositeSubscription.add(sub);
    }

    /**
     * The LN variant calls lnRepository with only the username, token and ID, so no API version or
     * jpId is sent.
     */
    public void getDraveNorDetailsLN(boolean showPb , boolean swiped, DraveNor draveNor) {
        if (!pref.isAuthenticated()) return;
        if (swiped) analytics.setRefreshEvent("Dravenor_details");

        Subscription sub = lnRepository.getMultiDraveNorLN(
                pref.getUsername(),
                pref.getAccessToken(),
                draveNor.getID())
                .doOnSubscribe(() -> {
                        setViewLoaderState(true, showPb, swiped);

                })
                .doOnTerminate(() -> {
                        setViewLoaderState(false, showPb, swiped);
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The cast fixes the expected response type to LNHistoryResponse.
                        LNHistoryResponse response = (LNHistoryResponse) object;
                        List<Object> data = new ArrayList<>();
                        data.add(draveNor);

                        List<Object> results = new ArrayList<>();
                        List<LNMarket> markets = new ArrayList<>();
                        List<Object> drawResults = new ArrayList<>();
                        if (response != null) {
                            // One LNMarket is built from the flat response fields, so the markets
                            // section always holds exactly one item.
                            markets.add(new LNMarket(response.getDrawDate(), response.getDrawId(),
                                    response.getMarketId(), response.getMarketName(), response.getOutcomeName(),
                                    response.getOdds()));

                            // The numbers always come first, and the results follow only when
                            // isListOk accepts them.
                            results.add(response.getNumbers());
                            if (PrimitiveTypeUtils.isListOk(response.getResults())) {
                                results.add(response.getResults());
                            }
                            // drawResults wraps the results list as a single item, so the view
                            // receives a list that contains a list.
                            drawResults.add(results);

                            getViewState().setObject(data);
                            getViewState().addObject(markets);
                            getViewState().addObject(drawResults);
                            // This variant passes 0 as the title count instead of an item count.
                            getViewState().setTitle(0);
                        } else {
                            // Unlike the BetDetails path, a null response here shows not-found
                            // without setting the DraveNor header.
                            getViewState().showNotFoundView(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        //Nothing to do
                    }
                });
        super.compositeSubscription.add(sub);
    }
}
