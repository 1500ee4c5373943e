/*
 * Keeps the app's betting settings in the shared preference store inherited from the common
 * provider: simple flags go in directly, amounts as BigDecimal strings and objects as Gson JSON.
 * Each setter opens an editor inside a lock on pref and applies asynchronously, while getters read
 * without the lock. Object getters return null when their key is absent, and most selected-odds
 * getters handle a parse failure by wiping every selection key and returning an empty map.
 * clearAllPreferences extends the parent's reset with this class's account-level keys, and
 * getDefaultBetAmount moves a legacy int stake into its string key on first read.
 */
package com.evtario.sportpesa.data.preferences;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferencesProvider extends CommonPreferencesProvider implements Preferences {

    /**
     * Key for the multiple-layout flag; clearAllPreferences does not remove it, so the chosen
     * layout survives a reset.
     */
    public static final String MULTIPLE_LAYOUT_SELECTED = "multiple_layout_selected";

    /**
     * Storage keys; renaming any of them orphans values already saved on devices, which then read
     * back as the getter's default.
     */
    public static final String KEY_SPORT = "sport";
    public static final String KEY_DIRECT_BET_MODE = "bet_mode";
    public static final String KEY_DEFAULT_MARKETS = "def_mrk";
    public static final String KEY_CUSTOM_MARKETS = "c_markets";
    public static final String KEY_AVAILABLE_MARKETS = "av_mrk";
    public static final String PREMATCH_AMOUNT = "prematch_amount";
    public static final String LIVE_AMOUNT = "live_amount";
    /**
     * Legacy int stake key, read by getDefaultBetAmount and zeroed once its value has been copied
     * into the BigDecimal string key below it.
     */
    public static final String KEY_DEFAULT_BET_SUM = "def_bet_sum";
    public static final String KEY_DEFAULT_BET_SUM_BD = "def_bet_sum_bd";
    public static final String KEY_BETSLIP_RESTRICTIONS = "bet_config";
    public static final String KEY_FAVORITES = "favorites";
    public static final String KEY_ACCEPT_ODDS_CHANGE = "odds_change";
    public static final String KEY_JP_SUMMARY = "jp_summary";
    public static final String KEY_JP2020_SUMMARY = "jp2020_smry";
    public static final String SEL_ODDS_MEGA_JACKPOT = "sel_odds_mega_jkpt";
    public static final String SEL_ODDS_JACKPOT = "sel_odds_jackpot_jkpt";
    public static final String SEL_ODDS_JENGA_BET = "sel_odds_jb";
    public static final String SEL_ODDS_LIVE = "sel_odds_live";
    public static final String SEL_ODDS_JP2020 = "sel_odds_jp2020";
    public static final String SEL_ODDS_PREMATCH = "sel_odds_prem";
    public static final String KEY_SKIP_SPINNER_ANIMATION = "skip_spinner_anim";
    public static final String JENGABET_AMOUNT = "jengabetAmount";
    public static final String KEY_LIVE_RESTRICTIONS = "live_restrict";
    public static final String IS_QUICKPICK = "is_quickpick";
    public static final String SHOW_JP_TOOLTIP = "show_jp_tooltip";
    public static final String BET_HISTORY_FILTER = "bfilter";
    public static final String KEY_FREE_JP = "free_jp";
    public static final String FREE_JP_ALREADY_SHOWED = "free_jp_already_showed";
    public static final String SHOW_JP2020_HELP_DIAG = "show_jp2020_dialog";

    /**
     * Gson type for List<Sport>, built once per instance and reused by getSportsList; the
     * anonymous subclass keeps the generic argument that a plain class literal would lose.
     */
    public Type type = new TypeToken<List<Sport>>() {
    }.getType();

    public PreferencesProvider(Context context) {
        super(context);
    }

    /**
     * The parent's reset runs first, then this class's own keys go. Selected odds, market and
     * sports lists, summaries, restrictions, the spinner, layout, help-dialog and red-dot flags
     * are not in this list.
     */
    @Override
    public void clearAllPreferences(boolean clearSearchHistory) {
        super.clearAllPreferences(clearSearchHistory);

        // One editor chain removes all of these keys, so a single apply drops them together.
        synchronized (pref) {
            pref.edit()
                    .remove(KEY_LIVE_RESTRICTIONS)
                    .remove(SHOW_JP_TOOLTIP)
                    .remove(PREMATCH_AMOUNT)
                    .remove(LIVE_AMOUNT)
                    .remove(JENGABET_AMOUNT)
                    .remove(KEY_FAVORITES)
                    .remove(KEY_ACCEPT_ODDS_CHANGE)
                    .remove(KEY_DEFAULT_BET_SUM)
                    .remove(KEY_DEFAULT_BET_SUM_BD)
                    .remove(KEY_DIRECT_BET_MODE)
                    .remove(IS_QUICKPICK)
                    .remove(FREE_JP_ALREADY_SHOWED)
                    .remove(KEY_FREE_JP)
                    .remove(BET_HISTORY_FILTER)
                    .apply();
        }
    }

    @Override
    public void clearAllSelectedOdds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_PREMATCH)
                    .remove(SEL_ODDS_MEGA_JACKPOT)
                    .remove(SEL_ODDS_JACKPOT)
                    .remove(SEL_ODDS_JP2020)
                    .remove(SEL_ODDS_LIVE)
                    .remove(SEL_ODDS_JENGA_BET)
                    .apply();
        }
    }

    /**
     * Each single-product clear removes only its own key and leaves the other products' selections
     * in place.
     */
    @Override
    public void clearJackpotOdds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_JACKPOT)
                    .apply();
        }
    }

    @Override
    public void clearJengaBetOdds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_JENGA_BET)
                    .apply();
        }
    }

    @Override
    public void clearJp2020Odds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_JP2020)
                    .apply();
        }
    }

    @Override
    public void clearLiveOdds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_LIVE)
                    .apply();
        }
    }

    @Override
    public void clearMegaJackpotOdds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_MEGA_JACKPOT)
                    .apply();
        }
    }

    @Override
    public void clearPreMatchOdds() {
        synchronized (pref) {
            pref.edit()
                    .remove(SEL_ODDS_PREMATCH)
                    .apply();
        }
    }

    @Override
    public void enableDirectBetMode(boolean enable) {
        // Locking on pref keeps setters on different threads from interleaving their editor
        // chains; apply updates memory at once and writes to disk later.
        synchronized (pref) {
            pref.edit()
                    .putBoolean(KEY_DIRECT_BET_MODE, enable)
                    .apply();
        }
    }

    @Override
    public boolean isDirectModeEnabled() {
        // Defaults to false until a value is stored, and clearAllPreferences removes the key
        // again.
        return pref.getBoolean(KEY_DIRECT_BET_MODE, false);
    }

    @Override
    public void setJp2020Summary(Jp2020Summary jpSummary) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_JP2020_SUMMARY, gson.toJson(jpSummary))
                    .apply();
        }
    }

    @Override
    public Jp2020Summary getJp2020Summary() {
        // Returns null when nothing is stored, because Gson maps a null string to null; the other
        // object getters below behave the same way.
        return gson.fromJson(pref.getString(KEY_JP2020_SUMMARY, null), Jp2020Summary.class);
    }

    @Override
    public LiveBetRestrictions getLiveBetRestrictions() {
        return gson.fromJson(pref.getString(KEY_LIVE_RESTRICTIONS, null), LiveBetRestrictions.class);
    }

    @Override
    public void setLiveBetRestrictions(LiveBetRestrictions liveRestrictions) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_LIVE_RESTRICTIONS, gson.toJson(liveRestrictions))
                    .apply();
        }
    }

    @Override
    public BetSlipRestrictions getBetSlipRestrictions() {
        return gson.fromJson(pref.getString(KEY_BETSLIP_RESTRICTIONS, null), BetSlipRestrictions.class);
    }

    @Override
    public void setBetSlipRestrictions(BetSlipRestrictions betSlipConfig) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_BETSLIP_RESTRICTIONS, gson.toJson(betSlipConfig))
                    .apply();
        }
    }

    @Override
    public void skipSpinnerAnimation(boolean skip) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean(KEY_SKIP_SPINNER_ANIMATION, skip)
                    .apply();
        }
    }

    @Override
    public boolean isSkipSpinnerAnimation() {
        return pref.getBoolean(KEY_SKIP_SPINNER_ANIMATION, false);
    }

    @Override
    public void setDefaultMarkets(List<Markets> markets) {
        synchronized (pref) {
            // A null list is stored as the JSON text null and reads back as null.
            pref.edit()
                    .putString(KEY_DEFAULT_MARKETS, gson.toJson(markets))
                    .apply();
        }
    }

    /**
     * The TypeToken gives Gson the element type; without it the list would come back holding
     * generic maps instead of Markets.
     */
    @Override
    public List<Markets> getDefaultMarkets() {
        // noinspection unchecked
        return gson.fromJson(pref.getString(KEY_DEFAULT_MARKETS, null),
                new TypeToken<List<Markets>>() {
                }.getType());
    }

    @Override
    public void setAvailableMarkets(List<Markets> markets) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_AVAILABLE_MARKETS, gson.toJson(markets))
                    .apply();
        }
    }

    @Override
    public List<Markets> getAvailableMarkets() {
        // noinspection unchecked
        return gson.fromJson(pref.getString(KEY_AVAILABLE_MARKETS, null),
                new TypeToken<List<Markets>>() {
                }.getType());
    }

    @Override
    public void setPreMatchAmount(BigDecimal amount) {
        synchronized (pref) {
            // amount must not be null, since toString is called on it; the string keeps the scale,
            // so 10.50 reads back as 10.50 and not 10.5.
            pref.edit()
                    .putString(PREMATCH_AMOUNT, amount.toString())
                    .apply();
        }
    }

    @Override
    public BigDecimal getPreMatchAmount() {
        // An unset amount reads as zero, and the live and Jengabet getters below do the same.
        return new BigDecimal(pref.getString(PREMATCH_AMOUNT, "0"));
    }

    @Override
    public void setLiveAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit()
                    .putString(LIVE_AMOUNT, amount.toString())
                    .apply();
        }
    }

    @Override
    public BigDecimal getLiveAmount() {
        return new BigDecimal(pref.getString(LIVE_AMOUNT, "0"));
    }

    @Override
    public void setJengabetAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit()
                    .putString(JENGABET_AMOUNT, amount.toString())
                    .apply();
        }
    }

    @Override
    public BigDecimal getJengabetAmount() {
        return new BigDecimal(pref.getString(JENGABET_AMOUNT, "0"));
    }

    @Override
    public BigDecimal getDefaultBetAmount() {
        // Old installs kept the stake as an int under this key; 0, the default, is also what the
        // key holds once it has been moved.
        int sum = pref.getInt(KEY_DEFAULT_BET_SUM, 0);
        // When isIntOk accepts the old value, the int is zeroed first and then copied into the
        // string key: a stored 50 becomes "50", and the next call skips this block.
        if (PrimitiveTypeUtils.isIntOk(sum)) {
            synchronized (pref) {
                pref.edit()
                        .putInt(KEY_DEFAULT_BET_SUM, 0)
                        .apply();
            }
            // Runs outside the lock above, since setDefaultBetAmount takes the same lock itself.
            setDefaultBetAmount(new BigDecimal(sum));
        }
        // apply updates the in-memory values at once, so this read already sees a just-migrated
        // stake.
        return new BigDecimal(pref.getString(KEY_DEFAULT_BET_SUM_BD, "0"));
    }

    @Override
    public void setDefaultBetAmount(BigDecimal sum) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_DEFAULT_BET_SUM_BD, sum.toString())
                    .apply();
        }
    }

    @Override
    public void setFavorites(List<Integer> matchIds) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_FAVORITES, gson.toJson(matchIds))
                    .apply();
        }
    }

    @Override
    public List<Integer> getFavorites() {
        // Null when no favourites were saved, not an empty list.
        return gson.fromJson(pref.getString(KEY_FAVORITES, null), new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setAcceptOddsChange(boolean acceptOddsChange) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean(KEY_ACCEPT_ODDS_CHANGE, acceptOddsChange)
                    .apply();
        }
    }

    @Override
    public boolean isAcceptOddsChange() {
        return pref.getBoolean(KEY_ACCEPT_ODDS_CHANGE, false);
    }

    @Override
    public void setJackpotSummary(JackpotSummary jpSummary) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_JP_SUMMARY, gson.toJson(jpSummary))
                    .apply();
        }
    }

    @Override
    public JackpotSummary getJackpotSummary() {
        return gson.fromJson(pref.getString(KEY_JP_SUMMARY, null), JackpotSummary.class);
    }

    @Override
    public Map<Long, Object> getSelectedOddsPreMatch() {
        // The values come back as Match objects although the map is declared with Object. An
        // absent key gives null rather than an empty map; only a parse failure reaches the catch.
        try {
            return gson.fromJson(pref.getString(SEL_ODDS_PREMATCH,
                    null), new TypeToken<Map<Long, Match>>() {
            }.getType());
        } catch (Exception e) {
            // A stored map that cannot be parsed wipes the selections of every product, not only
            // pre-match, and the caller gets an empty map.
            clearAllSelectedOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelectedOddsPreMatch(Map<Long, Object> matches) {
        synchronized (pref) {
            pref.edit()
                    .putString(SEL_ODDS_PREMATCH, gson.toJson(matches))
                    .apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsLive() {
        try {
            // Live selections are read back as LiveEvent values, with the same null and catch
            // behaviour as pre-match.
            return gson.fromJson(pref.getString(SEL_ODDS_LIVE, null),
                    new TypeToken<Map<Long, LiveEvent>>() {
                    }.getType());
        } catch (Exception e) {
            clearAllSelectedOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelectedOddsLive(Map<Long, Object> events) {
        synchronized (pref) {
            pref.edit()
                    .putString(SEL_ODDS_LIVE, gson.toJson(events))
                    .apply();
        }
    }

    /**
     * There is no catch here, so stored text that Gson cannot parse throws to the caller instead
     * of clearing the selections.
     */
    @Override
    public Map<Long, Object> getSelectedOddsJp2020() {
        // noinspection unchecked
        return gson.fromJson(pref.getString(SEL_ODDS_JP2020, null),
                new TypeToken<Map<Long, Match>>() {
                }.getType());
    }

    @Override
    public void setSelectedOddsJp2020(Map<Long, Object> matches) {
        synchronized (pref) {
            pref.edit()
                    .putString(SEL_ODDS_JP2020, gson.toJson(matches))
                    .apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsMegaJackpot() {
        try {
            // noinspection unchecked
            return gson.fromJson(pref.getString(SEL_ODDS_MEGA_JACKPOT, null),
                    new TypeToken<Map<Long, Match>>() {
                    }.getType());
        } catch (Exception e) {
            clearAllSelectedOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelectedOddsMegaJackpot(Map<Long, Object> matches) {
        synchronized (pref) {
            pref.edit()
                    .putString(SEL_ODDS_MEGA_JACKPOT, gson.toJson(matches))
                    .apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsJackpot() {
        try {
            return gson.fromJson(pref.getString(SEL_ODDS_JACKPOT, null),
                    new TypeToken<Map<Long, Match>>() {
                    }.getType());
        } catch (Exception e) {
            clearAllSelectedOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelectedOddsJackpot(Map<Long, Object> matches) {
        synchronized (pref) {
            pref.edit()
                    .putString(SEL_ODDS_JACKPOT, gson.toJson(matches))
                    .apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsJengaBet() {
        try {
            // Jengabet selections are read back as BetBuilderMarket values rather than matches.
            return gson.fromJson(pref.getString(SEL_ODDS_JENGA_BET, null),
                    new TypeToken<Map<Long, BetBuilderMarket>>() {
                    }.getType());
        } catch (Exception e) {
            clearAllSelectedOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelectedOddsJengaBet(Map<Long, Object> selections) {
        synchronized (pref) {
            pref.edit()
                    .putString(SEL_ODDS_JENGA_BET, gson.toJson(selections))
                    .apply();
        }
    }


    @Override
    public List<Sport> getSportsList() {
        // Reuses the type field; returns null when no list was saved.
        return gson.fromJson(pref.getString(KEY_SPORT, null), type);
    }

    @Override
    public void setSportsList(List<Sport> sportsList) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_SPORT, gson.toJson(sportsList))
                    .apply();
        }
    }

    @Override
    public void setIsQuickPick(Boolean isQuickPick) {
        synchronized (pref) {
            // A null isQuickPick fails with NullPointerException when it is unboxed, before
            // anything is written; the two Boolean setters further down behave the same way.
            pref.edit()
                    .putBoolean(IS_QUICKPICK, isQuickPick)
                    .apply();
        }
    }

    @Override
    public boolean isQuickPick() {
        return pref.getBoolean(IS_QUICKPICK, false);
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean(MULTIPLE_LAYOUT_SELECTED, isSelected)
                    .apply();
        }
    }

    @Override
    public boolean isMultipleLayoutSelected() {
        return pref.getBoolean(MULTIPLE_LAYOUT_SELECTED, false);
    }

    @Override
    public DraveNorTransactionsFilter getDraveNorFilter() {
        // The filter is stored under the bet-history key, and both resetLocalDraveNorFilters and
        // clearAllPreferences remove it.
        return gson.fromJson(pref.getString(BET_HISTORY_FILTER, null),
                DraveNorTransactionsFilter.class);
    }

    @Override
    public void setDraveNorFilter(DraveNorTransactionsFilter filter) {
        synchronized (pref) {
            pref.edit()
                    .putString(BET_HISTORY_FILTER, gson.toJson(filter))
                    .apply();
        }
    }

    @Override
    public void resetLocalDraveNorFilters() {
        synchronized (pref) {
            pref.edit().remove(BET_HISTORY_FILTER).apply();
        }
    }

    @Override
    public void setFreeJp(String freeJp) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_FREE_JP, freeJp)
                    .apply();
        }
    }

    @Override
    public String getFreeJp() {
        return pref.getString(KEY_FREE_JP, "");
    }

    @Override
    public void setFreeJpDialogAlreadyShowed(boolean isShowed) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean(FREE_JP_ALREADY_SHOWED, isShowed)
                    .apply();
        }
    }

    @Override
    public boolean isFreeJpDialogAlreadyShowed() {
        return pref.getBoolean(FREE_JP_ALREADY_SHOWED, false);
    }

    @Override
    public boolean isShowHelpDialogJP2020() {
        // Defaults to true, so the help dialog shows until false is stored; clearAllPreferences
        // leaves this key, so a stored false survives a reset.
        return pref.getBoolean(SHOW_JP2020_HELP_DIAG, true);
    }

    @Override
    public void setShowHelpDialogJP2020(Boolean isShowHelpDialogJP2020) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean(SHOW_JP2020_HELP_DIAG, isShowHelpDialogJP2020)
                    .apply();
        }
    }

    @Override
    public boolean isShowTooltipJP() {
        // Defaults to true; clearAllPreferences removes this key, so the tooltip shows again after
        // a reset.
        return pref.getBoolean(SHOW_JP_TOOLTIP, true);
    }

    @Override
    public void setShowTooltipJP(Boolean showTooltipJP) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean(SHOW_JP_TOOLTIP, showTooltipJP)
                    .apply();
        }
    }

    @Override
    public List<Markets> getCustomMarkets() {
        // noinspection unchecked
        return gson.fromJson(pref.getString(KEY_CUSTOM_MARKETS, null),
                new TypeToken<List<Markets>>() {
                }.getType());
    }

    @Override
    public void setCustomMarkets(List<Markets> markets) {
        synchronized (pref) {
            pref.edit()
                    .putString(KEY_CUSTOM_MARKETS, gson.toJson(markets))
                    .apply();
        }
    }

    @Override
    public boolean shouldShowJackpotRedDot() {
        // Defaults to true, so the dot shows until the jackpots screen has drawn it once.
        return pref.getBoolean("show_jp_red_dot", true);
    }

    /**
     * Writes the same literal key the getter reads, so the two must be changed together;
     * clearAllPreferences does not remove it.
     */
    @Override
    public void setShowJackpotRedDot(boolean show) {
        synchronized (pref) {
            pref.edit()
                    .putBoolean("show_jp_red_dot", show)
                    .apply();
        }
    }

    @Override
    public String getSavedCountry() {
        // Forwards to getUserCountry from the common provider; this class stores no country of its
        // own.
        return getUserCountry();
    }
}
