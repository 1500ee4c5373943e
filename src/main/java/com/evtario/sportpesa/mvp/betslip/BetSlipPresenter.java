/*
 * Runs the bet slip screen. It turns the selections stored in Preferences into slip entries,
 * checks them against restrictions and a fetched balance, and places each valid kind with its own
 * request. The constructor, or rulesStored once the restrictions are stored, calls checkFreeJp,
 * which calls setSelectedOdds to push the entries to the view. placeBets takes the view's list
 * back, fetches the balance, fills the valid* flags and betAmount* stakes, then opens a dialog or
 * calls onBetConfirmed; onBetConfirmed reads those fields, so placeBets must run first. Placement
 * callbacks update Preferences and mark entries in betSlips, and loadSharedBetSlip adds shared
 * picks to the pre-match selections.
 */
package com.evtario.sportpesa.mvp.betslip;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.jackpot.jp2020.PlaceJp2020Error;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SelectionErrors;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import com.evtario.sportpesa.utils.place_bet.PlaceBetUtils;
import com.evtario.sportpesa.utils.place_bet.PlaceLiveBetUtils;

import com.google.gson.Gson;

import app.dravenor.detail.BetHistoryShareAPI;
import di.AppComponent;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Slip entries are told apart by integer type codes, as setSelectedOdds creates them: 1 pre-match,
 * 2 mega jackpot, 3 jackpot, 4 live, 5 JengaBet and 6 JP2020. addOrUpdateBetSpinner builds the
 * spinner entry with code 7. Every switch and comparison below uses these numbers, so a new slip
 * kind has to be added to each of them.
 */
public class BetSlipPresenter extends BaseMvpPresenter<BetSlipView> {
    /**
     * The *AlreadyPlaced flags turn true when a placement of that kind is accepted. onBetConfirmed
     * skips kinds already placed, so confirming again resends only the rest. placeBets writes the
     * valid* flags from its balance check. onBetConfirmed reads them when deciding what to send,
     * and the jackpot callbacks read them again when the reply arrives.
     */
    public boolean preMatchBetAlreadyPlaced = false, jpBetAlreadyPlaced = false,
            liveBetAlreadyPlaced = false, jengaBetAlreadyPlaced = false, jp2020BetAlreadyPlaced = false,
            validPreMatch, validJp, validJp2020, validLive, validJengaBet;
    /**
     * Computes the formatted possible-win text for the pre-match, live and JengaBet entries in
     * setSelectedOdds.
     */
    public OddsUtils utils;
    /**
     * Prefix for amounts in the success texts and the value handed to setConfigParams. It is set
     * only once config and restrictions are both present, so it is null before that.
     */
    public String currency;
    /**
     * Null until the restrictions are stored; rulesStored fills it once that key is written. The
     * slip is built only through checkFreeJp, which runs only once this value is present.
     */
    public BetSlipRestrictions betSlipRestrictions;
    /**
     * Live limits and defaults. setSelectedOdds keeps a zero live stake when they are missing,
     * while isValidLive and the live request read them directly.
     */
    public LiveBetRestrictions liveBetRestrictions;
    /**
     * Fixed stakes, sizes and ids for the mega jackpot and jackpot slips. Without it, or with a
     * non-positive amount, no jackpot entry is built.
     */
    public JackpotSummary jpSummary;
    /**
     * Amount table, prizes and exchange rate for the JP2020 slip. The constructor also hands it to
     * the view first when CommonConfig.isIOM() or isSouthAfrica().
     */
    public Jp2020Summary jp2020Summary;
    /**
     * Rebuilt from scratch on each setSelectedOdds call. Insertion order fixes the display order:
     * pre-match, mega jackpot, jackpot, JP2020, live, JengaBet.
     */
    public LinkedHashSet<BetSlipType> betSlipTypes;
    /**
     * The list the view passes to placeBets; null until then. onBetConfirmed reads it, the
     * placement callbacks mark entries in it, and addBetSpinner inserts at its head before the
     * view is told to refresh.
     */
    public List<Object> betSlips;
    /**
     * Stakes taken from each entry's getBetMoneySum in placeBets. onBetConfirmed sends and reports
     * these values, not whatever amounts the entries hold later.
     */
    public BigDecimal betAmountPreMatch, betAmountJackpot, betAmountLive, betAmountJengaBet, betAmountJp2020;
    /**
     * Format string set through setLiveBetPlacedSuccessMsg. The live and JengaBet success texts
     * fill it with short bet id, competitors, stake, max winnings and balance, plus an excise tax
     * argument when CommonConfig.isKenya().
     */
    public String sPlacedSuccess;
    /**
     * Format for the JP2020 success text, filled with the combinations, the short bet id, the
     * stake and the balance, in that order.
     */
    public String sJp2020PlacedSuccess;
    /**
     * Per-kind stakes last chosen by the user, mirrored from Preferences by setNewAmount.
     * oldDefaultBetAmount is the default bet amount seen by the last setSelectedOdds call; it
     * stays null until the first build.
     */
    public BigDecimal prematchAmount, liveAmount, jengabetAmount, oldDefaultBetAmount;
    public AppConfigResponse config;
    /**
     * Passed to addOrUpdateBetSpinner to say which placement is reporting. The value is stored in
     * mPreMatch or mLive only when that placement brought a queue item.
     */
    public static final int TYPE_PRE_MATCH = 1, TYPE_LIVE = 2;
    /**
     * Spinner entry (code 7) that collects one queue item per accepted pre-match or live bet.
     * resetBetSpinnerVariables clears it before each confirm.
     */
    public BetSlipType bstBetSpinner;
    /**
     * Each stays 0 until a pre-match or live placement in the current confirm returns a queue
     * item; it then holds TYPE_PRE_MATCH or TYPE_LIVE.
     */
    public int mPreMatch, mLive;

    /**
     * The injected fields are set by the inject call in the constructor, so nothing there may read
     * them before that call.
     */
    @Inject
    public Jp2020Repository jp2020Repository;
    @Inject
    public LiveUserRepository liveUserRepository;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public Preferences pref;
    @Inject
    public Gson gson;
    @Inject
    public UserBalanceRepository userBalanceRepository;
    @Inject
    public FirebaseCustomAnalytics analytics;
    @Inject
    public AMAuthRepository mAuthRepository;

    /**
     * Injection must come first, since every following line reads pref. Summaries and config are
     * read only here, so later changes reach this presenter only through a new instance; the
     * restrictions too, unless they were not stored yet (then rulesStored reads them once stored).
     */
    public BetSlipPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
        this.config = pref.getAppConfig();
        this.betSlipRestrictions = pref.getBetSlipRestrictions();
        this.liveBetRestrictions = pref.getLiveBetRestrictions();
        this.jpSummary = pref.getJackpotSummary();
        this.jp2020Summary = pref.getJp2020Summary();
        // The three user stakes loaded here are reloaded by setSelectedOdds whenever the default
        // bet amount differs from oldDefaultBetAmount. That field is null now, so the first build
        // reloads them anyway.
        this.prematchAmount = pref.getPreMatchAmount();
        this.liveAmount = pref.getLiveAmount();
        this.jengabetAmount = pref.getJengabetAmount();
        this.utils = new OddsUtils();

        // The view reads the JP2020 summary when the slips arrive, so it gets the summary first.
        if (CommonConfig.isIOM() || CommonConfig.isSouthAfrica())
            getViewState().setJp2020Summary(jp2020Summary);

        // checkFreeJp hands config.getHasTaxes() and the restrictions to the view and builds the
        // slip, so it waits for both. rulesStored reacts only to the restrictions key and keeps
        // the config read here, so it builds the slip only when config was already present.
        if (config != null && betSlipRestrictions != null) {
            currency = pref.getCurrency();
            checkFreeJp(config, betSlipRestrictions);
        } else {
            ((PreferencesProvider) pref).pref.registerOnSharedPreferenceChangeListener(rulesStored);
        }

        // Bet spinner
        if (betSlipRestrictions != null && betSlipRestrictions.isBetSpinnerEnabled()
                && config != null && PrimitiveTypeUtils.isListOk(config.getSponsors())) {

            // Reached only when the restrictions enable the spinner and the config has a sponsor
            // list that PrimitiveTypeUtils.isListOk accepts. Each row pairs a spinner drawable id
            // with the multiplier it shows.
            int[][] IMAGES = new int[][]{
                    {R.drawable.ic_bet_spinner_x2, 2},
                    {R.drawable.ic_bet_spinner_x3, 3},
                    {R.drawable.ic_bet_spinner_x5, 5},
                    {R.drawable.ic_bet_spinner_x10, 10},
                    {R.drawable.ic_bet_spinner_x50, 50},
                    {R.drawable.ic_bet_spinner_x100, 100}};

            // The config's own sponsors first get a prefix: for example a CDN service "C" and an
            // image name "/a.png" give "C/assets/a.png". This runs before the multiplier entries
            // are appended to the same list, so those entries get no prefix.
            List<Sponsor> sponsors = config.getSponsors();

            // Update image names
            for (Sponsor sponsor : sponsors)
                sponsor.setImageName(config.getCdnService() + "/assets" + sponsor.getImageName());

            // The inner loop turns each row into one Sponsor. For {id, 2}, the first pass only
            // stores id in previous, because previous is 0; the second pass adds Sponsor(id, 2).
            // The six rows therefore append six entries in the order x2, x3, x5, x10, x50, x100.
            for (int[] image : IMAGES) {
                int previous = 0;
                for (int multiplier : image) {
                    if (previous != 0) {
                        // Drawable id followed by its multiplier
                        sponsors.add(new Sponsor(previous, multiplier));
                    }
                    previous = multiplier;
                }
            }
            // The view gets the skip-animation preference together with the combined sponsor and
            // multiplier list.
            getViewState().betSpinnerData(pref.isSkipSpinnerAnimation(), sponsors);
        }
    }

    /**
     * Inserts the spinner entry at index 0 of betSlips and scrolls there, so the entry leads the
     * list. betSlips must already have been set by placeBets.
     */
    private void addBetSpinner() {
        betSlips.add(0, bstBetSpinner);
        getViewState().scrollToTop();
    }

    /**
     * The pre-match and live callbacks call this with a queue item on success and with null
     * otherwise. It only acts in Tanzania with the spinner enabled. oneOfTwoOk is true when both a
     * pre-match and a live slip were confirmed: with only one of them the spinner is shown at
     * once, while with both it waits as described below.
     */
    private void addOrUpdateBetSpinner(BSpinPreMatchLiveQueue bSpinQueueList, BetSlipType preMatchSlip,
                                       BetSlipType liveSlip, int type) {
        if (CommonConfig.isTanzania() && betSlipRestrictions.isBetSpinnerEnabled()) {
            // mPreMatch or mLive records the kind only when it brought an item, so a refused or
            // failed placement leaves it at 0.
            if (type == TYPE_PRE_MATCH && bSpinQueueList != null) {
                mPreMatch = type;
            } else if (type == TYPE_LIVE && bSpinQueueList != null) {
                mLive = type;
            }
            boolean oneOfTwoOk = (preMatchSlip != null && liveSlip != null);
            // A spinner that already holds queue items takes the new item, if there is one, and is
            // inserted at the head again.
            if (bstBetSpinner != null && PrimitiveTypeUtils.isListOk(bstBetSpinner.betSpinnerQueueList)) {
                if (bSpinQueueList != null) bstBetSpinner.betSpinnerQueueList.add(bSpinQueueList);
                addBetSpinner();
            } else {
                // With no spinner yet, an item starts a new entry of code 7. It is shown at once
                // unless both a pre-match and a live slip are present.
                if (bSpinQueueList != null) {
                    bstBetSpinner = new BetSlipType(7, 3, bSpinQueueList);
                    if (!oneOfTwoOk) {
                        addBetSpinner();
                        return;
                    }
                }

                // With both slips present, the spinner is added here only when mPreMatch and mLive
                // are both non-zero, that is, after both kinds brought a queue item in this
                // confirm.
                if (mPreMatch != 0 && mLive != 0) {
                    addBetSpinner();
                }

            }
        }
    }

    /**
     * In Tanzania, for a logged-in user, the profile is fetched first so that setConfigParams gets
     * the free jackpot state; otherwise the state is false. Both paths end in setSelectedOdds. A
     * failed profile call only reaches handleResponseError, so this call then does not build the
     * slip.
     */
    public void checkFreeJp(AppConfigResponse config, BetSlipRestrictions betSlipRestrictions) {
        if (CommonConfig.isTanzania() && pref.isAuthenticated()) {
            compositeSubscription.add(mAuthRepository.getProfile(ApiVersionDetector.getApiV4V2(),
                    pref.getUsername(), pref.getAccessToken())
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object o) {
                            ProfileResponse resp = (ProfileResponse) o;
                            if (resp != null && resp.getProfile() != null) {
                                getViewState().checkFreeJp(resp);

                                // The dialog flag is cleared when the dialog was already shown and
                                // the profile names one of the two known states, so the view can
                                // decide on the dialog again.
                                if (pref.isFreeJpDialogAlreadyShowed()
                                        && (resp.getProfile().getFreeJackpot().equals("free jackpot")
                                        || resp.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                                    pref.setFreeJpDialogAlreadyShowed(false);
                                }

                                // Only the exact text "free jackpot" counts; "no free jackpot" and
                                // anything else give false.
                                boolean isFreeJp = resp.getProfile().getFreeJackpot().equals("free jackpot");
                                // Taxes come from the config parameter, but currency and jpSummary
                                // come from the fields.
                                getViewState().setConfigParams(currency, config.getHasTaxes(), betSlipRestrictions, jpSummary, isFreeJp);
                                setSelectedOdds();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    })
            );
        } else {
            getViewState().setConfigParams(currency, config.getHasTaxes(), betSlipRestrictions, jpSummary, false);
            setSelectedOdds();
        }
    }

    /**
     * Rebuilds betSlipTypes from the selection maps in Preferences, one entry per kind that has
     * selections, and hands a new list of them to the view. A stake comes from the stored per-kind
     * amount, else the default bet amount, else the restriction defaults; jackpot stakes come from
     * the summaries. Preferences is read on every call, so any stored change shows after the next
     * call.
     */
    public void setSelectedOdds() {
        // Reload the stored bet amounts when the default bet amount has changed
        if (oldDefaultBetAmount == null || oldDefaultBetAmount.compareTo(pref.getDefaultBetAmount()) != 0) {
            prematchAmount = pref.getPreMatchAmount();
            liveAmount = pref.getLiveAmount();
            jengabetAmount = pref.getJengabetAmount();
        }

        // Always set the last bet-amount
        oldDefaultBetAmount = pref.getDefaultBetAmount();
        betSlipTypes = new LinkedHashSet<>();

        // Bet amount shared by the sections below
        BigDecimal betAmount = null;

        // Check if any selected odds from prematch
        Map<Long, Object> prematchSelectedOdds = pref.getSelectedOddsPreMatch();
        // betAmount is shared: a section that sets no value of its own keeps the previous
        // section's value, which matters for JP2020 below.
        if (prematchSelectedOdds != null && prematchSelectedOdds.size() > 0) {
            List<Object> prematchOdds = new ArrayList<>(prematchSelectedOdds.values());
            if (PrimitiveTypeUtils.isListOk(prematchOdds)) {
                // equals compares scale too, so a stored 0.00 passes here; the compareTo check
                // below still treats it as zero and takes the restriction default.
                if (prematchAmount != null && !prematchAmount.equals(BigDecimal.ZERO)) {
                    betAmount = prematchAmount;
                } else {
                    betAmount = oldDefaultBetAmount;
                }

                // Example: with no stored stake and a default bet amount of 0, three selections
                // make a multi bet and take getMultiBetDefaultAmount, while one selection takes
                // getSingleBetDefaultAmount.
                if (betAmount.compareTo(BigDecimal.ZERO) == 0) {
                    if (isMultiBet(prematchOdds.size())) {
                        betAmount = betSlipRestrictions.getMultiBetDefaultAmount();
                    } else {
                        betAmount = betSlipRestrictions.getSingleBetDefaultAmount();
                    }
                }
                // Type code 1, with the multi or single title chosen by the number of selections;
                // only the selections, title and stake vary between calls.
                BetSlipType betSlipType = new BetSlipType(prematchOdds, 1,
                        isMultiBet(prematchOdds.size()) ? R.string.label_multi_bet : R.string.label_single_bet,
                        1, betAmount, "", 0, null);
                // OddsUtils derives the possible-win text from the entry's total odds and the
                // stake, passing the multi flag when there is more than one selection.
                betSlipType.setPossibleWin(utils.calculatePossibleWinningsFormatted(betSlipType.getTotalOdds(),
                        betAmount, isMultiBet(prematchOdds.size())));
                betSlipTypes.add(betSlipType);
            }
        }

        // Check if any selected odds from mega jackpot
        Map<Long, Object> jackpotMegaSelectedOdds = pref.getSelectedOddsMegaJackpot();
        if (jackpotMegaSelectedOdds != null && jackpotMegaSelectedOdds.size() > 0) {
            List<Object> jackpotMegaOdds = new ArrayList<>(jackpotMegaSelectedOdds.values());
            if (PrimitiveTypeUtils.isListOk(jackpotMegaOdds)) {
                // The mega jackpot stake is the summary's fixed amount, not a user stake. With no
                // summary or a non-positive amount, the selections stay stored but no entry is
                // built. The jackpot section below works the same way with getBetAmount.
                if (jpSummary != null && jpSummary.getMegaBetAmount() > 0) {
                    betAmount = BigDecimal.valueOf(jpSummary.getMegaBetAmount());

                    BetSlipType betSlipType = new BetSlipType(jackpotMegaOdds, 2,
                            R.string.label_mega_jackpot_bet, 1, betAmount,
                            "", 0, null);
                    betSlipTypes.add(betSlipType);
                }
            }
        }

        // Check if any selected odds from jackpot
        Map<Long, Object> jackpotSelectedOdds = pref.getSelectedOddsJackpot();
        if (jackpotSelectedOdds != null && jackpotSelectedOdds.size() > 0) {
            List<Object> jackpotOdds = new ArrayList<>(jackpotSelectedOdds.values());
            if (PrimitiveTypeUtils.isListOk(jackpotOdds)) {
                if (jpSummary != null && jpSummary.getBetAmount() > 0) {
                    betAmount = BigDecimal.valueOf(jpSummary.getBetAmount());

                    BetSlipType slipType = new BetSlipType(jackpotOdds, 3,
                            R.string.label_jackpot_bet, 1, betAmount,
                            "", 0, null);
                    betSlipTypes.add(slipType);
                }
            }
        }


        // Check if any selected odds from jackpot 2020
        Map<Long, Object> jack2020SelectedOdds = pref.getSelectedOddsJp2020();
        if (jack2020SelectedOdds != null && jack2020SelectedOdds.size() > 0) {
            List<Object> jackpot2020 = new ArrayList<>(jack2020SelectedOdds.values());
            if (PrimitiveTypeUtils.isListOk(jackpot2020)) {
                // This local currency hides the field. It carries the jackpot type of the matching
                // amount entry and stays empty when none matches.
                String currency = "";
                if (jp2020Summary != null) {
                    Jp2020BetAmounts jackpotBetAmounts = jp2020Summary.jackpotBetAmounts;

                    if (jackpotBetAmounts != null && PrimitiveTypeUtils.isListOk(jackpotBetAmounts.amounts)) {
                        // The stake comes from the entry whose getJpTitleInt equals the number of
                        // selections; for 13 selections the entry titled 13 is used. With no
                        // match, betAmount keeps whatever an earlier section set, or null.
                        int selectionNum = jack2020SelectedOdds.size();
                        for (Jp2020BetAmounts.Jp2020Amount jp2020Amount : jp2020Summary.jackpotBetAmounts.amounts) {
                            if (jp2020Amount.getJpTitleInt() == selectionNum) {
                                betAmount = BigDecimal.valueOf(jp2020Amount.getAmount());
                                currency = jp2020Amount.getJackpotType();
                                break;
                            }
                        }
                    }

                    // The exchange rate stays 0 when the summary has none or isDoubleOk rejects
                    // it.
                    double exchangeRate = 0;
                    CurrencyExchangeRate currencyExchangeRate = jp2020Summary.currencyExchangeRate;

                    if (currencyExchangeRate != null) {
                        CurrencyExchangeRate.ExchangeRate er = currencyExchangeRate.exchangeRate;
                        if (er != null && PrimitiveTypeUtils.isDoubleOk(er.rate)) {
                            exchangeRate = jp2020Summary.currencyExchangeRate.exchangeRate.rate;
                        }
                    }

                    // Built only when jp2020Summary is present. Prizes are passed when the summary
                    // has them, else null, and the title reuses the jackpot label.
                    BetSlipType slipType = new BetSlipType(jackpot2020, 6,
                            R.string.label_jackpot_bet, 1, betAmount, currency, exchangeRate,
                            jp2020Summary.jackpotPrizes != null ? jp2020Summary.jackpotPrizes.getPrizes() : null);
                    betSlipTypes.add(slipType);
                }
            }
        }

        // Check if any selected odds from live
        Map<Long, Object> liveSelectedOdds = pref.getSelectedOddsLive();
        if (liveSelectedOdds != null && liveSelectedOdds.size() > 0) {
            List<Object> liveOdds = new ArrayList<>(liveSelectedOdds.values());
            if (PrimitiveTypeUtils.isListOk(liveOdds)) {
                // The same stake choice as for pre-match, but with the live restrictions. When
                // those are missing, a zero stake stays zero.
                if (liveAmount != null && !liveAmount.equals(BigDecimal.ZERO)) {
                    betAmount = liveAmount;
                } else {
                    betAmount = oldDefaultBetAmount;
                }

                if (betAmount.compareTo(BigDecimal.ZERO) == 0) {
                    if (liveBetRestrictions != null) {
                        if (isMultiBet(liveOdds.size())) {
                            betAmount = liveBetRestrictions.getMultiBetDefaultAmount();
                        } else {
                            betAmount = liveBetRestrictions.getSingleBetDefaultAmount();
                        }
                    }
                }
                BetSlipType betSlipType = new BetSlipType(liveOdds, 4,
                        isMultiBet(liveOdds.size()) ? R.string.label_live_multi_bet : R.string.label_live_single_bet,
                        1, betAmount, "", 0, null);
                betSlipType.setPossibleWin(utils.calculateLivePossibleWinningsFormatted(betSlipType.getTotalOdds(),
                        betAmount, isMultiBet(liveOdds.size())));
                betSlipTypes.add(betSlipType);
            }
        }

        // Check if any selected odds from bet builder
        Map<Long, Object> jengabetSelectedOdds = pref.getSelectedOddsJengaBet();
        if (jengabetSelectedOdds != null && jengabetSelectedOdds.size() > 0) {
            List<Object> jengabetOdds = new ArrayList<>(jengabetSelectedOdds.values());
            if (PrimitiveTypeUtils.isListOk(jengabetOdds)) {
                if (jengabetAmount != null && !jengabetAmount.equals(BigDecimal.ZERO)) {
                    betAmount = jengabetAmount;
                } else {
                    betAmount = oldDefaultBetAmount;
                }

                // JengaBet always takes the single bet default, and its possible win is computed
                // as a single bet whatever the number of selections.
                if (betAmount.compareTo(BigDecimal.ZERO) == 0 && betSlipRestrictions != null) {
                    betAmount = betSlipRestrictions.getSingleBetDefaultAmount();
                }
                BetSlipType betSlipType = new BetSlipType(jengabetOdds, 5,
                        R.string.label_jengabet, 1, betAmount, "", 0, null);
                betSlipType.setPossibleWin(utils.calculatePossibleWinningsFormatted(betSlipType.getTotalOdds(),
                        betAmount, false));
                betSlipTypes.add(betSlipType);
            }
        }

        // An empty rebuild shows the not-found view and sends no list to the view.
        if (!betSlipTypes.isEmpty()) {
            getViewState().showNotFoundView(false);
            ((BetSlipView) getViewState()).setObject(new ArrayList<>(betSlipTypes));
        } else {
            getViewState().showNotFoundView(true);
        }

        // The total bet amount row is shown only when two or more entry kinds are present.
        if (betSlipTypes.size() > 1) {
            getViewState().showTotalBetAmount(true);
        } else {
            getViewState().showTotalBetAmount(false);
        }
    }

    /**
     * Rebuilds only when a build has already run and the default bet amount has changed since
     * then. Before the first build oldDefaultBetAmount is null, so nothing happens.
     */
    public void changeDefaultBetAmount() {
        if (oldDefaultBetAmount != null && oldDefaultBetAmount.compareTo(pref.getDefaultBetAmount()) != 0) {
            setSelectedOdds();
        }
    }

    // Return: true if valid, false otherwise
    private boolean isValidPreMatchAndJengaBet(BetSlipType bsType, BigDecimal balance) {
        // Checks in this order: the single limits (one selection) or the count and multi limits
        // (more selections), then the balance. The first failure shows its message and returns
        // false. Example: with a single minimum of 10 and a stake of 5,
        // getMinBetSingle().compareTo(5) is positive and the minimum message is shown. The balance
        // is what placeBets leaves after the stakes of slips already found valid. An empty list
        // returns false with no message, and JengaBet uses these pre-match restrictions too.
        List<Object> selections = bsType.getMatches();

        if (PrimitiveTypeUtils.isListOk(selections)) {
            BigDecimal betMoneySum = bsType.getBetMoneySum();

            if (selections.size() == 1) {
                // Check min bet amount
                if (betSlipRestrictions.getMinBetSingle().compareTo(betMoneySum) > 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.minimum_bet_amount, currency, betSlipRestrictions.getMinBetSingle());
                    return false;
                }
                // Check max bet amount
                if (betSlipRestrictions.getMaxBetSingle().compareTo(betMoneySum) < 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.maximum_bet_amount, currency, betSlipRestrictions.getMaxBetSingle());
                    return false;
                }
            } else if (!selections.isEmpty() && selections.size() > 1) {
                // Check max bet matches
                if (selections.size() > betSlipRestrictions.getMaxBetNum()) {
                    showErrWarnMessage(bsType.getBetSlipType(), true, "bet",
                            R.string.too_many_bets);
                    return false;
                }
                // Check min bet amount
                if (betSlipRestrictions.getMinBetMulti().compareTo(betMoneySum) > 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.minimum_bet_amount, currency, betSlipRestrictions.getMinBetMulti());
                    return false;
                }
                // Check max bet amount
                if (betSlipRestrictions.getMaxBetMulti().compareTo(betMoneySum) < 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.maximum_bet_amount, currency, betSlipRestrictions.getMaxBetMulti());
                    return false;
                }
            }

            // Finally check if user has enough money
            if (balance.compareTo(betMoneySum) < 0) {
                showErrWarnMessage(bsType.getBetSlipType(), false, "bet",
                        R.string.err_not_enough_amount);
                return false;
            }
            return true;
        }
        return false;
    }

    // Return: true if valid, false otherwise
    private boolean isValidJp(BetSlipType bsType, BigDecimal balance) {
        // A mega slip (2) must have exactly getJpMegaSize selections and a jackpot slip (3)
        // exactly getJpJackpotSize; with a size of 13, both 12 and 14 selections fail. Next, in
        // Tanzania with a stored "free jackpot" state, any match with two or more chosen
        // selections rejects the slip, and the balance check is skipped. Each failure shows its
        // message.
        List<Object> selections = bsType.getMatches();

        if (PrimitiveTypeUtils.isListOk(selections)) {
            BigDecimal betMoneySum = bsType.getBetMoneySum();

            if (bsType.getBetSlipType() == 2) {
                if (selections.size() != jpSummary.getJpMegaSize()) {
                    showErrWarnMessage(bsType.getBetSlipType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    return false;
                }
            } else if (bsType.getBetSlipType() == 3) {
                if (selections.size() != jpSummary.getJpJackpotSize()) {
                    showErrWarnMessage(bsType.getBetSlipType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    return false;
                }
            }

            // A free jackpot allows only one option per match
            if (CommonConfig.isTanzania() && pref.getFreeJp().equals("free jackpot") && !isSingleJp(selections)) {
                showErrWarnMessage(bsType.getBetSlipType(), false, "bet", R.string.doubles_not_allowed_freejp);
                return false;
            }

            // Finally check if user has enough money
            if (balance.compareTo(betMoneySum) < 0
                    // A free jackpot needs no balance
                    && !(CommonConfig.isTanzania() && pref.getFreeJp().equals("free jackpot"))) {
                showErrWarnMessage(bsType.getBetSlipType(), false, "bet", R.string.err_not_enough_amount);
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * True when each match has at most one chosen selection; an empty list gives true. The &= form
     * visits every match.
     */
    private boolean isSingleJp(List<Object> selections) {
        boolean isSingleJp = true;
        for (Object o : selections) {
            Match match = (Match) o;
            isSingleJp &= match.getChosenOddsSelections().size() <= 1;
        }
        return isSingleJp;
    }

    // Return: true if valid, false otherwise
    private boolean isValidJp2020(BetSlipType bsType, BigDecimal balance, List<Jp2020BetAmounts.Jp2020Amount> amounts) {
        // A type 6 slip needs an amount entry whose title equals the selection count, the same
        // rule setSelectedOdds uses to pick the stake. After that only the balance is checked,
        // with no min or max limits.
        List<Object> selections = bsType.getMatches();

        if (PrimitiveTypeUtils.isListOk(selections)) {
            BigDecimal betMoneySum = bsType.getBetMoneySum();

            if (bsType.getBetSlipType() == 6)
                if (!existAmountInSummary(amounts, selections.size())) {
                    showErrWarnMessage(bsType.getBetSlipType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    return false;
                }

            // Finally check if user has enough money
            if (balance.compareTo(betMoneySum) < 0) {
                showErrWarnMessage(bsType.getBetSlipType(), false, "bet", R.string.err_not_enough_amount);
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Linear search for an entry titled with this count; with 13 selections and titles 12 and 13,
     * it returns true.
     */
    public boolean existAmountInSummary(List<Jp2020BetAmounts.Jp2020Amount> amounts, int selections) {
        for (Jp2020BetAmounts.Jp2020Amount jp2020Amount : amounts)
            if (jp2020Amount.getJpTitleInt() == selections)
                return true;
        return false;
    }

    // Return: true if valid, false otherwise
    private boolean isValidLive(BetSlipType bsType, BigDecimal balance) {
        // Same order as the pre-match check, with the live limits: getSingleMin/Max for one
        // selection, then getMultiMaxGames and getMultiMin/Max for more, then the balance.
        List<Object> selections = bsType.getMatches();

        if (PrimitiveTypeUtils.isListOk(selections)) {
            BigDecimal betMoneySum = bsType.getBetMoneySum();

            if (selections.size() == 1) {
                // Check min bet amount
                if (liveBetRestrictions.getSingleMin().compareTo(betMoneySum) > 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.minimum_bet_amount, currency, liveBetRestrictions.getSingleMin());
                    return false;
                }
                // Check max bet amount
                if (liveBetRestrictions.getSingleMax().compareTo(betMoneySum) < 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.maximum_bet_amount, currency, liveBetRestrictions.getSingleMax());
                    return false;
                }
            } else if (!selections.isEmpty() && selections.size() > 1) {
                // Check max bet matches
                if (selections.size() > liveBetRestrictions.getMultiMaxGames()) {
                    showErrWarnMessage(bsType.getBetSlipType(), true, "bet",
                            R.string.too_many_bets);
                    return false;
                }
                // Check min bet amount
                if (liveBetRestrictions.getMultiMin().compareTo(betMoneySum) > 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.minimum_bet_amount, currency, liveBetRestrictions.getMultiMin());
                    return false;
                }
                // Check max bet amount
                if (liveBetRestrictions.getMultiMax().compareTo(betMoneySum) < 0) {
                    showMoneyErrMsg(bsType.getBetSlipType(), false, "bet_amount_err",
                            R.string.maximum_bet_amount, currency, liveBetRestrictions.getMultiMax());
                    return false;
                }
            }

            // Finally check if user has enough money
            if (balance.compareTo(betMoneySum) < 0) {
                showErrWarnMessage(bsType.getBetSlipType(), false, "bet",
                        R.string.err_not_enough_amount);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Validates the view's entries against a fresh balance and then confirms. The list is stored
     * before the request so that onBetConfirmed and the callbacks work on it. A user who is not
     * authenticated gets the login dialog instead.
     */
    public void placeBets(List<Object> betSlips) {
        getViewState().showCommonTopErrWarnMsg(false, false);

        if (!PrimitiveTypeUtils.isListOk(betSlips)) return;
        this.betSlips = betSlips;

        if (pref.isAuthenticated()) {
            userBalanceRepository.getBalance(ApiVersionDetector.getApiVersion(),
                            pref.getUsername(), pref.getAccessToken())
                            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                            .subscribe(new Subscriber() {

                                @Override
                                public void onError(Throwable e) {
                                    handleResponseError(e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    BalanceResponse resp = (BalanceResponse) o;

                                    if (resp != null) {
                                        BetSlipType preMatchSlip = null, jackpotSlip = null, liveSlip = null, jengaBetSlip = null, jp2020Slip = null;
                                        // Collect the slips of each type and their bet amounts
                                        for (int i = 0; i < betSlips.size(); i++) {
                                            // Kinds 2 and 3 share jackpotSlip. With two entries of
                                            // one kind, the later one wins, both for the slip and
                                            // for its stake.
                                            BetSlipType currSlip = (BetSlipType) betSlips.get(i);
                                            switch (currSlip.getBetSlipType()) {
                                                case 1:
                                                    preMatchSlip = currSlip;
                                                    betAmountPreMatch = currSlip.getBetMoneySum();
                                                    break;
                                                case 2:
                                                case 3:
                                                    jackpotSlip = currSlip;
                                                    betAmountJackpot = currSlip.getBetMoneySum();
                                                    break;
                                                case 4:
                                                    liveSlip = currSlip;
                                                    betAmountLive = currSlip.getBetMoneySum();
                                                    break;
                                                case 5:
                                                    jengaBetSlip = currSlip;
                                                    betAmountJengaBet = currSlip.getBetMoneySum();
                                                    break;
                                                case 6:
                                                    jp2020Slip = currSlip;
                                                    betAmountJp2020 = currSlip.getBetMoneySum();
                                                    break;
                                            }
                                        }

                                        BigDecimal balanceAmount = resp.getBalanceBD();

                                        // Check any validity errors
                                        validPreMatch = false;
                                        validLive = false;
                                        validJp = false;
                                        validJp2020 = false;
                                        validJengaBet = false;

                                        // Slips are checked in the order pre-match, live,
                                        // JengaBet, jackpot, JP2020, each against the balance
                                        // minus the stakes of earlier slips that passed. Example:
                                        // with a balance of 100 and a valid pre-match stake of 60,
                                        // a live stake of 50 is checked against 40 and fails. The
                                        // JP2020 check subtracts the pre-match, live and JengaBet
                                        // stakes but not the jackpot stake.
                                        if (preMatchSlip != null) {
                                            validPreMatch = isValidPreMatchAndJengaBet(preMatchSlip, balanceAmount);
                                        }

                                        if (liveSlip != null) {
                                            balanceAmount = resp.getBalanceBD();
                                            if (validPreMatch) balanceAmount = balanceAmount.subtract(betAmountPreMatch);
                                            validLive = isValidLive(liveSlip, balanceAmount);
                                        }

                                        if (jengaBetSlip != null) {
                                            balanceAmount = resp.getBalanceBD();
                                            if (validPreMatch) balanceAmount = balanceAmount.subtract(betAmountPreMatch);
                                            if (validLive) balanceAmount = balanceAmount.subtract(betAmountLive);
                                            validJengaBet = isValidPreMatchAndJengaBet(jengaBetSlip, balanceAmount);
                                        }

                                        if (jackpotSlip != null) {
                                            balanceAmount = resp.getBalanceBD();
                                            if (validPreMatch) balanceAmount = balanceAmount.subtract(betAmountPreMatch);
                                            if (validLive) balanceAmount = balanceAmount.subtract(betAmountLive);
                                            if (validJengaBet) balanceAmount = balanceAmount.subtract(betAmountJengaBet);
                                            validJp = isValidJp(jackpotSlip, balanceAmount);
                                        }

                                        if (jp2020Slip != null) {
                                            balanceAmount = resp.getBalanceBD();
                                            if (validPreMatch) balanceAmount = balanceAmount.subtract(betAmountPreMatch);
                                            if (validLive) balanceAmount = balanceAmount.subtract(betAmountLive);
                                            if (validJengaBet) balanceAmount = balanceAmount.subtract(betAmountJengaBet);
                                            // setSelectedOdds builds a type 6 entry only when
                                            // jp2020Summary is present; the amount table is read
                                            // from that summary here.
                                            validJp2020 = isValidJp2020(jp2020Slip, balanceAmount, jp2020Summary.jackpotBetAmounts.amounts);
                                        }

                                        // The total sums the stakes of every slip present, valid
                                        // or not; each absent slip passes null to getOkBgDec.
                                        // Example: a balance of 100 against a total of 130 shows
                                        // the quick deposit dialog with 100 and the missing 30.
                                        // When quick deposit is off, a short balance falls through
                                        // to the branches below.
                                        BigDecimal betTotalValue = (PrimitiveTypeUtils.getOkBgDec(preMatchSlip != null ? betAmountPreMatch : null)
                                                .add(PrimitiveTypeUtils.getOkBgDec(liveSlip != null ? betAmountLive : null))
                                                .add(PrimitiveTypeUtils.getOkBgDec(jengaBetSlip != null ? betAmountJengaBet : null))
                                                .add(PrimitiveTypeUtils.getOkBgDec(jackpotSlip != null ? betAmountJackpot : null))
                                                .add(PrimitiveTypeUtils.getOkBgDec(jp2020Slip != null ? betAmountJp2020 : null)));

                                        // Not enough money for all bets: offer a quick deposit
                                        if (resp.getBalanceBD().compareTo(betTotalValue) < 0
                                                && config.isQuickDepositEnabled()) {
                                            // In South Africa an unverified user gets the help
                                            // number dialog instead of the deposit dialog.
                                            if (CommonConfig.isSouthAfrica() &&
                                                    pref.getUserStatus().equalsIgnoreCase("unverified"))
                                                getViewState().showUnverifiedDialog(config.getNumber1Help());
                                            else
                                                getViewState().showQuickDepositDialog(
                                                        MoneyUtils.getMoneyFormat(resp.getBalance())
                                                        , MoneyUtils.getMoneyFormat(
                                                                betTotalValue.subtract(resp.getBalanceBD()).doubleValue()));
                                        } else if (betSlips.size() == 1) {
                                            // With a single entry, nothing continues unless that
                                            // slip passed; the validator has already shown the
                                            // reason.
                                            if ((preMatchSlip != null && validPreMatch)
                                                    || (liveSlip != null && validLive)
                                                    || (jengaBetSlip != null && validJengaBet)
                                                    || (jackpotSlip != null && validJp)
                                                    || (jp2020Slip != null && validJp2020)) {
                                                if (pref.isDirectModeEnabled())
                                                    onBetConfirmed();
                                                else
                                                    getViewState().showConfirmBetDialog();
                                            }
                                        } else if (pref.isDirectModeEnabled()) {
                                            // With several entries the confirm goes on even if
                                            // some failed, because onBetConfirmed sends only the
                                            // kinds whose valid flag is set. Direct mode sends at
                                            // once; otherwise the confirm dialog is shown.
                                            onBetConfirmed();
                                        } else {
                                            getViewState().showConfirmBetDialog();
                                        }
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                }
                            });

        } else {
            getViewState().showLoginDialog();
        }
    }


    /**
     * Sends one request per kind that is valid and not yet placed, in the order pre-match,
     * jackpot, live, JengaBet, JP2020, and each callback handles only its own entry. It depends on
     * betSlips, the valid* flags and the betAmount* stakes set by placeBets, and returns at once
     * when betSlips is empty or unset.
     */
    public void onBetConfirmed() {
        if (!PrimitiveTypeUtils.isListOk(betSlips)) return;

        LoginResponse user = pref.getUser();
        BetSlipType preMatchSlip = null, jackpotSlip = null, liveSlip = null, jengaBetSlip = null, jp2020Slip = null;

        // Find the slip of each type and the jackpot parameters
        int megaJackpotTag = 0;
        String segmentJackpotType = "";
        String jackpotSegmentJp2020Type = "";
        BigDecimal jackpotSegment2020Amount = null;
        boolean isMega = false;

        // A mega entry sets the tag to jpSummary.getMegaId and the type to "MJP"; a jackpot entry
        // uses getId and "JP". For JP2020, the jackpot id comes from the prizes and the amount
        // from the entry titled with the match count; the amount stays null when nothing matches.
        for (int i = 0; i < betSlips.size(); i++) {
            BetSlipType slip = (BetSlipType) betSlips.get(i);
            switch (slip.getBetSlipType()) {
                case 1:
                    preMatchSlip = slip;
                    break;
                case 2:
                    megaJackpotTag = jpSummary.getMegaId();
                    segmentJackpotType = "MJP";
                    isMega = true;
                    jackpotSlip = slip;
                    break;
                case 3:
                    megaJackpotTag = jpSummary.getId();
                    segmentJackpotType = "JP";
                    isMega = false;
                    jackpotSlip = slip;
                    break;
                case 4:
                    liveSlip = slip;
                    break;
                case 5:
                    jengaBetSlip = slip;
                    break;
                case 6:
                    jp2020Slip = slip;
                    int totalBetSlips = slip.matchSize();
                    if (jp2020Summary != null && jp2020Summary.jackpotPrizes != null) {
                        jackpotSegmentJp2020Type = jp2020Summary.jackpotPrizes.getJackpotId();

                        for (Jp2020BetAmounts.Jp2020Amount amount : jp2020Summary.jackpotBetAmounts.amounts) {
                            if (amount.getJpTitleInt() == totalBetSlips) {
                                jackpotSegment2020Amount = BigDecimal.valueOf(amount.getAmount());
                                break;
                            }
                        }
                    }
                    break;
            }
        }

        // The spinner state starts empty for each confirm, so queue items from an earlier round
        // are not shown again.
        resetBetSpinnerVariables();

        if (preMatchSlip != null && !preMatchBetAlreadyPlaced && validPreMatch) {

            // Copies for use inside the callback; the live copy lets addOrUpdateBetSpinner know
            // whether both kinds are in play.
            BetSlipType finalPreMatchSlip = preMatchSlip;
            BetSlipType finalLiveSlip = liveSlip;
            List<SimpleBet> simpleBets = PlaceBetUtils.generateSimpleBetArray(finalPreMatchSlip);

            // Sends the stake captured by placeBets as text, the simple bets, the stored user's
            // operator, the accept-odds-change setting and the spinner flag from the pre-match
            // restrictions.
            authRepository.placeOrdinaryBet(ApiVersionDetector.getApiVersion(),
                    new PlaceOrdinaryBetParams(
                            pref.getUsername(),
                            pref.getAccessToken(),
                            betAmountPreMatch.toString(),
                            simpleBets,
                            user.getOperator(),
                            pref.isAcceptOddsChange(),
                            betSlipRestrictions.isBetSpinnerEnabled()))
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber() {

                        @Override
                        public void onError(Throwable e) {
                            // An HTTP error body is read as a PlaceBetResponse and handled like a
                            // refused reply; other errors go to handleResponseError. If reading
                            // the body throws, the error is only logged and the spinner is not
                            // updated.
                            try {
                                if (e instanceof HttpException) {
                                    Response<?> response = ((HttpException) e).response();
                                    handleResponse(gson.fromJson(response.errorBody().string(),
                                            PlaceBetResponse.class));
                                } else {
                                    handleResponseError(e);
                                }
                                addOrUpdateBetSpinner(null, finalPreMatchSlip, finalLiveSlip, TYPE_PRE_MATCH);
                            } catch (IOException e1) {
                                TLog.e(e1.toString());
                            }
                        }

                        private void handleResponse(PlaceBetResponse resp) {
                            // Codes 409 and 1010 with isChanged set mean the odds moved: the new
                            // prices are written into the stored selections, the slip is rebuilt
                            // and the odds-changed message is shown. Without isChanged, only the
                            // server text is shown.
                            if (resp.getReturnCode() == 409 || resp.getReturnCode() == 1010) {
                                if (resp.isChanged()) {
                                    Map<Long, Object> prematchMap =
                                            pref.getSelectedOddsPreMatch();
                                    List<SimpleBet> modifiedOdds = resp.getModifiedOdds();

                                    // For every changed price, each stored match is checked
                                    // through its first chosen selection. Example: a cached
                                    // selection with id 5 and odds 1.80, against server odd 5 at
                                    // 1.95, gets old odd 1.80 and odds 1.95.
                                    for (SimpleBet fromServer :
                                            modifiedOdds) {
                                        if (prematchMap != null && prematchMap.values() != null) {
                                            Iterator<Object> iterator = prematchMap.values().iterator();
                                            while (iterator != null && iterator.hasNext()) {
                                                Match match = (Match) iterator.next();

                                                Iterator iMatch = match.getChosenOddsSelections().iterator();

                                                // Only the first chosen selection of the match is compared
                                                if (iMatch != null && iMatch.hasNext()) {
                                                    Selection cached = (Selection) iMatch.next();

                                                    if (cached != null && !fromServer.getCoef().equals(cached.getOdds())) {
                                                        if (cached.getId() == fromServer.getOdd()) {
                                                            cached.setOldOdd(cached.getOdds());
                                                            cached.setOdds(fromServer.getCoef());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The map is written back before the rebuild, because
                                    // setSelectedOdds reads the selections from Preferences.
                                    pref.setSelectedOddsPreMatch(prematchMap);
                                    setSelectedOdds();
                                    showErrWarnMessage(finalPreMatchSlip.getBetSlipType(), resp.isWarning(),
                                            resp.getMsgPlace(), R.string.the_odds_have_changed);
                                } else {
                                    showErrWarnMessage(finalPreMatchSlip.getBetSlipType(), resp.isWarning(),
                                            resp.getMsgPlace(), resp.getMsgText());
                                }
                            } else if (resp.getReturnCode() == 67 || resp.getReturnCode() == 58) {
                                // Codes 67 and 58 attach the server text, as a warning or an
                                // error, to the match whose smsId equals getGameId; the map is
                                // then saved and the slip rebuilt.
                                Map<Long, Object> prematchMap = pref.getSelectedOddsPreMatch();

                                if (prematchMap != null && prematchMap.values() != null) {
                                    Iterator<Object> iterator = prematchMap.values().iterator();
                                    while (iterator != null && iterator.hasNext()) {
                                        Object next = iterator.next();
                                        Match match = (Match) next;

                                        if (match != null) {
                                            if (match.getSmsId() == resp.getGameId()) {
                                                if (resp.isWarning()) {
                                                    match.setWarningMsg(resp.getMsgText());
                                                } else {
                                                    match.setErrorMsg(resp.getMsgText());
                                                }
                                            }
                                        }
                                    }
                                }

                                showErrWarnMessage(finalPreMatchSlip.getBetSlipType(), resp.isWarning(),
                                        resp.getMsgPlace(), resp.getMsgText());
                                pref.setSelectedOddsPreMatch(prematchMap);
                                setSelectedOdds();
                            } else {
                                showErrWarnMessage(finalPreMatchSlip.getBetSlipType(), resp.isWarning(),
                                        resp.getMsgPlace(), resp.getMsgText());
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            PlaceBetResponse resp = (PlaceBetResponse) o;

                            if (resp != null) {
                                // Only return code 0 counts as placed; any other code goes through
                                // the same handling as an HTTP error body.
                                if (resp.getReturnCode() == 0) {
                                    preMatchBetAlreadyPlaced = true;

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("Betslip_Size", simpleBets.size());
                                    bundle.putString("Bet_amount", betAmountPreMatch.toString());
                                    analytics.setCustomEvent("Ordinary_Bet", bundle);

                                    // The stored stake is set to 0 and the odds are cleared, so
                                    // the next rebuild has no pre-match entry. The entry in
                                    // betSlips remains and is turned into item type 2 with the
                                    // server text.
                                    pref.setPreMatchAmount(BigDecimal.ZERO);
                                    pref.clearPreMatchOdds();

                                    for (int i = 0; i < betSlips.size(); i++) {
                                        BetSlipType slip = (BetSlipType) betSlips.get(i);
                                        if (slip.getBetSlipType() == 1) {
                                            slip.setSuccessMsg(resp.getMsgText());
                                            slip.setItemType(2);
                                            break;
                                        }
                                    }

                                    // The queue item carries the multiplier and short bet id from
                                    // the reply, with the slip's stake, odds, possible win, title
                                    // and multi flag.
                                    BSpinPreMatchLiveQueue spinQueue = new BSpinPreMatchLiveQueue(
                                            resp.getMultiplier(),
                                            finalPreMatchSlip.getBetMoneySum(),
                                            finalPreMatchSlip.getTotalOdds(),
                                            finalPreMatchSlip.getPossibleWin(),
                                            finalPreMatchSlip.getTitleRes(),
                                            isMultiBet(finalPreMatchSlip.getMatches().size()),
                                            resp.getShortBetId());
                                    addOrUpdateBetSpinner(spinQueue, finalPreMatchSlip, finalLiveSlip, TYPE_PRE_MATCH);
                                    getViewState().refreshList();
                                } else {
                                    // A refused bet still calls addOrUpdateBetSpinner without an
                                    // item, which inserts the spinner again when live already
                                    // filled it.
                                    addOrUpdateBetSpinner(null, finalPreMatchSlip, finalLiveSlip, TYPE_PRE_MATCH);
                                    handleResponse(resp);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

        if (jackpotSlip != null && !jpBetAlreadyPlaced && validJp) {
            // Builds a comma list of every chosen selection id across the jackpot matches; for
            // example, matches with 11 and with 12 and 13 give "11,12,13". deleteCharAt drops the
            // trailing comma.
            StringBuilder selectionIds = new StringBuilder();
            BetSlipType finalJackpot2Slip = jackpotSlip;
            String finalMegaSegmentType = segmentJackpotType;
            for (Object o : jackpotSlip.getMatches()) {
                Match m = (Match) o;
                for (Selection selection : m.getChosenOddsSelections()) {
                    selectionIds.append(selection.getId()).append(",");
                }
            }
            selectionIds.deleteCharAt(selectionIds.length() - 1);
            boolean finalIsMega = isMega;
            // The tag picks the mega or regular jackpot, sent with the mega flag, the selection
            // list, the operator and the quick pick setting.
            PlaceJackpotBetParams params = new PlaceJackpotBetParams(pref.getUsername(),
                    pref.getAccessToken(), megaJackpotTag, finalIsMega, selectionIds.toString(),
                    user.getOperator(), pref.isQuickPick());
            // Jackpot requests use getApiV4V2() and the jackpot loading indicator, which the
            // JP2020 request shares.
            authRepository.placeJackpotBet(ApiVersionDetector.getApiV4V2(), params)
                            .doOnSubscribe(() -> getViewState().showJpLoading(true))
                            .doOnTerminate(() -> getViewState().showJpLoading(false))
                            .subscribe(new Subscriber() {
                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        if (e instanceof HttpException) {
                                            Response<?> response = ((HttpException) e).response();
                                            handleResponse(gson.fromJson(response.errorBody().string(),
                                                    PlaceJackpotBetResponse.class));
                                        } else {
                                            handleResponseError(e);
                                        }
                                    } catch (IOException e1) {
                                        TLog.e(e1.toString());
                                    }
                                }

                                @Override
                                public void onNext(Object o) {
                                    PlaceJackpotBetResponse resp = (PlaceJackpotBetResponse) o;

                                    if (resp != null) {
                                        if (resp.getReturnCode() == 0) {
                                            // validJp is read again when the reply arrives; it is
                                            // a field, so a placeBets run in between can have
                                            // changed it.
                                            if (validJp) {
                                                jpBetAlreadyPlaced = true;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("Jackpot_Type", finalMegaSegmentType);
                                                // Combinations is the entry's total odds rounded
                                                // half up to a whole number; for example, 2.5
                                                // becomes 3.
                                                bundle.putSerializable("Combinations", finalJackpot2Slip.getTotalOdds().setScale(0, BigDecimal.ROUND_HALF_UP));
                                                analytics.setCustomEvent("Jackpot_Bet", bundle);

                                                // Both the mega and jackpot selections are cleared,
                                                // whichever kind was placed, and quick pick is
                                                // reset.
                                                pref.clearMegaJackpotOdds();
                                                pref.clearJackpotOdds();
                                                pref.setIsQuickPick(false);

                                                // Check updated freejp
                                                if (CommonConfig.isTanzania()) {
                                                    // The view re-checks the free jackpot state, passing
                                                    // no profile.
                                                    getViewState().checkFreeJp(null);
                                                }

                                                for (int i = 0; i < betSlips.size(); i++) {
                                                    BetSlipType slip = (BetSlipType) betSlips.get(i);
                                                    if (slip.getBetSlipType() == 2
                                                            || slip.getBetSlipType() == 3) {
                                                        slip.setSuccessMsg(resp.getMsgText());
                                                        slip.setItemType(2);
                                                        break;
                                                    }
                                                }
                                                getViewState().refreshList();
                                            } else {
                                                // isMega maps back to entry kind 2 or 3 for the
                                                // message.
                                                showErrWarnMessage((finalIsMega ? 2 : 3),
                                                        resp.isWarning(), "bet", R.string.jp_err_choose_at_least_one);
                                            }

                                        } else {
                                            handleResponse(resp);
                                        }
                                    }
                                }

                                private void handleResponse(PlaceJackpotBetResponse resp) {
                                    // 423 shows the inactive jackpot message, 409 and 29 the
                                    // already placed message, and any other code the server text.
                                    if (resp.getReturnCode() == 423) {
                                        showErrWarnMessage(finalJackpot2Slip.getBetSlipType(), resp.isWarning(),
                                                resp.getMsgPlace(), R.string.jp_err_inactive);
                                    } else if (resp.getReturnCode() == 409 || resp.getReturnCode() == 29) {
                                        showErrWarnMessage(finalJackpot2Slip.getBetSlipType(), resp.isWarning(),
                                                resp.getMsgPlace(), R.string.jp_err_bet_already_placed);
                                    } else {
                                        showErrWarnMessage(finalJackpot2Slip.getBetSlipType(), resp.isWarning(),
                                                resp.getMsgPlace(), resp.getMsgText());
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
        }

        // Live bets go through liveUserRepository with the live stake, the accept-odds-change
        // setting and the live spinner flag. The currency is sent only when CommonConfig.isIOM();
        // otherwise it is empty.
        if (liveSlip != null && !liveBetAlreadyPlaced && validLive) {
            BetSlipType finalPreMatchSlip = preMatchSlip;
            BetSlipType finalLiveSlip1 = liveSlip;
            List liveSimpleBets = PlaceLiveBetUtils.generateLiveSimpleBets(liveSlip);
            PlaceLiveBetRequest liveBetRequest = new PlaceLiveBetRequest(
                    betAmountLive.toString(),
                    pref.isAcceptOddsChange(),
                    liveSimpleBets,
                    CommonConfig.isIOM() ? pref.getCurrency() : "",
                    liveBetRestrictions.isBetSpinnerEnabled());
            liveUserRepository.placeBet(pref.getAccessToken(),
                    ApiVersionDetector.getApiVersion(), pref.getUsername(), liveBetRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> getViewState().showLiveLoading(true))
                    .doOnTerminate(() -> getViewState().showLiveLoading(false))
                    .subscribe(new Subscriber() {

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (e instanceof HttpException) {
                                    Response<?> response = ((HttpException) e).response();
                                    handleResponse(gson.fromJson(response.errorBody().string(),
                                            PlaceLiveBetResponse.class));
                                } else {
                                    handleResponseError(e);
                                }
                                // As for pre-match, a failed bet still updates the spinner without
                                // an item, unless reading the body throws.
                                addOrUpdateBetSpinner(null, finalPreMatchSlip, finalLiveSlip1, TYPE_LIVE);
                            } catch (IOException e1) {
                                TLog.e(e1.toString());
                            }
                        }

                        private void handleResponse(PlaceLiveBetResponse resp) {
                            // The error map gives two int ids, a title and a message, shown
                            // through the two-id overload.
                            Map<String, Integer> error = resp.getError();
                            int title = error.get("title");
                            int msg = error.get("msg");

                            // On BETS_ERR_SELECTIONS_CHANGES, each stored live event is checked
                            // through its first chosen selection. When the event id, the market id
                            // from getLM() and the selection id all equal the server's, the market
                            // status and the old and new odds are copied. The map is saved and the
                            // slip rebuilt before the message.
                            if (resp.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {
                                List<SelectionErrors> selectionErrors = resp.getSelectionErrors();

                                Map<Long, Object> jengabetMap =
                                        pref.getSelectedOddsLive();

                                for (SelectionErrors fromServer : selectionErrors) {
                                    if (jengabetMap != null && jengabetMap.values() != null) {
                                        Iterator<Object> iterator = jengabetMap.values().iterator();
                                        while (iterator != null && iterator.hasNext()) {
                                            LiveEvent o = (LiveEvent) iterator.next();

                                            Iterator iSel = o.getChosenOddsSelections().iterator();

                                            // Only the first chosen selection of the event is compared
                                            if (iSel != null && iSel.hasNext()) {
                                                LiveSelection selection = (LiveSelection) iSel.next();

                                                if (selection != null) {
                                                    if (o.getLM().getEventId() == fromServer.getEventId()) {
                                                        if (o.getLM().getId() == fromServer.getMarketId()) {
                                                            if (selection.getId() == fromServer.getSelectionId()) {
                                                                selection.setMarketStatus(fromServer.getMarketStatus());
                                                                selection.setOldOdd(fromServer.getOldOdds());
                                                                selection.setCurrOdds(fromServer.getNewOdds());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                pref.setSelectedOddsLive(jengabetMap);
                                setSelectedOdds();
                                showErrWarnMessage(finalLiveSlip1.getBetSlipType(), resp.isWarning(), resp.getMsgPlace(),
                                        title, msg);
                            } else {
                                showErrWarnMessage(finalLiveSlip1.getBetSlipType(), resp.isWarning(), resp.getMsgPlace(),
                                        title, msg);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            PlaceLiveBetResponse resp = (PlaceLiveBetResponse) o;

                            // Any non-null reply counts as placed here; no return code is checked.
                            if (resp != null) {
                                liveBetAlreadyPlaced = true;

                                Bundle bundle = new Bundle();
                                bundle.putString("Bet_amount", betAmountLive.toString());
                                analytics.setCustomEvent("Live_Bet", bundle);

                                // As for pre-match, the stake is reset and the odds cleared, so
                                // the next rebuild has no live entry.
                                pref.setLiveAmount(BigDecimal.ZERO);
                                pref.clearLiveOdds();

                                String betSuccessText;
                                // The Kenya format takes the excise tax as an extra argument
                                // before max winnings. The stake shown is getAmountValue when the
                                // excise tax percentage is non-zero, else getStakeValue.
                                if (CommonConfig.isKenya()) {
                                    betSuccessText = String.format(
                                            sPlacedSuccess,
                                            resp.getShortBetId(),
                                            resp.getCompetitor1(), resp.getCompetitor2(),
                                            currency + (betSlipRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                                    ? resp.getAmountValue() : resp.getStakeValue()),
                                            currency + resp.getExciseTax(),
                                            currency + resp.getMaxWinnings(),
                                            currency + MoneyUtils.getMoneyFormat(resp.getBalance()));
                                } else {
                                    betSuccessText = String.format(
                                            sPlacedSuccess,
                                            resp.getShortBetId(),
                                            resp.getCompetitor1(), resp.getCompetitor2(),
                                            currency + (betSlipRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                                    ? resp.getAmountValue() : resp.getStakeValue()),
                                            currency + resp.getMaxWinnings(),
                                            currency + MoneyUtils.getMoneyFormat(resp.getBalance()));
                                }

                                // Only the first live entry is marked.
                                for (int i = 0; i < betSlips.size(); i++) {
                                    BetSlipType slip = (BetSlipType) betSlips.get(i);
                                    if (slip.getBetSlipType() == 4) {
                                        slip.setSuccessMsg(betSuccessText);
                                        slip.setItemType(2);
                                        break;
                                    }
                                }

                                BSpinPreMatchLiveQueue spinQueue = new BSpinPreMatchLiveQueue(
                                        resp.getMultiplier(),
                                        finalLiveSlip1.getBetMoneySum(),
                                        finalLiveSlip1.getTotalOdds(),
                                        finalLiveSlip1.getPossibleWin(),
                                        finalLiveSlip1.getTitleRes(),
                                        isMultiBet(finalLiveSlip1.getMatches().size()),
                                        resp.getShortBetId());
                                addOrUpdateBetSpinner(spinQueue, finalPreMatchSlip, finalLiveSlip1, TYPE_LIVE);
                                getViewState().refreshList();
                            } else {
                                // A null reply updates the spinner without an item.
                                addOrUpdateBetSpinner(null, finalPreMatchSlip, finalLiveSlip1, TYPE_LIVE);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

        // JengaBet uses the live placement call with bet builder picks, no spinner flag and the
        // JengaBet loading indicator; it never touches the spinner.
        if (jengaBetSlip != null && !jengaBetAlreadyPlaced && validJengaBet) {
            BetSlipType finalJengaBetSlip = jengaBetSlip;
            List liveSimpleBets = PlaceLiveBetUtils.generateBetBuilderSimpleBets(jengaBetSlip);
            PlaceLiveBetRequest liveBetRequest = new PlaceLiveBetRequest(
                    betAmountJengaBet.toString(),
                    pref.isAcceptOddsChange(),
                    liveSimpleBets,
                    CommonConfig.isIOM() ? pref.getCurrency() : "", null);
            liveUserRepository.placeBet(pref.getAccessToken(),
                    ApiVersionDetector.getApiVersion(), pref.getUsername(), liveBetRequest)
                    .doOnSubscribe(() -> getViewState().showJengaBetLoading(true))
                    .doOnTerminate(() -> getViewState().showJengaBetLoading(false))
                    .subscribe(new Subscriber() {

                        private void handleResponse(PlaceLiveBetResponse resp) {
                            Map<String, Integer> error = resp.getError();
                            int title = error.get("title");
                            int msg = error.get("msg");

                            // The same update as for live, but over the stored JengaBet markets:
                            // the first selection of each market gets the old and new odds when
                            // the event, market and selection ids all match.
                            if (resp.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {
                                List<SelectionErrors> selectionErrors = resp.getSelectionErrors();

                                Map<Long, Object> jengabetMap =
                                        pref.getSelectedOddsJengaBet();

                                for (SelectionErrors fromServer : selectionErrors) {
                                    if (jengabetMap != null && jengabetMap.values() != null) {
                                        Iterator<Object> iterator = jengabetMap.values().iterator();
                                        while (iterator.hasNext()) {
                                            BetBuilderMarket market = (BetBuilderMarket) iterator.next();

                                            Iterator iSel = market.getSelections().iterator();

                                            // Only the first selection of the market is compared
                                            if (iSel != null && iSel.hasNext()) {
                                                BetBuilderSelection selection = (BetBuilderSelection) iSel.next();

                                                if (selection != null
                                                        && market.getEventId() == fromServer.getEventId()
                                                        && market.getId() == fromServer.getMarketId()
                                                        && selection.getId() == fromServer.getSelectionId()) {
                                                    selection.setOldOdd(fromServer.getOldOdds());
                                                    selection.setOdds(fromServer.getNewOdds());
                                                }
                                            }
                                        }
                                    }
                                }
                                pref.setSelectedOddsJengaBet(jengabetMap);
                                setSelectedOdds();
                                showErrWarnMessage(finalJengaBetSlip.getBetSlipType(), resp.isWarning(), resp.getMsgPlace(),
                                        title, msg);
                            } else {
                                showErrWarnMessage(finalJengaBetSlip.getBetSlipType(), resp.isWarning(), resp.getMsgPlace(),
                                        title, msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (e instanceof HttpException) {
                                    Response<?> response = ((HttpException) e).response();
                                    handleResponse(gson.fromJson(response.errorBody().string(),
                                            PlaceLiveBetResponse.class));
                                } else {
                                    handleResponseError(e);
                                }
                            } catch (IOException e1) {
                                TLog.e(e1.toString());
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            PlaceLiveBetResponse resp = (PlaceLiveBetResponse) o;

                            if (resp != null) {

                                jengaBetAlreadyPlaced = true;

                                Bundle bundle = new Bundle();
                                bundle.putString("Bet_amount", betAmountJengaBet.toString());
                                analytics.setCustomEvent("Custom_Bet", bundle);

                                // The stake is reset and the odds cleared, so the next rebuild has
                                // no JengaBet entry.
                                pref.setJengabetAmount(BigDecimal.ZERO);
                                pref.clearJengaBetOdds();

                                jengaBetAlreadyPlaced = true;

                                String betSuccessText;
                                if (CommonConfig.isKenya()) {
                                    // Kenya shows winnings after tax: maxWinnings - (maxWinnings -
                                    // amountValue) * tax / 100. Example: max 1000, amount 100 and
                                    // tax 20 give 1000 - 900 * 0.2 = 820. longValue() drops any
                                    // fraction of the tax, and division by 100 always terminates,
                                    // so divide needs no rounding mode.
                                    BigDecimal maxWinnings = new BigDecimal(resp.getMaxWinnings());
                                    BigDecimal amountValue = new BigDecimal(resp.getAmountValue());
                                    BigDecimal winnings = new BigDecimal(resp.getTaxPercentage().longValue()).divide(BigDecimal.valueOf(100));
                                    BigDecimal winningsAfterTax = maxWinnings.subtract(maxWinnings.subtract(amountValue).multiply(winnings));

                                    // Both branches pass the excise tax, since the Kenya format
                                    // takes seven arguments.
                                    if (betSlipRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) > 0) {
                                        betSuccessText = String.format(
                                                sPlacedSuccess,
                                                resp.getShortBetId(),
                                                resp.getCompetitor1(), resp.getCompetitor2(),
                                                currency + (betSlipRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                                        ? resp.getAmountValue() : resp.getStakeValue()),
                                                currency + resp.getExciseTax(),
                                                currency + MoneyUtils.getMoneyFormat(winningsAfterTax.doubleValue()),
                                                currency + MoneyUtils.getMoneyFormat(resp.getBalance()));
                                    } else {
                                        betSuccessText = String.format(
                                                sPlacedSuccess,
                                                resp.getShortBetId(),
                                                resp.getCompetitor1(), resp.getCompetitor2(),
                                                currency + (betSlipRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                                        ? resp.getAmountValue() : resp.getStakeValue()),
                                                currency + resp.getExciseTax(),
                                                currency + MoneyUtils.getMoneyFormat(winningsAfterTax.doubleValue()),
                                                currency + MoneyUtils.getMoneyFormat(resp.getBalance()));
                                    }
                                } else {
                                    // Outside Kenya the server's max winnings are shown unchanged.
                                    betSuccessText = String.format(
                                            sPlacedSuccess,
                                            resp.getShortBetId(),
                                            resp.getCompetitor1(), resp.getCompetitor2(),
                                            currency + (betSlipRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                                    ? resp.getAmountValue() : resp.getStakeValue()),
                                            currency + resp.getMaxWinnings(),
                                            currency + MoneyUtils.getMoneyFormat(resp.getBalance()));
                                }


                                // Only the first JengaBet entry is marked.
                                for (int i = 0; i < betSlips.size(); i++) {
                                    BetSlipType slip = (BetSlipType) betSlips.get(i);
                                    if (slip.getBetSlipType() == 5) {
                                        slip.setSuccessMsg(betSuccessText);
                                        slip.setItemType(2);
                                        break;
                                    }
                                }
                                getViewState().refreshList();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

        // betStake is parsed from the entry's possible-win text, and jackpotSegment2020Amount
        // stays null when no amount entry matched.
        if (jp2020Slip != null && !jp2020BetAlreadyPlaced && validJp2020) {
            BetSlipType finalJp2020Slip = jp2020Slip;
            List amounts = PlaceBetUtils.generateJp2020Bets(jp2020Slip);
            BigDecimal betStake = MoneyUtils.strToBigDecimal(jp2020Slip.getPossibleWin());
            // Sends the jackpot id, user, operator, the parsed stake, the table amount and the
            // per-match picks from generateJp2020Bets.
            jp2020Repository.placeJp2020Bet(pref.getUsername(), pref.getAccessToken(), new PlaceJp2020BetParams(
                                    jackpotSegmentJp2020Type,
                                    pref.getUsername(),
                                    user.getOperator(),
                                    betStake,
                                    jackpotSegment2020Amount,
                                    amounts))
                            .doOnSubscribe(() -> getViewState().showJpLoading(true))
                            .doOnTerminate(() -> getViewState().showJpLoading(false))
                            .subscribe(new Subscriber() {
                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        if (e instanceof HttpException) {
                                            final Response<?> response = ((HttpException) e).response();
                                            // An HTTP error body is read as PlaceJp2020Error, and
                                            // its message is shown on entry kind 6.
                                            PlaceJp2020Error error = gson.fromJson(response.errorBody().string(), PlaceJp2020Error.class);
                                            showErrWarnMessage(6, false,
                                                    "bet", error.getMessage());
                                        } else {
                                            handleResponseError(e);
                                        }
                                    } catch (IOException e1) {
                                        TLog.e(e1.toString());
                                    }
                                }

                                @Override
                                public void onNext(Object o) {
                                    PlaceJp2020BetResponse resp = (PlaceJp2020BetResponse) o;

                                    if (resp != null) {
                                        // As for the jackpot, validJp2020 is read again when the
                                        // reply arrives.
                                        if (validJp2020) {
                                            jp2020BetAlreadyPlaced = true;

                                            // intValue truncates: total odds of 12.9 report 12
                                            // combinations, both in analytics and in the success
                                            // text.
                                            int comb = finalJp2020Slip.getTotalOdds().intValue();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("Jackpot_Type", "Jackpot2020");
                                            bundle.putSerializable("Combinations", comb);
                                            analytics.setCustomEvent("Jackpot2020_Bet", bundle);

                                            // Clears the JP2020 picks and quick pick, so the next
                                            // rebuild has no JP2020 entry.
                                            pref.clearJp2020Odds();
                                            pref.setIsQuickPick(false);

                                            // The field currency is used here, with a space before
                                            // the stake and before the balance.
                                            String jp2020SuccessText = String.format(
                                                    sJp2020PlacedSuccess,
                                                    String.valueOf(comb), resp.getShortBetId(),
                                                    currency + " " + resp.getBetStake(),
                                                    currency + " " + MoneyUtils.getMoneyFormat(resp.getBalance()));

                                            for (int i = 0; i < betSlips.size(); i++) {
                                                BetSlipType slip = (BetSlipType) betSlips.get(i);
                                                if (slip.getBetSlipType() == 6) {
                                                    slip.setSuccessMsg(jp2020SuccessText);
                                                    slip.setItemType(2);
                                                    break;
                                                }
                                            }
                                            getViewState().refreshList();
                                        } else {
                                            showErrWarnMessage(6, false,
                                                    "bet", R.string.jp_err_choose_at_least_one);
                                        }
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
        }
    }

    /**
     * Removes one selection by its key from the stored map of the given kind and writes the map
     * back; the mega jackpot and jackpot kinds also reset quick pick. Unknown kinds do nothing,
     * and the slip is not rebuilt here.
     */
    public void removeSpecificOdds(long oddsId, int betType) {
        Map<Long, Object> map;

        switch (betType) {
            case 1:
                map = pref.getSelectedOddsPreMatch();
                if (map != null) map.remove(oddsId);
                pref.setSelectedOddsPreMatch(map);
                break;
            case 2:
                map = pref.getSelectedOddsMegaJackpot();
                if (map != null) map.remove(oddsId);
                pref.setSelectedOddsMegaJackpot(map);
                pref.setIsQuickPick(false);
                break;
            case 3:
                map = pref.getSelectedOddsJackpot();
                if (map != null) map.remove(oddsId);
                pref.setSelectedOddsJackpot(map);
                pref.setIsQuickPick(false);
                break;
            case 6:
                map = pref.getSelectedOddsJp2020();
                if (map != null) map.remove(oddsId);
                pref.setSelectedOddsJp2020(map);
                break;
            case 4:
                map = pref.getSelectedOddsLive();
                if (map != null) map.remove(oddsId);
                pref.setSelectedOddsLive(map);
                break;
            case 5:
                map = pref.getSelectedOddsJengaBet();
                if (map != null) map.remove(oddsId);
                pref.setSelectedOddsJengaBet(map);
                break;
        }
    }

    /**
     * Clears every kind at once and resets quick pick; it does not rebuild the slip.
     */
    public void clearAllOdds() {
        pref.clearAllSelectedOdds();
        pref.setIsQuickPick(false);
    }

    /**
     * One selection, or none, counts as single.
     */
    private boolean isMultiBet(int matchCount) {
        return matchCount > 1;
    }

    /**
     * Each overload first shows the shared top banner, then the message for the entry. This one
     * takes one string resource, the next a title and message id pair, and the third the server's
     * text.
     */
    private void showErrWarnMessage(int betType, boolean isWarning, String msgPlace, int errMessageRes) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showErrWarnMessage(betType, isWarning, msgPlace, errMessageRes);
    }

    private void showErrWarnMessage(int betType, boolean isWarning, String msgPlace, int moneyMessageRes, int secondMessageRes) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showErrWarnMessage(betType, isWarning, msgPlace, moneyMessageRes, secondMessageRes);
    }

    private void showErrWarnMessage(int betType, boolean isWarning, String msgPlace, String errMessageRes) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showErrWarnMessage(betType, isWarning, msgPlace, errMessageRes);
    }

    /**
     * Shows a limit message filled with the currency and the limit amount.
     */
    private void showMoneyErrMsg(int betType, boolean isWarning, String msgPlace, int moneyMessageRes, String param, BigDecimal moneyParam) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showMoneyErrMsg(betType, isWarning, msgPlace, moneyMessageRes, param, moneyParam);
    }

    /**
     * Cleared before each confirm, so addOrUpdateBetSpinner starts with no entry and no recorded
     * kinds.
     */
    private void resetBetSpinnerVariables() {
        mPreMatch = 0;
        mLive = 0;
        bstBetSpinner = null;
    }

    /**
     * Logs one event whose bundle holds true under the plus or the minus button name.
     */
    public void setAnalyticsEvent(boolean isPlus) {
        String event = isPlus ? "Bet_Amount_Plus_Btn" : "Bet_Amount_Minus_Btn";
        Bundle bundle = new Bundle();
        bundle.putBoolean(event, true);
        analytics.setCustomEvent("Bet_Amount_PlusMinus_Btn", bundle);
    }

    /**
     * Must be set before a live or JengaBet reply arrives, because String.format throws
     * NullPointerException for a null format.
     */
    public void setLiveBetPlacedSuccessMsg(String format) {
        sPlacedSuccess = format;
    }

    /**
     * Must be set before a JP2020 success arrives, for the same reason.
     */
    public void setJp2020BetPlacedSuccessMsg(String format) {
        sJp2020PlacedSuccess = format;
    }

    /**
     * Only pre-match, live and JengaBet stakes are set by the user; jackpot stakes come from the
     * summaries. Writing both Preferences and the field keeps setSelectedOdds on the new value
     * whether or not it reloads.
     */
    public void setNewAmount(int betSlipType, BigDecimal newAmount) {
        switch (betSlipType) {
            case 1:
                pref.setPreMatchAmount(newAmount);
                prematchAmount = newAmount;
                break;
            case 4:
                pref.setLiveAmount(newAmount);
                liveAmount = newAmount;
                break;
            case 5:
                pref.setJengabetAmount(newAmount);
                jengabetAmount = newAmount;
                break;
        }
    }

    /**
     * The slip's rules as the main screen stores them: a slip opened before they were stored is
     * built from them as the constructor builds it.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener rulesStored = (shared, key) -> {
        // Ignores other keys and acts only while betSlipRestrictions is still null, so the slip is
        // built once; it reuses the config read by the constructor.
        if (!PreferencesProvider.KEY_BETSLIP_RESTRICTIONS.equals(key) || betSlipRestrictions != null) return;
        betSlipRestrictions = pref.getBetSlipRestrictions();
        if (config != null && betSlipRestrictions != null) {
            currency = pref.getCurrency();
            checkFreeJp(config, betSlipRestrictions);
        }
    };

    @Override
    public void onDestroy() {
        // rulesStored is a field, so the same instance is removed here; unregistering a listener
        // that was never added has no effect.
        super.onDestroy();
        ((PreferencesProvider) pref).pref.unregisterOnSharedPreferenceChangeListener(rulesStored);
    }

    /**
     * A shared slip, by the code of its link (fromLink) or typed in the dialog: the share service
     * sends its picks as games, which go onto the pre-match slip under the market name threeWay.
     * A code the service does not know (or a slip without picks) is told to the player with
     * expiredMessage.
     */
    public void loadSharedBetSlip(String code, String expiredMessage, String threeWay, boolean fromLink) {
        // The request is added to compositeSubscription, runs on the IO scheduler and delivers on
        // the main thread, so the callbacks can update the view.
        compositeSubscription.add(AppComponent.graph.betSlipShareRetrofitProvider.get()
                .create(BetHistoryShareAPI.class).getSharedBetSlip(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<BetDetailsResponse>() {
                    @Override
                    public void onNext(BetDetailsResponse response) {
                        // A null reply, or one without games, is treated like an unknown code.
                        if (response == null || !PrimitiveTypeUtils.isListOk(response.getGames())) {
                            getViewState().showRequestUnknownError(expiredMessage, 0);
                            return;
                        }
                        // Shared picks are merged into the stored pre-match selections; a game
                        // whose event id is already stored replaces that match.
                        Map<Long, Object> selections = new HashMap<>();
                        if (pref.getSelectedOddsPreMatch() != null) selections.putAll(pref.getSelectedOddsPreMatch());
                        for (DraveNorGame game : response.getGames()) {
                            Match match = new Match();
                            match.setId(game.getEventId());
                            // smsId is what the pre-match handler compares with getGameId for
                            // codes 67 and 58.
                            match.setSmsId((int) game.getGameId());
                            match.setSport(new Sport(game.getSportId(), SportIcons.getSportsName(game.getSportId())));
                            // The name "A - B" gives the competitors A and B; without " - ", the
                            // second competitor is empty.
                            String[] teams = game.getGameName().split(" - ");
                            match.setCompetitors(new ArrayList<>(Arrays.asList(new Competitor(teams[0]),
                                    new Competitor(teams.length > 1 ? teams[1] : ""))));
                            match.setChosenMarketTitle(threeWay);
                            // The timestamp is in seconds, and 1000L keeps the millisecond product
                            // in long arithmetic: 90 s becomes 90000 ms.
                            match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                            // Each game becomes a match with a single pick. The selection uses the
                            // odd id, the pick as name and short name, and the odd, and it is the
                            // only selection of a market named threeWay.
                            Selection selection = new Selection(game.getOddId(), game.getPick(), game.getOdd());
                            selection.setShortName(game.getPick());
                            match.setChosenOddsSelections(selection, false);
                            Market market = new Market();
                            market.setName(threeWay);
                            market.setSelections(new ArrayList<>(Collections.singletonList(selection)));
                            match.setMarketWithAllSelections(market);
                            selections.put(match.getId(), match);
                        }
                        pref.setSelectedOddsPreMatch(selections);
                        // A link can open the slip before the main screen has stored the slip's
                        // rules: then the slips are built once they are stored (rulesStored).
                        if (betSlipRestrictions != null) {
                            setSelectedOdds();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the same expired message.
                        getViewState().showRequestUnknownError(expiredMessage, 0);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
