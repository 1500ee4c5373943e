/*
 * Drives a bet-history detail screen. Each load method checks that the session is authenticated,
 * fetches details for one DraveNor from the matching API on the io scheduler, and hands the reply
 * to its own subscriber on the Android main thread. Every request is bracketed by doOnSubscribe
 * and doOnTerminate actions that receive this presenter and the two flags. The cash-out pair reads
 * the draveNor and cashOutOffer fields, so both must be set first. fillShareBets, splitCompetitors
 * and getPickOutcomeName turn game names, picks and results into display text.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.network.api.CashOutAPI;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import di.AppComponent;
import analytics.AnalyticsTracker;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepositoryImpl;
import app.sports.betting.data.repository.bg.BetBgRepository;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DraveNorPresenter extends BaseMvpPresenter<DraveNorView> {

    @Inject
    public Preferences userSession;
    @Inject
    public AuthRepositoryImpl betDetailsRepository;
    @Inject
    public LNRepositoryImpl betLnRepository;
    @Inject
    public BetBgRepository betBgRepository;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public LNRepository resultRepository;
    @Inject
    public AppConfigResponse appConfig;

    /** The share service of the bet history (share buttons of the details screen). */
    public ShareRepository shareRepository;

    /** The bet cash-out service, and the offer it made for this bet. */
    public CashOutAPI cashOutApi;
    /**
     * Supplies the amount that cashOut accepts; nothing in this class assigns it, so it must be
     * filled before cashOut runs.
     */
    public CashOutOptionsResponse cashOutOffer;

    public List<JackpotEvent> jackpotEvents;
    /**
     * Bet last passed to loadBetDetails; the cash-out calls take its id from here.
     */
    public DraveNor draveNor;
    /**
     * Games that fillShareBets converts; this class only reads the list.
     */
    public List<DraveNorGame> draveNorGames;

    public DraveNorPresenter() {
        AppComponent component = AppComponent.graph;
        userSession = component.userSessionProvider.get();
        betDetailsRepository = component.betDetailsRepositoryProvider.get();
        betLnRepository = component.betLnRepositoryProvider.get();
        betBgRepository = component.betBgRepositoryProvider.get();
        analytics = component.analyticsTrackerProvider.get();
        resultRepository = component.resultRepositoryProvider.get();
        appConfig = component.appConfigProvider.get();
        // The share repository is built from a Retrofit instance rather than taken from a
        // provider.
        shareRepository = new ShareRepository(component.betSlipShareRetrofitProvider.get().create(BetHistoryShareAPI.class));
        cashOutApi = component.cashOutApiProvider.get();
        // Currency is read only when appConfig exists; a missing config or a currency without text
        // yields "", and taxes are on only when the config exists and reports them.
        String currency = appConfig != null ? userSession.getCurrency() : null;
        getViewState().setupAdapter(
                StringUtils.hasText(currency) ? currency : "",
                appConfig != null && appConfig.getHasTaxes());
    }

    /**
     * Appends one DraveNorShareBet per game, in game order, to the caller's list, and adds nothing
     * when draveNorGames fails the isNotEmpty check.
     */
    public final void fillShareBets(List<DraveNorShareBet> shareBets) {
        if (StringUtils.isNotEmpty(draveNorGames)) {
            for (int i = 0; i < draveNorGames.size(); i++) {
                String home = "";
                String away = "";
                DraveNorGame game = draveNorGames.get(i);
                if (StringUtils.hasText(game.getGameName())) {
                    // The hyphen fallback applies only when the en dash gives fewer than two
                    // parts; a name with no separator, say "Derby", gives home "Derby" and away
                    // "".
                    String[] teams = game.getGameName().split("\u2013");
                    if (teams.length < 2) teams = game.getGameName().split("-");
                    home = teams.length > 0 ? teams[0] : "";
                    away = teams.length > 1 ? teams[1] : "";
                }
                String status = null;
                // Matching ignores case; any other result text leaves status null.
                if(game.getResultTxt().equalsIgnoreCase("winner")){
                    status = "WON";
                } else if(game.getResultTxt().equalsIgnoreCase("loser")){
                    status = "NOT WON";
                }
                // Only the first comma-separated odd is shared, so "1.50,2.10" gives "1.50".
                String[] multOdds = game.getOdd().split(",");
                String result = game.getResult();
                // An empty result or the literal "None" is shown as "-".
                if (game.getResult().equals("") || game.getResult().equals("None"))
                    result = "-";
                Long timestamp = game.getTimestamp();
                // For example 1234567890 has 10 digits and becomes 1234567890000 milliseconds,
                // while a 13-digit value is used unchanged.
                if (timestamp != null && timestamp.toString().length() < 13) //timestamps shorter than 13 digits are in seconds
                    timestamp = timestamp * 1000;
                Date date = new Date(timestamp);
                shareBets.add(new DraveNorShareBet(
                        game.getMarketType(),
                        status,
                        game.getPick(),
                        RxUtils.dateFormat.format(date),
                        result,
                        multOdds[0],
                        home,
                        away));
            }
        }
    }

    /**
     * Returns without any request or analytics event when unauthenticated; otherwise it stores the
     * bet in draveNor before subscribing, which the cash-out calls depend on.
     */
    public void loadBetDetails(boolean forceRefresh, boolean showProgress, DraveNor draveNor){
        if (!userSession.isAuthenticated()) return;
        if(showProgress) analytics.logEvent("Dravenor_details");
        this.draveNor = draveNor;
        // A bet without a jackpot has jackpot id 0.
        Subscription s = betDetailsRepository.api.getBetDetails(ApiVersionDetector.getApiVersion(),
                userSession.getUsername(), userSession.getAccessToken(), draveNor.getID(),
                draveNor.getJpId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyFilterAction(this, forceRefresh, showProgress))
                .doOnTerminate(new ApplyFilterDisabledAction(this, forceRefresh, showProgress))
                .subscribe(new BetDetailsSubscriber(this, draveNor));
        // Every method here adds its subscription to the compositeSubscription inherited from
        // BaseMvpPresenter, so all requests this presenter starts are held together.
        compositeSubscription.add(s);
    }

    /**
     * Same flow as loadBetDetails against the BG API with only username, token and bet id,
     * bracketed by ApplyFilterEnabledAction and ClearFilterAction; it does not store draveNor.
     */
    public void loadBetBgDetails(boolean forceRefresh, boolean showProgress, DraveNor draveNor){
        if (!userSession.isAuthenticated()) return;
        if(showProgress) analytics.logEvent("Dravenor_details");
        Subscription s = betBgRepository.api.getBetBGDetails(userSession.getUsername(), userSession.getAccessToken(), draveNor.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyFilterEnabledAction(this, forceRefresh, showProgress))
                .doOnTerminate(new ClearFilterAction(this, forceRefresh, showProgress))
                .subscribe(new BetBgDetailsSubscriber(this, draveNor));
        compositeSubscription.add(s);
    }

    /**
     * JP 2020 call for bet details
     */
    public void loadBetJp2020Details(boolean forceRefresh, boolean showProgress, DraveNor draveNor) {
        if (!userSession.isAuthenticated()) return;
        if(showProgress) analytics.logEvent("Dravenor_details");
        // Sends the API version and jackpot id like loadBetDetails, but to the JP 2020 endpoint,
        // with RefreshDataAction and ResetFilterAction around it, and without storing draveNor.
        Subscription s = betDetailsRepository.api.getBetJp2020Details(ApiVersionDetector.getApiVersion(),
                userSession.getUsername(), userSession.getAccessToken(), draveNor.getID(), draveNor.getJpId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RefreshDataAction(this, forceRefresh, showProgress))
                .doOnTerminate(new ResetFilterAction(this, forceRefresh, showProgress))
                .subscribe(new BetJp2020DetailsSubscriber(this, draveNor));
        compositeSubscription.add(s);
    }

    /**
     * Uses the same bracketing actions as loadBetDetails but calls getBetLNDetails with only
     * username, token and bet id, and does not store draveNor.
     */
    public void loadBetLnDetails(boolean forceRefresh, boolean showProgress, DraveNor draveNor){
        if (!userSession.isAuthenticated()) return;
        if(showProgress) analytics.logEvent("Dravenor_details");
        Subscription s = betLnRepository.api.getBetLNDetails(userSession.getUsername(), userSession.getAccessToken(), draveNor.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyFilterAction(this, forceRefresh, showProgress))
                .doOnTerminate(new ApplyFilterDisabledAction(this, forceRefresh, showProgress))
                .subscribe(new BetLnDetailsSubscriber(this, draveNor));
        compositeSubscription.add(s);
    }

    /**
     * Asks what the bet is worth now; the offer shows on the bet for the config's expiry seconds.
     */
    public void loadCashOutOptions() {
        if (!userSession.isAuthenticated()) return;
        // Builds the request from the stored draveNor's id; passing false for both flags runs the
        // bracketing actions as for a load that neither forces a refresh nor shows progress.
        Subscription s = cashOutApi.getCashOutOptions(userSession.getAccessToken(), new CashOutOptionsRequest(draveNor.getID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyFilterAction(this, false, false))
                .doOnTerminate(new ApplyFilterDisabledAction(this, false, false))
                .subscribe(new CashOutOptionsSubscriber(this));
        compositeSubscription.add(s);
    }

    /**
     * Takes the offer: the server pays it to the balance and settles the bet as cashed out.
     */
    public void cashOut() {
        if (!userSession.isAuthenticated()) return;
        // Needs both draveNor and cashOutOffer to be non-null, since the request takes the bet id
        // and the offered amount from them.
        Subscription s = cashOutApi.cashOut(userSession.getAccessToken(), new CashOutRequest(draveNor.getID(), cashOutOffer.getAmount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyFilterAction(this, false, false))
                .doOnTerminate(new ApplyFilterDisabledAction(this, false, false))
                .subscribe(new CashOutSubscriber(this));
        compositeSubscription.add(s);
    }

    /**
     * Always returns two competitors, home then away, preferring the en dash over the hyphen. For
     * "Saint-Etienne – Lyon" the hyphen survives and the spaces stay ("Saint-Etienne ", " Lyon");
     * parts beyond the second are dropped and a missing side becomes "".
     */
    public final List<Competitor> splitCompetitors(String match) {
        String[] split = match.split("\u2013");
        if (split.length < 2) split = match.split("-");
        ArrayList<Competitor> competitors = new ArrayList<>();
        competitors.add(new Competitor(split.length > 0 ? split[0] : ""));
        competitors.add(new Competitor(split.length > 1 ? split[1] : ""));
        return competitors;
    }

    /**
     * Maps a pick to a label: "1" gives the first competitor's name, "2" the second, "X" gives
     * "Draw", and anything else, including lowercase "x", gives "-".
     */
    public final String getPickOutcomeName(String match, String pick) {
        List<Competitor> competitors = splitCompetitors(match);
        switch (pick) {
            case "1":
                return competitors.get(0).getName();
            case "X":
                return "Draw";
            case "2":
                return competitors.get(1).getName();
            default:
                return "-";
        }
    }
}
