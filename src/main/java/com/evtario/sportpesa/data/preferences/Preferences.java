/*
 * Contract for the app's locally stored betting settings and cached server data, extending the
 * common preference set: bet modes and stake amounts, market lists, favourites, jackpot summaries,
 * per-product selected odds, history filters and one-off dialog flags. Most members come in setter
 * and getter pairs over one stored value, and the clear methods drop selections for one product or
 * for all of them at once. The default methods at the end store nothing themselves: they return
 * new empty maps, forward to other getters under the names some screens use, or read one flag
 * straight from the common provider's store.
 */
package com.evtario.sportpesa.data.preferences;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface Preferences extends CommonPreferences {

    void enableDirectBetMode(boolean enable);

    boolean isDirectModeEnabled();

    void setJp2020Summary(Jp2020Summary jp2020Summary);

    Jp2020Summary getJp2020Summary();

    LiveBetRestrictions getLiveBetRestrictions();

    void setLiveBetRestrictions(LiveBetRestrictions liveRestrictions);

    BetSlipRestrictions getBetSlipRestrictions();

    void setBetSlipRestrictions(BetSlipRestrictions betSlipRestrictions);

    void skipSpinnerAnimation(boolean skip);

    boolean isSkipSpinnerAnimation();

    void setDefaultMarkets(List<Markets> markets);

    List<Markets> getDefaultMarkets();

    void setAvailableMarkets(List<Markets> markets);

    List<Markets> getAvailableMarkets();

    void setPreMatchAmount(BigDecimal amount);

    BigDecimal getPreMatchAmount();

    void setLiveAmount(BigDecimal amount);

    BigDecimal getLiveAmount();

    void setJengabetAmount(BigDecimal amount);

    BigDecimal getJengabetAmount();

    BigDecimal getDefaultBetAmount();

    void setDefaultBetAmount(BigDecimal sum);

    void setFavorites(List<Integer> matchIds);

    List<Integer> getFavorites();

    void setAcceptOddsChange(boolean acceptOddsChange);

    boolean isAcceptOddsChange();

    void setJackpotSummary(JackpotSummary jackpotSummary);

    JackpotSummary getJackpotSummary();

    /**
     * Selected odds for one product, keyed by id; the values are typed Object here, so the
     * implementation decides their concrete class and callers must cast.
     */
    Map<Long, Object> getSelectedOddsPreMatch();

    void setSelectedOddsPreMatch(Map<Long, Object> matches);

    Map<Long, Object> getSelectedOddsLive();

    void setSelectedOddsLive(Map<Long, Object> events);

    Map<Long, Object> getSelectedOddsJp2020();

    void setSelectedOddsJp2020(Map<Long, Object> matches);

    Map<Long, Object> getSelectedOddsMegaJackpot();

    void setSelectedOddsMegaJackpot(Map<Long, Object> matches);

    Map<Long, Object> getSelectedOddsJackpot();

    void setSelectedOddsJackpot(Map<Long, Object> matches);

    Map<Long, Object> getSelectedOddsJengaBet();

    void setSelectedOddsJengaBet(Map<Long, Object> selections);

    /**
     * Clears the selection maps of all six products in one step, unlike the single-product clears
     * that follow.
     */
    void clearAllSelectedOdds();

    void clearPreMatchOdds();

    void clearLiveOdds();

    void clearJp2020Odds();

    void clearMegaJackpotOdds();

    void clearJackpotOdds();

    void clearJengaBetOdds();

    List<Sport> getSportsList();

    void setSportsList(List<Sport> sportsList);

    void setIsQuickPick(Boolean isQuickPick);

    boolean isQuickPick();

    void setMultipleLayoutSelected(boolean isSelected);

    boolean isMultipleLayoutSelected();

    DraveNorTransactionsFilter getDraveNorFilter();

    void setDraveNorFilter(DraveNorTransactionsFilter filter);

    void resetLocalDraveNorFilters();

    void setFreeJp(String freeJp);

    String getFreeJp();

    void setFreeJpDialogAlreadyShowed(boolean isShowed);

    boolean isFreeJpDialogAlreadyShowed();

    boolean isShowHelpDialogJP2020();

    void setShowHelpDialogJP2020(Boolean isShowHelpDialogJP2020);

    boolean isShowTooltipJP();

    void setShowTooltipJP(Boolean showTooltipJP);

    List<Markets> getCustomMarkets();

    void setCustomMarkets(List<Markets> markets);

    // The jackpots screen's tab badges

    /** Whether the jackpots screen shows the red dot on its first tab; cleared once it is drawn. */
    boolean shouldShowJackpotRedDot();

    void setShowJackpotRedDot(boolean show);

    /**
     * The JP2020 draw, result and prize updates not yet seen, by jackpot id. Nothing in the app
     * stores them, so each is empty and the tab's update icon stays hidden.
     */
    default Map<Long, Object> getDrawUpdates() {
        // Each call builds a new empty map, so entries a caller puts into it are never seen by the
        // next call.
        return new java.util.HashMap<>();
    }

    default Map<Long, Object> getResultUpdates() {
        return new java.util.HashMap<>();
    }

    default Map<Long, Object> getPrizeUpdates() {
        return new java.util.HashMap<>();
    }

    // The names the bet-slip settings sheet reads them under

    default com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse getAppConfigResponse() {
        // Each default in this group only forwards to the getter it wraps, so overriding the
        // wrapped getter changes what both names return.
        return getAppConfig();
    }

    default String getSessionToken() {
        return getAccessToken();
    }

    default boolean isAcceptOddsAutomatically() {
        return isAcceptOddsChange();
    }

    default BigDecimal getDefaultAmount() {
        return getDefaultBetAmount();
    }

    default boolean isDirectBetEnabled() {
        return isDirectModeEnabled();
    }

    /** The player's country, as the Betgames view model reads it. */
    String getSavedCountry();

    /**
     * The player has the odds boost on (key "boost_enabled"): the match lists' view model then asks
     * for every game, whatever the odds filter.
     */
    default boolean isBoostEnabled() {
        // Casts this to the common provider to read its pref store directly, so it works only on
        // implementations that extend that class; any other implementation throws
        // ClassCastException here. Nothing in this interface writes the key.
        return ((com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider) this).pref
                .getBoolean("boost_enabled", false);
    }
}
