/*
 * Shows one bet-history entry, a DraveNor unwrapped from the "object" argument, and offers share,
 * rebet and cancel actions on it. onViewCreated reads the bet type text to set the jackpot,
 * lucky-numbers and bet-games flags. Those flags then choose both the list adapter returned by
 * getAdapter and the load call sent to DraveNorDetailsViewModel, and onViewCreated also hands an
 * observer to each of that view model's live data fields. onLoadFinished repeats the matching
 * load, and onActionClick turns the three buttons into view-model work: share calls a share
 * service with data built from preferences, device country and the loaded games; rebet writes
 * selections into AppPreferencesImpl and posts a RebetEvent; cancel calls performAction. The flags
 * must be set before any adapter or load call runs, because each of those methods branches on
 * them.
 */
package com.evtario.sportpesa.ui.bet_history.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.ShareErrorHandler;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.za.R;

import handlers.ResponseHandler;

import baseadapters.ItemAdapter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import databinding.FragmentBethistorydetailBinding;

import org.parceler.Parcels;

import historyadapters.BetGamesDraveNorAdapter;
import historyadapters.DefaultDraveNorAdapter;
import historyadapters.JackpotDraveNorAdapter;
import historyadapters.LuckyNumbersDraveNorAdapter;

import detailcallbacks.DraveNorAdapterListener;
import detailcallbacks.DraveNorClickListener;
import detailcallbacks.DraveNorDetailsObserver;
import detailcallbacks.DraveNorViewModelCallback;

import device.DeviceInfo;

import appconfig.AppConfig;

import formatting.AmountFormatter;

import factories.ViewModelFactory;

import rx.subscriptions.CompositeSubscription;
import utils.CollectionUtils;
import utils.DateUtils;

import sports.SportType;

import markets.MarketsApi;

import viewmodels.ViewModelSupplier;

import time.Clock;

import text.StringBuilders;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;


import events.RebetEvent;

/**
 * The bet and its kind flags are fields shared by getAdapter, onLoadFinished and onActionClick,
 * while the list data, games and live data live on the view model reached through
 * recyclerViewModel.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsFragment extends BaseRViewFragmentMVVM<DraveNorDetailsViewModel> {

    public static final int INITIAL_STATE = 0;
    /**
     * Set only by onCreateView; onViewCreated reads the toolbar and the three button layouts from
     * it.
     */
    public FragmentBethistorydetailBinding binding;
    /**
     * The three titles are resolved in onCreate, once the fragment is attached and getString can
     * reach its resources.
     */
    public String singleBetTitle;
    public String esportsTitle;
    public String liveSingleBetTitle;
    /**
     * Each adapter is built on the first getAdapter call for its kind and reused on later calls,
     * so switching kind keeps the earlier adapter in its field.
     */
    public DefaultDraveNorAdapter defaultAdapter;
    public JackpotDraveNorAdapter jackpotAdapter;
    public LuckyNumbersDraveNorAdapter luckyNumbersAdapter;
    public BetGamesDraveNorAdapter betGamesAdapter;
    /**
     * Set in onViewCreated from the bet type text and tested in the order jackpot, lucky numbers,
     * bet games, so a type containing more than one keyword takes the first match.
     */
    public boolean isJackpot;
    public boolean isLuckyNumbers;
    public boolean isBetGames;
    /**
     * When true and none of the three kind flags is set, onLoadFinished marks the bet cashed out
     * before reloading it.
     */
    public boolean isCashedOut;
    /**
     * Null until onViewCreated unwraps the "object" argument; if it stays null, onViewCreated
     * returns before any setup.
     */
    public DraveNor draveNor;
    /**
     * Kept in a field so that onDestroyView can pass the same instance that was registered on
     * historyLiveData.
     */
    public DraveNorDetailsObserver historyObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in a field initializer, because getString needs the fragment to be
        // attached.
        singleBetTitle = getString(R.string.label_title_singlebet);
        esportsTitle = getString(R.string.label_title_esports);
        liveSingleBetTitle = getString(R.string.label_title_live_singlebet);
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates by hand.
        return R.layout.fragment_bethistorydetail;
    }

    // Binds the views by hand and fails with the name of the first missing one.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container parameters are not used; with a null parent, the root's
        // layout attributes from XML are not applied against any parent here.
        View view = getLayoutInflater().inflate(R.layout.fragment_bethistorydetail, null, false);
        // The cast assumes the layout's top element is a FrameLayout; the same object is then
        // passed twice to the binding, as its root and as its first layout field.
        FrameLayout layout = (FrameLayout) view;
        // id always holds the view looked up most recently, so when a lookup returns null the
        // exception names that view; for example, a missing tv_share leaves id at R.id.tv_share.
        int id = R.id.img_rebet;
        ImageView rebetImage = (ImageView) ViewUtils.findChildViewById(view, R.id.img_rebet);
        if (rebetImage != null) {
            id = R.id.img_rebet_detail;
            ImageView rebetDetailImage = (ImageView) ViewUtils.findChildViewById(view, R.id.img_rebet_detail);
            if (rebetDetailImage != null) {
                id = R.id.img_share;
                ImageView shareImage = (ImageView) ViewUtils.findChildViewById(view, R.id.img_share);
                if (shareImage != null) {
                    id = R.id.ll_bet_canceled;
                    LinearLayout betCanceledLayout = (LinearLayout) ViewUtils.findChildViewById(view,
                        R.id.ll_bet_canceled);
                    if (betCanceledLayout != null) {
                        id = R.id.ll_cancel_bet_btn;
                        LinearLayout cancelBetButton = (LinearLayout) ViewUtils.findChildViewById(view,
                            R.id.ll_cancel_bet_btn);
                        if (cancelBetButton != null) {
                            id = R.id.ll_rebet_btn;
                            LinearLayout rebetButton = (LinearLayout) ViewUtils.findChildViewById(view,
                                R.id.ll_rebet_btn);
                            if (rebetButton != null) {
                                id = R.id.ll_share_btn;
                                LinearLayout shareButton = (LinearLayout) ViewUtils.findChildViewById(view,
                                    R.id.ll_share_btn);
                                if (shareButton != null) {
                                    id = R.id.rl_share_or_rebet;
                                    RelativeLayout shareOrRebetLayout = (RelativeLayout) ViewUtils.findChildViewById(
                                        view, R.id.rl_share_or_rebet);
                                    if (shareOrRebetLayout != null) {
                                        id = R.id.tb_bethistorydetails;
                                        Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view,
                                            R.id.tb_bethistorydetails);
                                        if (toolbar != null) {
                                            id = R.id.tv_rebet;
                                            TextView rebetText = (TextView) ViewUtils.findChildViewById(view,
                                                R.id.tv_rebet);
                                            if (rebetText != null) {
                                                id = R.id.tv_share;
                                                TextView shareText = (TextView) ViewUtils.findChildViewById(view,
                                                    R.id.tv_share);
                                                if (shareText != null) {
                                                    id = R.id.v_not_available;
                                                    View notAvailableView = ViewUtils.findChildViewById(view,
                                                        R.id.v_not_available);
                                                    if (notAvailableView != null) {
                                                        t_2 notAvailableBinding = t_2.c(notAvailableView);
                                                        // Reached only when every lookup found its view; the
                                                        // binding is stored in the field and its root is
                                                        // returned as the fragment's view.
                                                        return (binding = new FragmentBethistorydetailBinding(layout,
                                                            layout, rebetImage, rebetDetailImage, shareImage,
                                                            betCanceledLayout, cancelBetButton, rebetButton,
                                                            shareButton, shareOrRebetLayout, toolbar, rebetText,
                                                            shareText, notAvailableBinding)).getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Both factory methods ask ViewModelSupplier for DraveNorDetailsViewModel with this
        // fragment as owner, matching the type parameter given to BaseRViewFragmentMVVM.
        return new ViewModelSupplier(this, new ViewModelFactory(this, 0))
            .get(DraveNorDetailsViewModel.class);
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelSupplier(this, new ViewModelFactory(this, 0))
            .get(DraveNorDetailsViewModel.class);
    }

    @Override
    public final ItemAdapter getAdapter() {
        // Kind flags are tested in the same order as in onViewCreated and onLoadFinished, so the
        // adapter and the data load agree on the bet kind.
        if (isJackpot) {
            if (jackpotAdapter == null) {
                jackpotAdapter = new JackpotDraveNorAdapter();
                jackpotAdapter.attach(getContext());
                // Only the jackpot and default adapters get click listeners; the lucky-numbers and
                // bet-games adapters are returned without any.
                jackpotAdapter.clickListener = new DraveNorAdapterListener(this, 0);
            }
            return jackpotAdapter;
        } else if (isLuckyNumbers) {
            if (luckyNumbersAdapter == null) {
                luckyNumbersAdapter = new LuckyNumbersDraveNorAdapter();
                luckyNumbersAdapter.attach(getContext());
            }
            return luckyNumbersAdapter;
        } else if (isBetGames) {
            if (betGamesAdapter == null) {
                betGamesAdapter = new BetGamesDraveNorAdapter();
                betGamesAdapter.attach(getContext());
            }
            return betGamesAdapter;
        } else {
            if (defaultAdapter == null) {
                defaultAdapter = new DefaultDraveNorAdapter();
                defaultAdapter.attach(getContext());
                // The cash-out listener is set once, when the default adapter is created.
                defaultAdapter.cashOutClickListener = new DraveNorAdapterListener(this, 1);
            }
            // Unlike the cash-out listener, the item listener is replaced with a new instance on
            // every getAdapter call.
            defaultAdapter.itemClickListener = new DraveNorAdapterListener(this, 2);
            return defaultAdapter;
        }
    }

    @Override
    public final int getEmptyImageRes() {
        // The three getEmpty methods supply the drawable, title and message resources for the
        // empty list.
        return R.drawable.ic_clock;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.at_no_results_bet_history;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // A new array is returned on each call, with all five entries false.
        return new boolean[] { false, false, false, false, false };
    }

    @Override
    public final void onLoadStarted() {}

    @Override
    public final void onLoadFinished() {
        // Reloads with true where onViewCreated passed false for the same kind; the plain bet path
        // takes no such argument.
        if (isJackpot) {
            recyclerViewModel.loadJackpotDetails(true, draveNor);
        } else if (isLuckyNumbers) {
            recyclerViewModel.loadLuckyNumbersDetails(true, draveNor);
        } else if (isBetGames) {
            recyclerViewModel.loadBetGamesDetails(true, draveNor);
        } else if (isCashedOut) {
            // The entry is changed in place before the reload, so the details loaded from draveNor
            // already carry status cashed_out and no cash-out offer.
            draveNor.setStatus("cashed_out");
            draveNor.setCashOutAvailable(Boolean.FALSE);
            // Relies on defaultAdapter having been created by getAdapter; its cash-out state is
            // switched off and given the configured expiry seconds, and the list is redrawn after
            // the reload call.
            DefaultDraveNorAdapter adapter = defaultAdapter;
            int expireSeconds = ((BasePreferences) recyclerViewModel.preferences).getConfig()
                .getCashoutExpireSecond();
            adapter.cashOutActive = false;
            adapter.cashOutExpireSeconds = expireSeconds;
            recyclerViewModel.loadBetDetails(draveNor);
            defaultAdapter.refresh();
        } else {
            recyclerViewModel.loadBetDetails(draveNor);
        }
        // The same screen name is recorded after every finished load, whichever branch ran.
        recyclerViewModel.analytics.trackScreen("Dravenor_details");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Passes historyObserver, the one instance registered on historyLiveData in onViewCreated;
        // no other observer is passed here.
        recyclerViewModel.historyLiveData.p(historyObserver);
    }

    public final void onActionClick(View v) {
        // Three buttons share this handler and are told apart by view id; any other id does
        // nothing.
        if (v.getId() == R.id.ll_share_btn) {

            // kindBetLabel stays empty except for JP and MJP bets, where it gets a localized
            // jackpot label used by both share paths.
            String kindBetLabel = "";

            if (draveNor.getTypeBet().equalsIgnoreCase("MJP")
                || draveNor.getTypeBet().equalsIgnoreCase("JP")) {

                // @StringRes marks the int as a string resource id, and 0 stands for no matching
                // label.
                @StringRes int displayKindBetResId = 0;
                switch (draveNor.getTypeBet()) {
                    case "JP":
                        displayKindBetResId = R.string.label_kind_bet_jp;
                        break;

                    case "MJP":
                        displayKindBetResId = R.string.label_kind_bet_mjp;
                        break;

                    case "Mega Jackpot 20":
                        // For this type the label depends on country: one for Tanzania or Kenya,
                        // one for South Africa, and a default for the rest.
                        if (DeviceInfo.isTanzania() || DeviceInfo.isKenya()) {
                            displayKindBetResId = R.string.label_kind_bet_jp2020_tz;
                        } else if (DeviceInfo.isSouthAfrica()) {
                            displayKindBetResId = R.string.label_kind_bet_jp2020_za;
                        } else {
                            displayKindBetResId = R.string.label_kind_bet_jp2020;
                        }

                        break;
                }

                // A zero id yields an empty string instead of a getString call; for example, a
                // lowercase "jp" passes the ignore-case test but matches no case label, so the
                // label stays empty.
                kindBetLabel = displayKindBetResId != 0
                    ? getString(displayKindBetResId)
                    : "";
            }

            // Active bets are shared through an API call.
            if (draveNor.getBetStatus().contains("active")) {
                DraveNorDetailsViewModel model = recyclerViewModel;
                DraveNor history = draveNor;
                // An empty language preference falls back to "en"; the same rule is repeated in
                // the settled-bet branch below.
                String language;
                if (CollectionUtils.isNotEmpty(((BasePreferences) model.preferences).getLanguage())) {
                    language = ((BasePreferences) model.preferences).getLanguage();
                } else {
                    language = "en";
                }
                Clock now = new Clock();
                // The share date is the current time, formatted by DateUtils.shareDateFormatter.
                String shareDate = DateUtils.shareDateFormatter.format(now);
                DraveNorActiveShareData data;
                // Bet type picks the category string sent: prematch for MB and SB, live for LMB
                // and LSB, jackpot for JP and MJP. Only jackpot data carries a prize and kind
                // label; the others send empty strings in those slots.
                switch (history.getTypeBet()) {
                    case "MB":
                    case "SB":
                        {
                            String appName = AppConfig.getInstance().appName;
                            String appVersion = AppConfig.getInstance().appVersion;
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            data = new DraveNorActiveShareData(appName, appVersion, country, language, currency,
                                "prematch", "", "", shareDate);
                            break;
                        }
                    case "LMB":
                    case "LSB":
                        {
                            String appName = AppConfig.getInstance().appName;
                            String appVersion = AppConfig.getInstance().appVersion;
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            data = new DraveNorActiveShareData(appName, appVersion, country, language, currency,
                                "live", "", "", shareDate);
                            break;
                        }
                    case "JP":
                    case "MJP":
                        {
                            // Locale.UK parsing reads commas as grouping and the dot as decimal,
                            // so "1,250,000.50" becomes 1250000.5 before AmountFormatter formats
                            // it; a ParseException is logged and the prize is sent as null.
                            NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                            String jackpotPrize;
                            try {
                                jackpotPrize = AmountFormatter.format(
                                    numberFormat.parse(history.getJackpotPrize()).doubleValue());
                            } catch (ParseException e) {
                                ViewUtils.logError(StringBuilders.of("JackpotPrize parse exception=")
                                    .append(e.getMessage()).toString());
                                jackpotPrize = null;
                            }
                            String appName = AppConfig.getInstance().appName;
                            String appVersion = AppConfig.getInstance().appVersion;
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            data = new DraveNorActiveShareData(appName, appVersion, country, language, currency,
                                "jackpot", jackpotPrize, kindBetLabel, shareDate);
                            break;
                        }
                    default:
                        // Any other bet type reaches the request with null data.
                        data = null;
                        break;
                }
                CompositeSubscription subscriptions = model.subscriptions;
                MarketsApi marketsApi = model.marketsApi;
                String apiVersion = ApiVersionDetector.getApiVersion();
                // The id and jackpot id come from the view model's own draveNor rather than the
                // fragment field; a null jackpot id is sent as 0.
                String id = model.draveNor.getID();
                Long jpId = model.draveNor.getJpId();
                // The request comes from the share service of model.marketsApi, with callbacks
                // bound to the model by index; the subscription joins model.subscriptions, so it
                // can be unsubscribed together with the model's other work.
                subscriptions.add(marketsApi.service.shareActiveHistoryBets(apiVersion, id,
                        jpId != null ? jpId.longValue() : 0L, data).g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread()).a(new DraveNorViewModelCallback(model, 3))
                    .b(new DraveNorViewModelCallback(model, 4)).f(new ResponseHandler(model, 11)));

            } else {
                // Country picks the pair of won and lost labels; typeOfBet holds the won label and
                // settledBetStatus starts as the lost one.
                String typeOfBet;
                String settledBetStatus;
                if (DeviceInfo.isSouthAfrica()) {
                    typeOfBet = getString(R.string.share_bet_history_won_za);
                    settledBetStatus = getString(R.string.share_bet_history_lost_za);
                } else if (DeviceInfo.isKenya()) {
                    typeOfBet = getString(R.string.share_bet_history_won_ke);
                    settledBetStatus = getString(R.string.share_bet_history_lost_ke);
                } else {
                    typeOfBet = getString(R.string.share_bet_history_won);
                    settledBetStatus = getString(R.string.share_bet_history_lost);
                }

                // errorMessage and settledBetStatus are later handed to ShareErrorHandler along
                // with the request.
                String errorMessage = getString(
                        R.string
                                .display_txt_share_bet_history_won_or_not_won);
                DraveNorDetailsViewModel model = recyclerViewModel;
                DraveNor history = draveNor;
                String language;
                if (CollectionUtils.isNotEmpty(((BasePreferences) model.preferences).getLanguage())) {
                    language = ((BasePreferences) model.preferences).getLanguage();
                } else {
                    language = "en";
                }
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                String shareResult = null;
                String possibleWin;
                try {
                    // The result maps to the share text: "lose" gives NOT WON and keeps the lost
                    // label; "win" gives WON and swaps in the won label; anything else leaves
                    // shareResult null and clears the label. These assignments come before the
                    // amount parse, so a ParseException keeps them and only sets possibleWin to an
                    // empty string.
                    if (history.getResult().equals("lose")) {
                        shareResult = "NOT WON";
                    } else if (history.getResult().equals("win")) {
                        shareResult = "WON";
                        settledBetStatus = typeOfBet;
                    } else {
                        settledBetStatus = null;
                    }
                    // possibleWin is parsed with Locale.UK as above; for JP and MJP it fills both
                    // the possible-win slot and a second amount slot of DraveNorShareData.
                    possibleWin = AmountFormatter.format(
                        numberFormat.parse(history.getPossibleWinShareable()).doubleValue());
                } catch (ParseException e) {
                    ViewUtils.logError(StringBuilders.of("PossibleWin parse exception=").append(e.getMessage())
                        .toString());
                    possibleWin = "";
                }
                // bets is filled by model.addShareBets for most types, or built here from jackpot
                // events for Mega Jackpot 20.
                ArrayList<DraveNorShareBet> bets = new ArrayList<>();
                DraveNorShareParams params;
                // Category string per type: jackpot for JP, MJP and Mega Jackpot 20, prematch for
                // MB and SB, live for LMB and LSB, Jengabet for CUSTOM. Only JP and MJP use the
                // constructor that also takes kindBetLabel.
                switch (history.getTypeBet()) {
                    case "JP":
                    case "MJP":
                        {
                            model.addShareBets(bets);
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            String id = history.getID();
                            DraveNorShareData data = new DraveNorShareData(language, shareResult, possibleWin,
                                country, "jackpot", currency, id, bets, possibleWin, kindBetLabel);
                            params = new DraveNorShareParams(data);
                            break;
                        }
                    case "MB":
                    case "SB":
                        {
                            model.addShareBets(bets);
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            String id = history.getID();
                            DraveNorShareData data = new DraveNorShareData(language, shareResult, possibleWin,
                                country, "prematch", currency, id, bets);
                            params = new DraveNorShareParams(data);
                            break;
                        }
                    case "LMB":
                    case "LSB":
                        {
                            model.addShareBets(bets);
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            String id = history.getID();
                            DraveNorShareData data = new DraveNorShareData(language, shareResult, possibleWin,
                                country, "live", currency, id, bets);
                            params = new DraveNorShareParams(data);
                            break;
                        }
                    case "CUSTOM":
                        {
                            model.addShareBets(bets);
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            String id = history.getID();
                            DraveNorShareData data = new DraveNorShareData(language, shareResult, possibleWin,
                                country, "Jengabet", currency, id, bets);
                            params = new DraveNorShareParams(data);
                            break;
                        }
                    case "Mega Jackpot 20":
                        {
                            // Each jackpot event becomes one share bet carrying the whole bet's
                            // shareResult plus the event's pick, kickoff, score and competitors; a
                            // missing kickoff time is sent as an empty string, and an empty event
                            // list sends no bets.
                            if (CollectionUtils.hasItems(model.jackpotEvents)) {
                                for (int i = 0; i < model.jackpotEvents.size(); i++) {
                                    JackpotEvent event = (JackpotEvent) model.jackpotEvents.get(i);
                                    String resultPick = event.getResultPick();
                                    Date kickoffTime = event.getKickoffTime();
                                    SimpleDateFormat dateFormat = DateUtils.kickoffDateFormat;
                                    String kickoff = kickoffTime != null
                                        ? DateUtils.kickoffDateFormat.format(kickoffTime)
                                        : "";
                                    String score = event.getScore();
                                    String competitorHome = event.getCompetitorHome();
                                    String competitorAway = event.getCompetitorAway();
                                    bets.add(new DraveNorShareBet(null, shareResult, resultPick, kickoff, score,
                                        null, competitorHome, competitorAway));
                                }
                            }
                            String country = DeviceInfo.getCountry();
                            String currency = ((BasePreferences) model.preferences).getCurrency();
                            String id = history.getID();
                            DraveNorShareData data = new DraveNorShareData(language, shareResult, possibleWin,
                                country, "jackpot", currency, id, bets);
                            params = new DraveNorShareParams(data);
                            break;
                        }
                    // Unlisted bet types build no params, so null is passed to
                    // shareFromDraveNor.
                    default:
                        params = null;
                        break;
                }
                // The ShareErrorHandler receives the model, the settled label (which may be null),
                // and the generic won-or-not-won message.
                model.subscriptions.add(model.shareApi.service.shareFromDraveNor(params).g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread()).a(new DraveNorViewModelCallback(model, 5))
                    .b(new DraveNorViewModelCallback(model, 6))
                    .f(new ShareErrorHandler(model, settledBetStatus, errorMessage, 3)));
            }



        } else if (v.getId() == R.id.ll_rebet_btn) {
            // Rebet writes the still-open selections of this bet into preferences according to bet
            // type, then posts a RebetEvent with the bet amount and a target number that differs
            // per type.
            DraveNorDetailsViewModel model = recyclerViewModel;
            Bundle bundle = new Bundle();
            ((AppPreferencesImpl) model.preferences).clearRebetData();
            // One map collects the entries in every case; its keys are event ids or fixtures, so a
            // repeated key keeps only the last game put under it.
            HashMap map = new HashMap<>();
            int rebetTarget;
            switch (model.draveNor.getTypeBet()) {
                case "Jackpot2020_Bet":
                    bundle.putString("bet_type", "Jp2020");
                    ((AppPreferencesImpl) model.preferences).setJp2020Rebet(map);
                    rebetTarget = 0;
                    break;
                case "JP":
                    {
                        bundle.putString("bet_type", "Jackpot");
                        // Only games with an empty result string are rebet; position counts from 1
                        // over those games alone, so the third open game gets 3 even if settled
                        // games came before it.
                        int position = 1;
                        for (DraveNorGame game : (List<DraveNorGame>) model.games) {
                            if (game.getResult().equals("")) {
                                Match match = new Match();
                                match.setId(game.getEventId());
                                Long sportId = game.getSportId();
                                String sportName = SportType.getName(game.getSportId());
                                match.setSport(new Sport(sportId, sportName));
                                match.setCompetitors(model.parseCompetitors(game.getGameName()));
                                // Multiplying the seconds timestamp by 1000L gives the
                                // milliseconds Date expects, and the long literal keeps the
                                // product out of int range limits; for example, 90 becomes 90000.
                                long startTime = game.getTimestamp() * 1000L;
                                match.setStartDateField(new Date(startTime));
                                match.setChosenMarketTitle(game.getMarketType());
                                match.setPosition(position++);
                                // Odds and selection ids are comma lists matched by index, and
                                // each index also takes one character of pick: pick "1X" with odds
                                // "2.10,3.05" and ids "11,12" gives selection 11 named from "1" at
                                // 2.10 and selection 12 named from "X" at 3.05. An id list or pick
                                // shorter than the odds list throws.
                                String[] odds = game.getOdd().split(",");
                                String[] selectionIds = game.getSelectionId().split(",");
                                Market market = new Market();
                                ArrayList<Selection> selections = new ArrayList<>();
                                for (int j = 0; j < odds.length; j++) {
                                    Long selectionId = Long.valueOf(selectionIds[j]);
                                    String gameName = game.getGameName();
                                    String pick = game.getPick();
                                    String selectionName = model.getSelectionName(gameName, pick.substring(j, j + 1));
                                    String odd = String.valueOf(odds[j]);
                                    Selection selection = new Selection(selectionId, selectionName, odd);
                                    selection.setShortName(game.getPick());
                                    // Each selection is both marked as chosen on the match and
                                    // added to the market that holds all selections.
                                    match.setChosenOddsSelections(selection, false);
                                    selections.add(selection);
                                }
                                market.setSelections(selections);
                                match.setMarketWithAllSelections(market);
                                map.put(game.getEventId(), match);
                            }
                        }
                        ((AppPreferencesImpl) model.preferences).setJackpotRebet(map);
                        rebetTarget = 0;
                        break;
                    }
                case "MB":
                case "SB":
                    {
                        AppPreferences preferences = model.preferences;
                        // new BigDecimal throws NumberFormatException if the amount string is not
                        // a plain decimal number; the result is stored as the prematch rebet
                        // amount.
                        String betAmount = model.draveNor.getBetAmount();
                        BigDecimal amount = new BigDecimal(betAmount);
                        ((AppPreferencesImpl) preferences).setPrematchRebetAmount(amount);
                        bundle.putString("bet_type", "Prematch");
                        for (DraveNorGame game : (List<DraveNorGame>) model.games) {
                            // As for jackpots, only games with an empty result are kept; each gets
                            // a single selection built from its odd id and pick, and the match
                            // also carries the game id, cast to int, as its sms id.
                            if (game.getResult().equals("")) {
                                Match match = new Match();
                                match.setId(game.getEventId());
                                match.setSmsId((int) game.getGameId());
                                Long sportId = game.getSportId();
                                String sportName = SportType.getName(game.getSportId());
                                match.setSport(new Sport(sportId, sportName));
                                match.setCompetitors(model.parseCompetitors(game.getGameName()));
                                match.setChosenMarketTitle(game.getMarketType());
                                long startTime = game.getTimestamp() * 1000L;
                                match.setStartDateField(new Date(startTime));
                                Long oddId = game.getOddId();
                                String pick = game.getPick();
                                String odd = String.valueOf(game.getOdd());
                                Selection selection = new Selection(oddId, pick, odd);
                                selection.setShortName(game.getPick());
                                match.setChosenOddsSelections(selection, false);
                                Market market = new Market();
                                market.setName(game.getMarketType());
                                ArrayList<Selection> selections = new ArrayList<>();
                                selections.add(selection);
                                market.setSelections(selections);
                                match.setMarketWithAllSelections(market);
                                map.put(game.getEventId(), match);
                            }
                        }
                        ((AppPreferencesImpl) model.preferences).setPrematchRebet(map);
                        rebetTarget = 1;
                        break;
                    }
                case "LMB":
                case "LSB":
                    {
                        AppPreferences preferences = model.preferences;
                        String betAmount = model.draveNor.getBetAmount();
                        BigDecimal amount = new BigDecimal(betAmount);
                        ((AppPreferencesImpl) preferences).setLiveRebetAmount(amount);
                        bundle.putString("bet_type", "Live");
                        for (DraveNorGame game : (List<DraveNorGame>) model.games) {
                            // Live games are chosen by isSelectionStat rather than by an empty
                            // result, and each is keyed by its fixture.
                            if (game.isSelectionStat()) {
                                Long fixture = game.getFixture();
                                // The live sport id comes from SportType.getLiveId, while the
                                // sport name still uses the plain sport id.
                                Long liveSportId = SportType.getLiveId(game.getSportId());
                                String sportName = SportType.getName(game.getSportId());
                                Sport sport = new Sport(liveSportId, sportName);
                                List competitors = model.parseCompetitors(game.getGameName());
                                String marketType = game.getMarketType();
                                // The start time becomes a string through DateUtils.fromTimestamp
                                // and the live formatter, unlike the Date set on prematch matches.
                                Clock startTime = DateUtils.fromTimestamp(game.getTimestamp());
                                String startDate = DateUtils.liveDateFormatter.format(startTime);
                                LiveEvent event = new LiveEvent(fixture, sport, competitors, marketType, startDate);
                                Long marketFixture = game.getFixture();
                                Long marketId = game.getMarketId();
                                Integer sequence = game.getSequence();
                                String marketName = game.getMarketType();
                                event.setLiveMarketWithAllSelections(new LiveMarket(marketFixture, marketId, sequence,
                                    marketName));
                                // Here the selection id is parsed as a single number, so
                                // Long.valueOf throws if it holds a comma list.
                                Long selectionId = Long.valueOf(game.getSelectionId());
                                String gameName = game.getGameName();
                                String pick = game.getPick();
                                String odd = game.getOdd();
                                event.setChosenOddsSelections(new LiveSelection(selectionId, gameName, pick, odd),
                                    false);
                                map.put(game.getFixture(), event);
                            }
                        }
                        ((AppPreferencesImpl) model.preferences).setLiveRebet(map);
                        rebetTarget = 4;
                        break;
                    }
                case "MJP":
                    {
                        // Same construction as the JP case, stored through the mega jackpot
                        // setter.
                        bundle.putString("bet_type", "MegaJackpot");
                        int position = 1;
                        for (DraveNorGame game : (List<DraveNorGame>) model.games) {
                            if (game.getResult().equals("")) {
                                Match match = new Match();
                                match.setId(game.getEventId());
                                Long sportId = game.getSportId();
                                String sportName = SportType.getName(game.getSportId());
                                match.setSport(new Sport(sportId, sportName));
                                match.setCompetitors(model.parseCompetitors(game.getGameName()));
                                match.setChosenMarketTitle(game.getMarketType());
                                long startTime = game.getTimestamp() * 1000L;
                                match.setStartDateField(new Date(startTime));
                                match.setPosition(position++);
                                String[] odds = game.getOdd().split(",");
                                String[] selectionIds = game.getSelectionId().split(",");
                                Market market = new Market();
                                ArrayList<Selection> selections = new ArrayList<>();
                                for (int j = 0; j < odds.length; j++) {
                                    Long selectionId = Long.valueOf(selectionIds[j]);
                                    String gameName = game.getGameName();
                                    String pick = game.getPick();
                                    String selectionName = model.getSelectionName(gameName, pick.substring(j, j + 1));
                                    String odd = String.valueOf(odds[j]);
                                    Selection selection = new Selection(selectionId, selectionName, odd);
                                    selection.setShortName(game.getPick());
                                    match.setChosenOddsSelections(selection, false);
                                    selections.add(selection);
                                }
                                market.setSelections(selections);
                                match.setMarketWithAllSelections(market);
                                map.put(game.getEventId(), match);
                            }
                        }
                        ((AppPreferencesImpl) model.preferences).setMegaJackpotRebet(map);
                        rebetTarget = 0;
                        break;
                    }
                case "CUSTOM":
                    {
                        AppPreferences preferences = model.preferences;
                        String betAmount = model.draveNor.getBetAmount();
                        BigDecimal amount = new BigDecimal(betAmount);
                        ((AppPreferencesImpl) preferences).setBetBuilderRebetAmount(amount);
                        bundle.putString("bet_type", "Jengabet");
                        // Every game is included, with no result filter; each becomes a
                        // one-selection market keyed by fixture.
                        for (DraveNorGame game : (List<DraveNorGame>) model.games) {
                            Long selectionId = Long.valueOf(game.getSelectionId());
                            String gameName = game.getGameName();
                            String pick = game.getPick();
                            String odd = game.getOdd();
                            BetBuilderSelection selection = new BetBuilderSelection(selectionId, gameName, pick, odd);
                            ArrayList<BetLabels> labelsList = new ArrayList<>();
                            // The market type splits into labels on " And ", then each part splits
                            // on " - " into title and result: "Match Result - Home And Both Teams
                            // To Score - Yes" gives two labels, and a part without " - " gets only
                            // a title.
                            String[] parts = game.getMarketType().split(" And ");
                            for (String part : parts) {
                                String[] titleAndResult = part.split(" - ");
                                BetLabels labels = new BetLabels();
                                if (titleAndResult.length > 0) {
                                    labels.setTitle(titleAndResult[0]);
                                }
                                if (titleAndResult.length > 1) {
                                    labels.setResult(titleAndResult[1]);
                                }
                                labelsList.add(labels);
                            }
                            Long fixture = game.getFixture();
                            Long sportId = game.getSportId();
                            Long marketId = game.getMarketId();
                            String marketType = game.getMarketType();
                            // Competitors come from the bet's description, not from the game name
                            // as in the other cases.
                            List competitors = model.parseCompetitors(model.draveNor.getDescription());
                            // Wrapping the singleton in a new ArrayList gives a mutable
                            // one-element selection list.
                            Set selectionSet = Collections.singleton(selection);
                            ArrayList selections = new ArrayList<>(selectionSet);
                            BetBuilderMarket market = new BetBuilderMarket(fixture, sportId, marketId, 0, marketType,
                                competitors, selections, labelsList);
                            map.put(game.getFixture(), market);
                        }
                        ((AppPreferencesImpl) model.preferences).setBetBuilderRebet(map);
                        rebetTarget = 5;
                        break;
                    }
                // Unlisted types store nothing beyond the cleared data, and use target 0.
                default:
                    rebetTarget = 0;
                    break;
            }
            // The analytics bundle has bet_type set for each listed type and stays empty for
            // unlisted ones.
            model.analytics.trackEvent("Rebet", bundle);
            MutableLiveData rebetLiveData = model.rebetLiveData;
            String betAmount = model.draveNor.getBetAmount();
            // The value is posted rather than set directly; it reaches the observer with index 8
            // that onViewCreated registers on rebetLiveData.
            rebetLiveData.postValue(new RebetEvent(betAmount, rebetTarget));
        } else if (v.getId() == R.id.ll_cancel_bet_btn) {
            // Cancel is passed to the view model as the action string "cancel".
            recyclerViewModel.performAction("cancel");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        if (arguments != null) {
            // The bet arrives Parcels-wrapped under "object"; with no arguments, draveNor keeps
            // its previous value, which is null on first creation.
            draveNor = Parcels.unwrap(arguments.getParcelable("object"));
        }

        // A missing bet returns before super.onViewCreated, so no observers or click listeners are
        // attached.
        if(draveNor==null){
            return;
        }

        // contains is case-sensitive: "Mega Jackpot 20" and "Jackpot2020_Bet" set isJackpot, while
        // "JP" and "MJP" do not and fall through to the default adapter and loadBetDetails.
        isJackpot = draveNor.getTypeBet().contains("Jackpot");
        isLuckyNumbers = draveNor.getTypeBet().contains("Lucky Numbers");
        isBetGames = draveNor.getTypeBet().contains("BetGames");
        // The flags are set before super.onViewCreated, so any getAdapter call made during it
        // already sees the bet kind.
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new DraveNorClickListener(this, 0));
        // The first load passes false; onLoadFinished later repeats the same kind with true.
        if (isJackpot) {
            recyclerViewModel.loadJackpotDetails(false, draveNor);
        } else if (isLuckyNumbers) {
            recyclerViewModel.loadLuckyNumbersDetails(false, draveNor);
        } else if (isBetGames) {
            recyclerViewModel.loadBetGamesDetails(false, draveNor);
        } else {
            recyclerViewModel.loadBetDetails(draveNor);
        }

        // Each DraveNorDetailsObserver gets this fragment and an index tied to its live data. Most
        // are bound through H0(), while the toast, dialog and message observers use
        // getViewLifecycleOwner().
        recyclerViewModel.progressLiveData.observe(H0(),
            new DraveNorDetailsObserver(this, 0));

        // Only the history observer is also kept in a field, for onDestroyView.
        recyclerViewModel.historyLiveData.l(H0(),
            historyObserver = new DraveNorDetailsObserver(
                this, 3));

        recyclerViewModel.errorLiveData.observe(H0(),
            new DraveNorDetailsObserver(
                this, 4));

        recyclerViewModel.successLiveData.l(H0(),
            new DraveNorDetailsObserver(
                this, 5));

        recyclerViewModel.jackpotLiveData.observe(H0(),
            new DraveNorDetailsObserver(
                this, 6));

        recyclerViewModel.luckyNumbersLiveData.l(H0(),
            new DraveNorDetailsObserver(
                this, 7));

        recyclerViewModel.rebetLiveData.observe(H0(),
            new DraveNorDetailsObserver(this, 8));

        recyclerViewModel.toastLiveData.l(getViewLifecycleOwner(),
            new DraveNorDetailsObserver(this, 9));

        recyclerViewModel.dialogLiveData.observe(getViewLifecycleOwner(),
            new DraveNorDetailsObserver(this, 10));

        recyclerViewModel.cancelLiveData.l(H0(),
            new DraveNorDetailsObserver(this, 11));

        recyclerViewModel.shareLiveData.observe(H0(),
            new DraveNorDetailsObserver(this, 1));

        recyclerViewModel.messageLiveData.l(getViewLifecycleOwner(),
            new DraveNorDetailsObserver(this, 2));

        ((LinearLayout) binding.shareButton).setOnClickListener(new DraveNorClickListener(this, 1));
        ((LinearLayout) binding.rebetButton).setOnClickListener(new DraveNorClickListener(this, 2));
        ((LinearLayout) binding.cancelBetButton).setOnClickListener(new DraveNorClickListener(this, 3));
    }
}
