/*
 * Shows the details of one bet-history entry (a DraveNor read from the fragment arguments) and
 * lets the user share it, rebet it or cash it out. onViewCreated derives three type flags from
 * getTypeBet. createAdapter and setupAdapter use those flags to pick one of four list adapters,
 * and the presenter is asked to load the matching details. DraveNorPresenter calls back through
 * the DraveNorView methods, such as setTitle, setupAdapter, showShareOrRebetButtons and
 * showCashOutOffer. The share and rebet paths read the presenter's session, games and repository
 * directly, and post their network calls into the presenter's subscription set. The presenter is
 * not assigned here, so it must be set before the view is created.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.ui.betslip.BetSlipDialog;
import com.evtario.sportpesa.ui.betslip.betslip_share.BetSlipShareDialog;
import com.evtario.sportpesa.za.R;

import e.g.a.b.d.p.f_2;
import e.g.b.c0.e_2;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import xd.AppConfig;
import com.evtario.sportpesa.utils.SportIcons;
import app.main.core.presentation.bethistory.ActiveShareEndAction;
import app.main.core.presentation.bethistory.ActiveShareStartAction;
import app.main.core.presentation.bethistory.ActiveShareSubscriber;
import app.dravenor.detail.DraveNorView;
import app.dravenor.detail.DraveNorPresenter;
import app.main.core.presentation.bethistory.ShareEndAction;
import app.main.core.presentation.bethistory.ShareStartAction;
import app.main.core.presentation.bethistory.ShareSubscriber;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import app.dravenor.screens.DetailsBackClickListener;
import app.dravenor.screens.DetailsDismissListener;
import com.sportsbook.shared.common.data.AppActions;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import k.b.j0;

/**
 * A list fragment whose adapter, title and load call all depend on the bet type. The flags are
 * checked in a fixed precedence: jackpot first, then lucky numbers, then BetGames, then the
 * standard adapter.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsFragment extends CommonBaseRViewFragment
        implements DraveNorView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_rebet_btn)
    public LinearLayout llRebetBtn;
    @BindView(R.id.ll_share_btn)
    public LinearLayout llShareBtn;
    /**
     * Wraps both action buttons; showShareOrRebetButtons hides this container as a whole when
     * neither button applies.
     */
    @BindView(R.id.ll_share_or_rebet)
    public RelativeLayout llShareOrRebet;
    /**
     * Title for the default branch of setTitle, which covers every type code not matched
     * explicitly.
     */
    @BindString(R.string.single_bet)
    public String singleBetText;
    @BindString(R.string.live_single_bet)
    public String liveSingleBetText;

    /**
     * Holds more than loading logic: the share and rebet code here read its userSession, draveNor,
     * draveNorGames, jackpotEvents, compositeSubscription, shareRepository and analytics fields.
     */
    public DraveNorPresenter presenter;
    /**
     * Standard adapter and the only one with cash-out state: cashOutActive, cashOutOffer,
     * cashOutExpireSeconds, the click listener and showBiggerSpace all live on it.
     */
    public DraveNorDetailsAdapter adapter;
    /**
     * These three are created lazily in createAdapter, so at most one of each exists per fragment
     * instance.
     */
    public DraveNorDetailsJP2020Adapter jp2020Adapter;
    public DraveNorDetailsLNAdapter luckyNumbersAdapter;
    public DraveNorDetailsBGAdapter betGamesAdapter;
    /**
     * Set in onViewCreated by substring tests on the type string. For example, "Mega Jackpot 20"
     * and "Jackpot2020_Bet" contain "Jackpot" and select the jackpot adapter. "JP" and "MJP"
     * contain none of the three substrings, so they use the standard adapter.
     */
    public boolean isJackpot;
    public boolean isLuckyNumbers;
    public boolean isBetGames;

    /**
     * Read from the "object" argument. When it is null, onViewCreated returns before any setup.
     */
    public DraveNor draveNor;

    /** Ends a standing cash-out offer: the header asks for a new one again. */
    public final Runnable cashOutExpiry = () -> {
        // Runs on the main thread through the toolbar's handler. Clearing the flag sends the next
        // cash-out click, from the listener set in createAdapter, to loadCashOutOptions instead of
        // cashOut.
        adapter.cashOutActive = false;
        adapter.notifyDataSetChanged();
    };

    @Override public int getLayoutId() {
        return R.layout.fragment_bethistorydetail;
    }

    @Override public boolean[] getColumnFlags() {
        return new boolean[] {false, false, false, false, false};
    }

    @Override public int getEmptyDescriptionId() {
        return R.string.at_try_other_parameters;
    }

    @Override public int getEmptyIconRes() {
        return R.drawable.ic_clock;
    }

    @Override public int getEmptyTitleRes() {
        return R.string.at_no_results_bet_history;
    }

    /**
     * Returns the same adapter instance on every call after the first, and attaches it to the
     * context only once. The flags must already be set, which onViewCreated does before calling
     * the base class.
     */
    @Override public BaseRViewAdapter createAdapter() {
        if (isJackpot) {
            if (jp2020Adapter == null) {
                jp2020Adapter =
                        new DraveNorDetailsJP2020Adapter();
                jp2020Adapter.onAttach(requireContext());
            }
            return jp2020Adapter;
        }
        if (isLuckyNumbers) {
            if (luckyNumbersAdapter == null) {
                luckyNumbersAdapter =
                        new DraveNorDetailsLNAdapter();
                luckyNumbersAdapter.onAttach(requireContext());
            }
            return luckyNumbersAdapter;
        }
        if (isBetGames) {
            if (betGamesAdapter == null) {
                betGamesAdapter =
                        new DraveNorDetailsBGAdapter();
                betGamesAdapter.onAttach(requireContext());
            }
            return betGamesAdapter;
        }
        if (adapter == null) {
            adapter = new DraveNorDetailsAdapter();
            adapter.onAttach(requireContext());
            // One button does two jobs. With a live offer the click accepts it; otherwise it
            // requests an offer, which comes back through showCashOutOffer. This listener is
            // attached only to the standard adapter, so the other bet types get no cash-out
            // action.
            adapter.cashOutClickListener = v -> {
                if (adapter.cashOutActive) presenter.cashOut();
                else presenter.loadCashOutOptions();
            };
        }
        return adapter;
    }

    /**
     * No paging: the details list is loaded only from onViewCreated and onRefresh.
     */
    @Override public void onLoadMore() {
    }

    /**
     * Uses the same branching as the first load in onViewCreated. The only difference is the
     * second argument, which is true here and false there.
     */
    @Override public void onRefresh() {
        if (isJackpot)
            presenter
                    .loadBetJp2020Details(false, true, draveNor);
        else if (isLuckyNumbers)
            presenter
                    .loadBetLnDetails(false, true, draveNor);
        else if (isBetGames)
            presenter
                    .loadBetBgDetails(false, true, draveNor);
        else
            presenter.loadBetDetails(false, true, draveNor);
    }

    /**
     * Matches the raw type code exactly, and count is used only by the multibet titles. For
     * example, "BetGames bet" with count 3 gives label_title_betgames_multibet filled with 3,
     * while count 1 gives the plain "BetGames". Codes such as "SB" and "Mega Jackpot 20" fall to
     * the default single-bet title.
     */
    @Override public void setTitle(int count) {
        switch (draveNor.getTypeBet()) {
            case "MB": // Prematch MultiBet
                toolbar.setTitle(getString(
                        R.string.label_title_multibet, count));
                break;
            case "LMB": // Live MultiBet
                toolbar.setTitle(getString(
                        R.string.label_title_live_multibet, count));
                break;
            case "LSB": // Live SingleBet
                toolbar.setTitle(liveSingleBetText);
                break;
            case "CUSTOM": // JengaBet
                toolbar.setTitle(getString(R.string.jengabetDetailTitle));
                break;
            case "JP":
                toolbar.setTitle(getString(R.string.tab_jackpot));
                break;
            case "MJP":
                toolbar.setTitle(getString(R.string.tab_megajackpot));
                break;
            case "Lucky Numbers":
                // A fixed literal rather than a string resource, so this title stays the same in
                // every language.
                toolbar.setTitle("Lucky Numbers");
                break;
            case "BetGames bet":
                if (count > 1){
                    toolbar.setTitle(getString(
                            R.string.label_title_betgames_multibet, count));
                }else {
                    toolbar.setTitle("BetGames");
                }
                break;
            default:
                toolbar.setTitle(singleBetText);
                break;
        }
    }

    @Override public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bet arrives as a parcelable under the key "object"; the same key is used for the
        // generated share response below.
        if (getArguments() != null)  {
            draveNor = (DraveNor) j0.a(
                    getArguments().getParcelable("object"));
        }
        // Returning here also skips super.onViewCreated, so neither base setup nor the back
        // listener nor any load runs without a bet.
        if (draveNor == null)  {
            return;
        }

        // createAdapter reads these flags, so they are computed before the base class setup runs.
        isJackpot = draveNor.getTypeBet()
                .contains("Jackpot");
        isLuckyNumbers = draveNor.getTypeBet()
                .contains("Lucky Numbers");
        isBetGames = draveNor.getTypeBet()
                .contains("BetGames");

        super.onViewCreated(view, savedInstanceState);
        // Back navigation goes through DetailsBackClickListener, which is given this fragment.
        toolbar.setNavigationOnClickListener(
                new DetailsBackClickListener(this));
        // Initial load with the second argument false, the one difference from onRefresh.
        if (isJackpot)
            presenter
                    .loadBetJp2020Details(false, false, draveNor);
        else if (isLuckyNumbers)
            presenter
                    .loadBetLnDetails(false, false, draveNor);
        else if (isBetGames)
            presenter
                    .loadBetBgDetails(false, false, draveNor);
        else
         presenter.loadBetDetails(false, false, draveNor);
    }

    /**
     * Both buttons share one handler, which switches on the view id.
     */
    @OnClick({R.id.ll_share_btn, R.id.ll_rebet_btn})
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.ll_rebet_btn:
                rebet();
                break;
            case R.id.ll_share_btn:
                // This fallback is used only when the session language is blank; the two share
                // methods prefer the session's language.
                String language = "en";
                // A substring test: any status containing "active" takes the active-share path,
                // and every other status takes the settled (won or not won) path.
                if (draveNor.getBetStatus().contains("active")) {

                    // Share active bets
                    shareActiveBets(language);
                } else {

                    // Share won and not won bets
                    String sharedBetActiveWin = AppConfig.isSouthAfrica()
                            ? getString(R.string.share_bet_history_won_za)
                            : getString(R.string.share_bet_history_won);
                    String sharedBetActiveLostTooClose = AppConfig.isSouthAfrica()
                            ? getString(R.string.share_bet_history_lost_too_close_za)
                            : getString(R.string.share_bet_history_lost_too_close);
                    String displayText = getString(
                            R.string.display_txt_share_bet_history_won_or_not_won);
                    shareWonAndNotWonBet(language, sharedBetActiveWin,
                            sharedBetActiveLostTooClose, displayText);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the active-bet share payload from session data (username, user id, app version,
     * language, currency), a market label and the current time, then posts it. Prematch and live
     * codes send empty prize and label fields. Only JP and MJP carry a parsed prize and a type
     * label.
     */
    private void shareActiveBets(String defaultLanguage) {
        String typeBetLabel = getTypeBetLabel(draveNor.getTypeBet());
        String language = StringUtils.hasText(presenter.userSession.getLanguage())
                ? presenter.userSession.getLanguage()
                : defaultLanguage;
        // Time of sharing, not of the bet: the current time formatted with
        // RxUtils.DATE_TIME_FORMAT.
        String date = RxUtils.formatDate(new DateTime().getMillis(), RxUtils.DATE_TIME_FORMAT);
        DraveNorActiveShareData data;
        switch (draveNor.getTypeBet()) {
            case "MB":
            case "SB":
                data = new DraveNorActiveShareData(presenter.userSession.getUsername(),
                        presenter.userSession.getUser().getUserId(), AppConfig.getAppVersion(), language,
                        presenter.userSession.getCurrency(), "prematch", "", "", date);
                break;
            case "LMB":
            case "LSB":
                data = new DraveNorActiveShareData(presenter.userSession.getUsername(),
                        presenter.userSession.getUser().getUserId(), AppConfig.getAppVersion(), language,
                        presenter.userSession.getCurrency(), "live", "", "", date);
                break;
            case "JP":
            case "MJP":
                // The UK locale reads commas as grouping and the dot as the decimal sign, so
                // "1,250,000.50" parses to 1250000.5. If parsing fails, the error is logged and
                // the prize is sent as null.
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                String jackpotPrize;
                try {
                    jackpotPrize = e_2.Z(numberFormat.parse(draveNor.getJackpotPrize()).doubleValue());
                } catch (ParseException e) {
                    f_2.b("JackpotPrize parse exception=" + e.getMessage());
                    jackpotPrize = null;
                }
                data = new DraveNorActiveShareData(presenter.userSession.getUsername(),
                        presenter.userSession.getUser().getUserId(), AppConfig.getAppVersion(), language,
                        presenter.userSession.getCurrency(), "jackpot", jackpotPrize, typeBetLabel, date);
                break;
            default:
                data = null;
                break;
        }
        // The ids come from presenter.draveNor rather than this fragment's field. A null jackpot
        // id is sent as 0L.
        String apiVersion = ApiVersionDetector.getApiVersion();
        Long id = presenter.draveNor.getID();
        Long jpId = presenter.draveNor.getJpId();
        // Added to the presenter's composite subscription, so its lifetime follows the presenter.
        // The request runs on the IO scheduler and results are observed on the main thread. The
        // start and end actions wrap the subscription and termination.
        presenter.compositeSubscription.add(presenter.shareRepository.api
                .shareActiveHistoryBets(apiVersion, id, jpId != null ? jpId : 0L, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ActiveShareStartAction(presenter))
                .doOnTerminate(new ActiveShareEndAction(presenter))
                .subscribe(new ActiveShareSubscriber(presenter)));
    }

    /**
     * Builds the settled-bet share payload: a result word, the formatted possible win and the
     * bet's lines. The share text attached to the result depends on whether the bet lost or won.
     */
    private void shareWonAndNotWonBet(String language, String sharedBetActiveWin,
                                      String sharedBetActiveLostTooClose, String displayText) {
        String typeBetLabel = getTypeBetLabel(draveNor.getTypeBet());
        if (StringUtils.hasText(presenter.userSession.getLanguage())) {
            language = presenter.userSession.getLanguage();
        }
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
        String result;
        String shareText;
        // Only "lose" and "win" map to a result. Any other value sends a null result and a null
        // share text to ShareSubscriber.
        if (draveNor.getResult().equals("lose")) {
            result = "NOT WON";
            shareText = sharedBetActiveLostTooClose;
        } else if (draveNor.getResult().equals("win")) {
            result = "WON";
            shareText = sharedBetActiveWin;
        } else {
            result = null;
            shareText = null;
        }
        String possibleWin;
        try {
            // Parsed with the UK format as above. On failure the possible win becomes an empty
            // string, unlike the null used for the jackpot prize.
            possibleWin = e_2.Z(numberFormat.parse(draveNor.getPossibleWinShareable()).doubleValue());
        } catch (ParseException e) {
            f_2.b("PossibleWin parse exception=" + e.getMessage());
            possibleWin = "";
        }

        // For most types the presenter fills this list. JP and MJP also pass the possible win a
        // second time and the type label, a constructor form the other types don't use.
        ArrayList<DraveNorShareBet> bets = new ArrayList<>();
        DraveNorShareParams params;
        switch (draveNor.getTypeBet()) {
            case "JP":
            case "MJP":
                presenter.fillShareBets(bets);
                params = new DraveNorShareParams(new DraveNorShareData(language, result, possibleWin,
                        AppConfig.getAppVersion(), "jackpot", presenter.userSession.getCurrency(),
                        draveNor.getID(), bets, possibleWin, typeBetLabel));
                break;
            case "MB":
            case "SB":
                presenter.fillShareBets(bets);
                params = new DraveNorShareParams(new DraveNorShareData(language, result, possibleWin,
                        AppConfig.getAppVersion(), "prematch", presenter.userSession.getCurrency(),
                        draveNor.getID(), bets));
                break;
            case "LMB":
            case "LSB":
                presenter.fillShareBets(bets);
                params = new DraveNorShareParams(new DraveNorShareData(language, result, possibleWin,
                        AppConfig.getAppVersion(), "live", presenter.userSession.getCurrency(),
                        draveNor.getID(), bets));
                break;
            case "CUSTOM":
                presenter.fillShareBets(bets);
                params = new DraveNorShareParams(new DraveNorShareData(language, result, possibleWin,
                        AppConfig.getAppVersion(), "Jengabet", presenter.userSession.getCurrency(),
                        draveNor.getID(), bets));
                break;
            // This type builds its lines from presenter.jackpotEvents instead of fillShareBets.
            // Each line repeats the whole bet's result and takes its pick, score and competitors
            // from the event. A missing kickoff time is sent as an empty string.
            case "Mega Jackpot 20":
                if (StringUtils.isNotEmpty(presenter.jackpotEvents)) {
                    for (int i = 0; i < presenter.jackpotEvents.size(); i++) {
                        JackpotEvent event = presenter.jackpotEvents.get(i);
                        String resultPick = event.getResultPick();
                        String kickoffTime = event.getKickoffTime();
                        String kickoff = kickoffTime != null
                                ? RxUtils.formatDate(kickoffTime, RxUtils.DATE_TIME_FORMAT) : "";
                        bets.add(new DraveNorShareBet(null, result, resultPick, kickoff,
                                event.getScore(), null, event.getCompetitorHome(),
                                event.getCompetitorAway()));
                    }
                }
                params = new DraveNorShareParams(new DraveNorShareData(language, result, possibleWin,
                        AppConfig.getAppVersion(), "jackpot", presenter.userSession.getCurrency(),
                        draveNor.getID(), bets));
                break;
            default:
                params = null;
                break;
        }
        // Posted like the active share, but through shareFromDraveNor. ShareSubscriber receives
        // the texts chosen above.
        presenter.compositeSubscription.add(presenter.shareRepository.api.shareFromDraveNor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShareStartAction(presenter))
                .doOnTerminate(new ShareEndAction(presenter))
                .subscribe(new ShareSubscriber(presenter, shareText, displayText)));
    }

    /**
     * Rebuilds the bet's open picks as bet-slip selections in the user session, then logs a
     * "Rebet" event and opens the bet slip. Clearing all selected odds first keeps earlier slip
     * picks out. The map is keyed by event id for prematch and jackpots, and by fixture for live
     * and Jengabet. Slip types: 0 for jackpots and unknown codes, 1 for prematch, 4 for live, 5
     * for Jengabet.
     */
    private void rebet() {
        Bundle bundle = new Bundle();
        presenter.userSession.clearAllSelectedOdds();
        HashMap<Long, Object> selections = new HashMap<>();
        int betSlipType;
        switch (presenter.draveNor.getTypeBet()) {
            case "Jackpot2020_Bet":
                // The jackpot 2020 slot is filled with an empty map, so no picks are carried over
                // for this type.
                bundle.putString("bet_type", "Jp2020");
                presenter.userSession.setSelectedOddsJp2020(selections);
                betSlipType = 0;
                break;
            case "JP": {
                // Positions count only the games that are carried over, starting at 1. If the
                // second game is skipped, the third gets position 2.
                int position = 1;
                bundle.putString("bet_type", "Jackpot");
                for (DraveNorGame game : presenter.draveNorGames) {
                    // Only games with an empty result are still open; settled games are left out
                    // of the rebet.
                    if (game.getResult().equals("")) {
                        Match match = new Match();
                        match.setId(game.getEventId());
                        match.setSport(new Sport(game.getSportId(),
                                SportIcons.getSportsName(game.getSportId())));
                        match.setCompetitors(presenter.splitCompetitors(game.getGameName()));
                        // The stored timestamp is in seconds and Date wants milliseconds, so 90
                        // becomes 90000. The long literal keeps the multiplication in long
                        // arithmetic.
                        match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                        match.setChosenMarketTitle(game.getMarketType());
                        match.setPosition(position++);
                        // A jackpot line can hold several picks. With odd "2.1,3.4", selection id
                        // "11,12" and pick "1X", two selections are made: id 11 named from "1" at
                        // odd 2.1, and id 12 named from "X" at odd 3.4. The pick must have at
                        // least as many characters as there are odds, and the id list as many
                        // entries, or indexing throws.
                        String[] odds = game.getOdd().split(",");
                        String[] selectionIds = game.getSelectionId().split(",");
                        Market market = new Market();
                        ArrayList<Selection> marketSelections = new ArrayList<>();
                        for (int j = 0; j < odds.length; j++) {
                            Selection selection = new Selection(Long.valueOf(selectionIds[j]),
                                    presenter.getPickOutcomeName(game.getGameName(),
                                            game.getPick().substring(j, j + 1)),
                                    String.valueOf(odds[j]));
                            // Every selection keeps the whole pick string as its short name, and
                            // each one is marked chosen on the match.
                            selection.setShortName(game.getPick());
                            match.setChosenOddsSelections(selection, false);
                            marketSelections.add(selection);
                        }
                        market.setSelections(marketSelections);
                        match.setMarketWithAllSelections(market);
                        selections.put(game.getEventId(), match);
                    }
                }
                presenter.userSession.setSelectedOddsJackpot(selections);
                betSlipType = 0;
                break;
            }
            case "MB":
            case "SB": {
                // The stake string must be a plain decimal for BigDecimal, or a
                // NumberFormatException is thrown before anything is stored.
                presenter.userSession.setPreMatchAmount(new BigDecimal(presenter.draveNor.getBetAmount()));
                bundle.putString("bet_type", "Prematch");
                for (DraveNorGame game : presenter.draveNorGames) {
                    if (game.getResult().equals("")) {
                        Match match = new Match();
                        match.setId(game.getEventId());
                        // The game id is narrowed to int for the SMS id; values above the int
                        // range wrap.
                        match.setSmsId((int) game.getGameId());
                        match.setSport(new Sport(game.getSportId(),
                                SportIcons.getSportsName(game.getSportId())));
                        match.setCompetitors(presenter.splitCompetitors(game.getGameName()));
                        match.setChosenMarketTitle(game.getMarketType());
                        match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                        // Prematch lines carry exactly one selection, built from the odd id and
                        // the pick.
                        Selection selection = new Selection(game.getOddId(), game.getPick(),
                                String.valueOf(game.getOdd()));
                        selection.setShortName(game.getPick());
                        match.setChosenOddsSelections(selection, false);
                        Market market = new Market();
                        market.setName(game.getMarketType());
                        ArrayList<Selection> marketSelections = new ArrayList<>();
                        marketSelections.add(selection);
                        market.setSelections(marketSelections);
                        match.setMarketWithAllSelections(market);
                        selections.put(game.getEventId(), match);
                    }
                }
                presenter.userSession.setSelectedOddsPreMatch(selections);
                betSlipType = 1;
                break;
            }
            case "LMB":
            case "LSB": {
                presenter.userSession.setLiveAmount(new BigDecimal(presenter.draveNor.getBetAmount()));
                bundle.putString("bet_type", "Live");
                for (DraveNorGame game : presenter.draveNorGames) {
                    // Live lines are kept when their result is empty or "None"; any other result
                    // skips the line.
                    if (!game.getResult().equals("") && !game.getResult().equals("None")) {
                        continue;
                    }
                    LiveEvent event = new LiveEvent(game.getFixture(),
                            new Sport(SportIcons.getLiveSportId(game.getSportId()),
                                    SportIcons.getSportsName(game.getSportId())),
                            presenter.splitCompetitors(game.getGameName()),
                            game.getMarketType(),
                            RxUtils.formatDate(StringUtils.convertTimestamp(game.getTimestamp()),
                                    RxUtils.DATE_TIME_FORMAT));
                    event.setLiveMarketWithAllSelections(new LiveMarket(game.getFixture(),
                            game.getMarketId(), game.getSequence(), game.getMarketType()));
                    // The selection id must hold a single number here, unlike the comma-separated
                    // jackpot form.
                    event.setChosenOddsSelections(new LiveSelection(Long.valueOf(game.getSelectionId()),
                            game.getGameName(), game.getPick(), game.getOdd()), false);
                    selections.put(game.getFixture(), event);
                }
                presenter.userSession.setSelectedOddsLive(selections);
                betSlipType = 4;
                break;
            }
            // Same construction as JP, but stored in the mega-jackpot slot and logged as
            // "MegaJackpot".
            case "MJP": {
                int position = 1;
                bundle.putString("bet_type", "MegaJackpot");
                for (DraveNorGame game : presenter.draveNorGames) {
                    if (game.getResult().equals("")) {
                        Match match = new Match();
                        match.setId(game.getEventId());
                        match.setSport(new Sport(game.getSportId(),
                                SportIcons.getSportsName(game.getSportId())));
                        match.setCompetitors(presenter.splitCompetitors(game.getGameName()));
                        match.setChosenMarketTitle(game.getMarketType());
                        match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                        match.setPosition(position++);
                        String[] odds = game.getOdd().split(",");
                        String[] selectionIds = game.getSelectionId().split(",");
                        Market market = new Market();
                        ArrayList<Selection> marketSelections = new ArrayList<>();
                        for (int j = 0; j < odds.length; j++) {
                            Selection selection = new Selection(Long.valueOf(selectionIds[j]),
                                    presenter.getPickOutcomeName(game.getGameName(),
                                            game.getPick().substring(j, j + 1)),
                                    String.valueOf(odds[j]));
                            selection.setShortName(game.getPick());
                            match.setChosenOddsSelections(selection, false);
                            marketSelections.add(selection);
                        }
                        market.setSelections(marketSelections);
                        match.setMarketWithAllSelections(market);
                        selections.put(game.getEventId(), match);
                    }
                }
                presenter.userSession.setSelectedOddsMegaJackpot(selections);
                betSlipType = 0;
                break;
            }
            case "CUSTOM": {
                presenter.userSession.setJengabetAmount(new BigDecimal(presenter.draveNor.getBetAmount()));
                bundle.putString("bet_type", "Jengabet");
                // Every game is carried over, with no result filter, and each becomes a builder
                // market keyed by its fixture.
                for (DraveNorGame game : presenter.draveNorGames) {
                    BetBuilderSelection selection = new BetBuilderSelection(
                            Long.valueOf(game.getSelectionId()), game.getGameName(),
                            game.getPick(), game.getOdd());
                    ArrayList<BetLabels> labels = new ArrayList<>();
                    // Market type holds "title - result" pairs joined by " And "
                    for (String part : game.getMarketType().split(" And ")) {
                        String[] titleAndResult = part.split(" - ");
                        BetLabels label = new BetLabels();
                        if (titleAndResult.length > 0) {
                            label.setTitle(titleAndResult[0]);
                        }
                        if (titleAndResult.length > 1) {
                            label.setResult(titleAndResult[1]);
                        }
                        labels.add(label);
                    }
                    // Competitors come from the bet description rather than the game name. The
                    // single selection is wrapped in a new list.
                    BetBuilderMarket market = new BetBuilderMarket(game.getFixture(),
                            game.getSportId(), game.getMarketId(), 0, game.getMarketType(),
                            presenter.splitCompetitors(presenter.draveNor.getDescription()),
                            new ArrayList<>(Collections.singleton(selection)), labels);
                    selections.put(game.getFixture(), market);
                }
                presenter.userSession.setSelectedOddsJengaBet(selections);
                betSlipType = 5;
                break;
            }
            // Unknown codes store nothing, but still log the event and open the slip with type 0.
            default:
                betSlipType = 0;
                break;
        }
        // The bundle carries only bet_type; the Jp2020 case sets it too, even though it stores no
        // picks.
        presenter.analytics.logEvent("Rebet", bundle);
        // Passes the stake string and slip type through the presenter's view state.
        presenter.getViewState().showBetSlip(presenter.draveNor.getBetAmount(), betSlipType);
    }

    /**
     * The link, the title (matches) and the content (competition) go in as plain string arguments.
     * The child fragment manager ties the dialog to this fragment.
     */
    @Override public void showShareDialog(String shareLink, String matches, String comp) {
        BetSlipShareDialog ssd = new BetSlipShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("link", shareLink);
        bundle.putString("title", matches);
        bundle.putString("content", comp);
        ssd.setArguments(bundle);
        if (!ssd.isAdded()) {
            ssd.show(getChildFragmentManager(), "");
        }
    }

    /**
     * The whole response is passed as a parcelable under "object". DetailsDismissListener.INSTANCE
     * is set before show, so it is in place when the dialog is dismissed.
     */
    @Override public void showGeneratedShareDialog(
            BetSlipShareGenerateResponse response) {
        BetSlipShareDialog betSlipShareDialog =
                new BetSlipShareDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", j0.b(response));
        betSlipShareDialog.setArguments(bundle);
        if (!betSlipShareDialog.isAdded()) {
            betSlipShareDialog.dismissListener = DetailsDismissListener.INSTANCE;
            betSlipShareDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * The parameter names do not match the keys: condition is stored as "amount", and reason as
     * the slip "type" chosen in rebet.
     */
    @Override public void showBetSlip(String condition, int reason) {
        BetSlipDialog betSlipDialog = new BetSlipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("amount", condition);
        bundle.putInt("type", reason);
        betSlipDialog.setArguments(bundle);
        if (!betSlipDialog.isAdded()) {
            betSlipDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Stores the offer on the standard adapter and redraws it, then restarts the expiry timer.
     * Removing the pending runnable first keeps only the latest offer's timer, so an earlier,
     * shorter timer cannot cancel a newer offer. For example, 30 seconds posts the expiry after
     * 30000 ms.
     */
    @Override public void showCashOutOffer(String amount, int expireSeconds) {
        adapter.cashOutActive = true;
        adapter.cashOutOffer = amount;
        adapter.cashOutExpireSeconds = expireSeconds;
        adapter.notifyDataSetChanged();
        toolbar.removeCallbacks(cashOutExpiry);
        toolbar.postDelayed(cashOutExpiry, expireSeconds * 1000L);
    }

    /**
     * The bet is settled as cashed out and the offer paid: its details reload without the
     * cash-out action, and the header's balance reloads.
     */
    @Override public void showCashedOut() {
        // The pending expiry is cancelled first so it cannot redraw the header after the
        // settlement. Status and availability are changed on the local bet before the reload so
        // that the reload is built from them.
        toolbar.removeCallbacks(cashOutExpiry);
        draveNor.setStatus("cashed_out");
        draveNor.setCashOutAvailable(false);
        adapter.cashOutActive = false;
        presenter.loadBetDetails(false, true, draveNor);
        // The account balance changes after a cash-out, so a refresh is requested through
        // AppActions.
        AppActions.refreshBalance(requireContext());
    }

    /**
     * The toolbar and the adapter may both be null when no view or adapter was set up. Removing
     * the callback stops the runnable from touching the adapter after the view is gone. Clearing
     * the flag makes a recreated view start without an offer, since the adapter outlives the view
     * in its field.
     */
    @Override public void onDestroyView() {
        if (toolbar != null) toolbar.removeCallbacks(cashOutExpiry);
        if (adapter != null) adapter.cashOutActive = false;
        super.onDestroyView();
    }

    /**
     * Configures only the adapter picked by the same flag precedence as createAdapter. The
     * standard adapter formats with the UK locale, and the others use the device default. On a
     * German-locale device, 1234.5 shows as "1.234,5" in the others but "1,234.5" in the standard
     * list.
     */
    @Override public void setupAdapter(String currency, boolean taxIncluded) {
        if (isJackpot) {
            jp2020Adapter.currency = currency;
            jp2020Adapter.betStatus = draveNor.getBetStatus();
            jp2020Adapter.numberFormat = NumberFormat.getInstance();
        } else if (isLuckyNumbers) {
            luckyNumbersAdapter.currency = currency;
            luckyNumbersAdapter.taxIncluded = taxIncluded;
            luckyNumbersAdapter.numberFormat = NumberFormat.getInstance();
        } else if (isBetGames) {
            betGamesAdapter.currency = currency;
            betGamesAdapter.numberFormat = NumberFormat.getInstance();
        } else {
            adapter.currency = currency;
            adapter.taxIncluded = taxIncluded;
            adapter.numberFormat = NumberFormat.getInstance(Locale.UK);
        }
    }

    /**
     * Worked cases: with valid odds, the container and share button show, and rebet shows only if
     * the events are valid. With invalid odds but valid events in an "active" category, only rebet
     * shows. Otherwise the container is hidden.
     */
    @Override public void showShareOrRebetButtons(boolean isValidOdds, boolean isValidEvents,
                             String category) {
        if (isValidOdds || (isValidEvents && category.contains("active"))) {
            llShareOrRebet.setVisibility(View.VISIBLE);
            if (isValidOdds || isValidEvents) {
                adapter.showBiggerSpace = true;
            }
            llShareBtn.setVisibility(isValidOdds ? View.VISIBLE : View.GONE);
            llRebetBtn.setVisibility(isValidEvents ? View.VISIBLE : View.GONE);
        } else {
            llShareOrRebet.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string for any type other than the three jackpot codes. For "Mega Jackpot
     * 20", the label depends on the region checks in AppConfig.
     */
    public final String getTypeBetLabel(String typeBet) {
        String label = "";
        switch (typeBet) {
            case "Mega Jackpot 20":
                if (AppConfig.isTanzania()) {
                    label = getString(R.string.label_kind_bet_jp2020_tz);
                } else if (AppConfig.isSouthAfrica()) {
                    label = getString(R.string.label_kind_bet_jp2020_za);
                } else {
                    label = getString(R.string.label_kind_bet_jp2020);
                }
                break;
            case "JP":
                label = getString(R.string.label_kind_bet_jp);
                break;
            case "MJP":
                label = getString(R.string.label_kind_bet_mjp);
                break;
        }
        return label;
    }

}
