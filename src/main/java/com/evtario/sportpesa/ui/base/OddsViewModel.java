/*
 * Turns the bet-slip selections stored in preferences into LiveData updates. Given a changed
 * preference key, updateSelections reads all six selection maps, counts them, computes total odds
 * for single-category slips, checks the multibet bonus thresholds, and posts a BetSlipSummary
 * along with per-category flags. calculateTotalOdds and countMultiBetSelections each use only the
 * first chosen selection of every entry. The bet-slip and live restrictions are loaded from
 * preferences when first needed and reused afterwards.
 */
package com.evtario.sportpesa.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import betslip.BetSlipSummary;
import betslip.JackpotCounts;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import events.BetSlipEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import locator.ViewUtils;

import odds.OddsCalculator;

import settings.AppConfig;

import utils.CollectionUtils;

public class OddsViewModel extends BaseViewModel {

    /**
     * Cleared by b().
     */
    public static OddsViewModel instance;

    public AppPreferences preferences;

    public OddsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        new MutableLiveData();
        // Preferences come from ViewUtils.component. Every updateSelections call locks this
        // object, so two recalculations never interleave.
        preferences = ViewUtils.component.appPreferencesProvider.get();
    }

    /**
     * Both restrictions stay null until updateSelections first needs them; once loaded, they are
     * never reloaded.
     */
    public BetSlipRestrictions betSlipRestrictions;
    public LiveBetRestrictions liveBetRestrictions;

    public MutableLiveData selectionsLiveData = new MutableLiveData();
    public MutableLiveData prematchLiveData = new MutableLiveData();
    public MutableLiveData liveLiveData = new MutableLiveData();
    public MutableLiveData megaJackpotLiveData = new MutableLiveData();
    public MutableLiveData jackpotLiveData = new MutableLiveData();
    public MutableLiveData jengaBetLiveData = new MutableLiveData();
    public MutableLiveData favoritesLiveData = new MutableLiveData();
    public MutableLiveData liveOddsLiveData = new MutableLiveData();
    public MutableLiveData betSlipLiveData = new MutableLiveData();
    public MutableLiveData oddsSummaryLiveData = new MutableLiveData();

    /**
     * Each of the six selection keys triggers a full recalculation across every map, not only the
     * changed one. "favorites" posts the stored favorites, but only when logged in. Any other key
     * does nothing.
     */
    public final void updateSelections(String key) {
        synchronized (preferences) {
            switch (key) {
                case "sel_odds_prem":
                case "sel_odds_mega_jkpt":
                case "sel_odds_jackpot_jkpt":
                case "sel_odds_jp2020":
                case "sel_odds_live":
                case "sel_odds_jb":
                    Map prematchSelections = ((AppPreferencesImpl) preferences).getPrematchSelections();
                    Map megaSelections = ((AppPreferencesImpl) preferences).getMegaJackpotSelections();
                    Map jackpotSelections = ((AppPreferencesImpl) preferences).getJackpotSelections();
                    Map jackpot2020Selections = ((AppPreferencesImpl) preferences).getJackpot2020Selections();
                    Map liveSelections = ((AppPreferencesImpl) preferences).getLiveSelections();
                    Map jengaBetSelections = ((AppPreferencesImpl) preferences).getJengaBetSelections();

                    // Counts how many of the six categories hold at least one selection; a null
                    // map counts as empty. For example, 2 prematch and 1 live selection give
                    // typesCount 2, so singleKey is false.
                    int typesCount = 0;
                    if (sizeOf(prematchSelections) > 0) {
                        typesCount++;
                    }
                    if (sizeOf(megaSelections) > 0) {
                        typesCount++;
                    }
                    if (sizeOf(jackpotSelections) > 0) {
                        typesCount++;
                    }
                    if (sizeOf(jackpot2020Selections) > 0) {
                        typesCount++;
                    }
                    if (sizeOf(liveSelections) > 0) {
                        typesCount++;
                    }
                    if (sizeOf(jengaBetSelections) > 0) {
                        typesCount++;
                    }
                    boolean singleKey = typesCount == 1;

                    int prematchSelectionsQty = sizeOf(prematchSelections);
                    int prematchMultiRanges = countMultiBetSelections(prematchSelections);
                    int megaSelectionsQty = sizeOf(megaSelections);
                    int jackpotSelectionsQty = sizeOf(jackpotSelections);
                    int jackpot2020SelectionsQty = sizeOf(jackpot2020Selections);
                    int liveSelectionsQty = sizeOf(liveSelections);
                    int liveMultiRanges = countMultiBetSelections(liveSelections);
                    int jengabetSelectionsQty = sizeOf(jengaBetSelections);
                    int totalSelectionQty = prematchSelectionsQty + megaSelectionsQty +
                            jackpotSelectionsQty + jackpot2020SelectionsQty + liveSelectionsQty
                            + jengabetSelectionsQty;

                    // Stays 0 for mixed slips and for jackpot-only slips. Because singleKey allows
                    // only one non-empty category, at most one of the three branches below runs.
                    BigDecimal totalOdds = new BigDecimal(0);
                    if (singleKey) {
                        if (prematchSelectionsQty > 0) {
                            totalOdds = calculateTotalOdds(prematchSelections);
                        }
                        if (liveSelectionsQty > 0) {
                            totalOdds = calculateTotalOdds(liveSelections);
                        }
                        if (jengabetSelectionsQty > 0) {
                            totalOdds = calculateTotalOdds(jengaBetSelections);
                        }
                    }

                    // Categories 3 to 5 share one branch, so all jackpot keys post the same flags.
                    int keyCategory = -1;
                    switch (key) {
                        case "sel_odds_prem":
                            keyCategory = 0;
                            break;
                        case "sel_odds_live":
                            keyCategory = 1;
                            break;
                        case "sel_odds_jb":
                            keyCategory = 2;
                            break;
                        case "sel_odds_mega_jkpt":
                            keyCategory = 3;
                            break;
                        case "sel_odds_jackpot_jkpt":
                            keyCategory = 4;
                            break;
                        case "sel_odds_jp2020":
                            keyCategory = 5;
                            break;
                    }

                    switch (keyCategory) {
                        case 0:
                            prematchLiveData.postValue(true);
                            break;
                        case 1:
                            liveOddsLiveData.postValue(true);
                            liveLiveData.postValue(true);
                            break;
                        case 2:
                            jengaBetLiveData.postValue(true);
                            break;
                        case 3:
                        case 4:
                        case 5:
                            megaJackpotLiveData.postValue(true);
                            // JackpotCounts carries only the mega and jackpot counts; the jp2020
                            // count is not included.
                            jackpotLiveData.postValue(new JackpotCounts(megaSelectionsQty, jackpotSelectionsQty));
                            break;
                    }

                    // True only for a single-category slip whose category is prematch;
                    // canShowLiveMulti follows the same rule for live.
                    boolean canShowPrematchMulti = singleKey && prematchSelections != null && prematchSelections.size() > 0;
                    boolean canShowLiveMulti = singleKey && liveSelections != null && liveSelections.size() > 0;
                    String betTypeKey = "";
                    // betTypeKey stays empty for mixed slips and for single prematch or live
                    // slips.
                    if (singleKey) {
                        if (jengaBetSelections != null && jengaBetSelections.size() > 0)
                            betTypeKey = "jengabet";
                        else if (megaSelections != null && megaSelections.size() > 0)
                            betTypeKey = "mjp";
                        else if (jackpotSelections != null && jackpotSelections.size() > 0)
                            betTypeKey = "jp";
                        else if (jackpot2020Selections != null && jackpot2020Selections.size() > 0)
                            betTypeKey = "jp2020";
                    }

                    // Loaded lazily here because the multibet check below needs them.
                    if (betSlipRestrictions == null)
                        betSlipRestrictions = ((AppPreferencesImpl) preferences).getBetSlipRestrictions();
                    if (liveBetRestrictions == null)
                        liveBetRestrictions = ((AppPreferencesImpl) preferences).getLiveBetRestrictions();
                    boolean canShowMultiBonus = false;
                    // The bonus list is sorted in place by its elements' natural order, and the
                    // first element's selection count is the threshold. For example, if that count
                    // is 3, then 4 qualifying prematch selections enable the bonus.
                    if (prematchMultiRanges > 0 && betSlipRestrictions != null && betSlipRestrictions.isMultiBetBonusEnabled()) {
                        Collections.sort(betSlipRestrictions.multibetBonus);
                        canShowMultiBonus = prematchMultiRanges >= betSlipRestrictions.multibetBonus.get(0).getSelection();
                    }
                    // The live check can only switch the bonus on, so meeting either threshold is
                    // enough.
                    if (liveMultiRanges > 0 && liveBetRestrictions != null && liveBetRestrictions.isMultiBetBonusEnabled()) {
                        Collections.sort(liveBetRestrictions.multibetBonus);
                        if (liveMultiRanges >= liveBetRestrictions.multibetBonus.get(0).getSelection())
                            canShowMultiBonus = true;
                    }

                    // totalSelectionQty counts every entry across all six maps, and the odds are
                    // rounded through OddsCalculator.round before posting.
                    oddsSummaryLiveData.postValue(new BetSlipSummary(totalSelectionQty, OddsCalculator.round(totalOdds), singleKey, canShowPrematchMulti, canShowLiveMulti, betTypeKey, canShowMultiBonus));
                    break;
                case "favorites":
                    if (AppConfig.getInstance().loggedIn) {
                        favoritesLiveData.postValue(((AppPreferencesImpl) preferences).getFavorites());
                    }
                    break;
            }
        }
    }

    /**
     * Treats a null map as empty, so callers never need a null check.
     */
    public final int sizeOf(Map map) {
        return map == null ? 0 : map.size();
    }

    /**
     * Uses setValue, not postValue, so LiveData requires this call on the main thread.
     */
    public final void notifyBetSlip(boolean hasRun, boolean reInitSlip) {
        betSlipLiveData.setValue(new BetSlipEvent(hasRun, reInitSlip));
    }

    /**
     * Multiplies the first chosen odds of each entry. The cap is the prematch or live limit of the
     * last Match or LiveEvent seen; bet-builder entries leave it unchanged, so a map holding only
     * those passes a null cap. A null map gives 0.
     */
    public final BigDecimal calculateTotalOdds(Map selections) {
        if (selections != null) {
            ArrayList<BigDecimal> odds = new ArrayList<>();
            BigDecimal calculatedMaxTotal = null;
            // Entries with no chosen selections, or of another type, add nothing to the odds list.
            for (Map.Entry entry : (Set<Map.Entry>) selections.entrySet()) {
                if (entry.getValue() instanceof Match) {
                    calculatedMaxTotal = BetSlipType.MAX_TOTAL_ODDS_PREMATCH;
                    Match match = (Match) entry.getValue();
                    if (match.getChosenOddsSelections() != null) {
                        Iterator<Selection> itr = match.getChosenOddsSelections().iterator();
                        if (itr != null && itr.hasNext()) {
                            odds.add(new BigDecimal(itr.next().getOdds()));
                        }
                    }
                } else if (entry.getValue() instanceof LiveEvent) {
                    LiveEvent match = (LiveEvent) entry.getValue();
                    calculatedMaxTotal = BetSlipType.MAX_TOTAL_ODDS_LIVE;
                    if (match.getChosenOddsSelections() != null) {
                        Iterator<LiveSelection> itr = match.getChosenOddsSelections().iterator();
                        if (itr != null && itr.hasNext()) {
                            odds.add(new BigDecimal(itr.next().getCurrOdds()));
                        }
                    }
                } else if (entry.getValue() instanceof BetBuilderMarket) {
                    BetBuilderMarket match = (BetBuilderMarket) entry.getValue();
                    if (match.getSelections() != null) {
                        Iterator<BetBuilderSelection> itr = match.getSelections().iterator();
                        if (itr != null && itr.hasNext()) {
                            odds.add(new BigDecimal(itr.next().getOdds()));
                        }
                    }
                }
            }
            return OddsCalculator.multiplyOdds(odds, calculatedMaxTotal);
        } else {
            return BigDecimal.valueOf(0);
        }
    }

    /**
     * When the app config has a minimum odd, only Match and LiveEvent entries whose first chosen
     * odds are at least that value count. For example, with minimum 1.20 and odds 1.10, 1.50 and
     * 2.00, the result is 2. Without a minimum, every entry counts; a null map gives 0.
     */
    public final int countMultiBetSelections(Map selections) {
        int multiBetSelectionsCount = 0;
        AppConfigResponse appConfigResponse = ((BasePreferences) preferences).getAppConfig();
        boolean useConfig = CollectionUtils.isNotEmpty(appConfigResponse.getMinOddMultibet());
        if (useConfig && selections != null) {
            for (Object selection : selections.values()) {
                if (selection instanceof Match) {
                    Match prematchItem = (Match) selection;
                    if (prematchItem.getChosenOddsSelections() != null) {
                        Iterator<Selection> itr = prematchItem.getChosenOddsSelections().iterator();
                        if (itr.hasNext()) {
                            Selection oddsItem = itr.next();
                            BigDecimal odds = new BigDecimal(oddsItem.getOdds());
                            BigDecimal minOdd = new BigDecimal(appConfigResponse.getMinOddMultibet());
                            if (odds.compareTo(minOdd) >= 0) {
                                multiBetSelectionsCount += 1;
                            }
                        }
                    }
                }
                if (selection instanceof LiveEvent) {
                    LiveEvent liveItem = (LiveEvent) selection;
                    if (liveItem.getChosenOddsSelections() != null) {
                        Iterator<LiveSelection> itr = liveItem.getChosenOddsSelections().iterator();
                        if (itr.hasNext()) {
                            LiveSelection oddsItem = itr.next();
                            BigDecimal odds = new BigDecimal(oddsItem.getCurrOdds());
                            BigDecimal minOdd = new BigDecimal(appConfigResponse.getMinOddMultibet());
                            if (odds.compareTo(minOdd) >= 0) {
                                multiBetSelectionsCount += 1;
                            }
                        }
                    }
                }
            }
        } else if (selections != null) {
            // Without a configured minimum, every entry counts, including bet-builder entries,
            // which the minimum check above skips.
            multiBetSelectionsCount = selections.size();
        }
        return multiBetSelectionsCount;
    }

    @Override
    public final void b() {
        OddsViewModel.instance = null;
    }
}
