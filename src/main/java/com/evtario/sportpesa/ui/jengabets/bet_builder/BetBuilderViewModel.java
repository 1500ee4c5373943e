/*
 * Holds the state for one soccer event's bet builder screen. setEvent stores the event id and team
 * names and posts a header built from the stored app config. loadMarkets hands a
 * MarketsTimerAction for this view model and a market id to a chain built on the Android
 * main-thread scheduler. updateMarkets publishes market maps through marketsLiveData. setEvent
 * must run before any partial update, because prepareMarket copies team1 and team2 into each
 * market it prepares.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ViewUtils;

import betbuilder.BetBuilderHeader;
import betbuilder.BetBuilderMarketsData;
import betbuilder.MarketsTimerAction;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import d8.g_2;

import di.AppComponent;

import gm.d_2;
import gm.f_2;
import gm.h_2;

import il.b0_2;

import java.util.ArrayList;
import java.util.Map;

import km.b_2;

import live.LiveRepository;

import rx.android.schedulers.AndroidSchedulers;
import sports.SportType;

public class BetBuilderViewModel extends BaseRecyclerViewModel {

    public LiveRepository liveRepository;
    public AppPreferences preferences;
    public long eventId;
    public MutableLiveData<BetBuilderHeader> headerLiveData = new MutableLiveData<>();
    public LifecycleAwareLiveData<BetBuilderMarketsData> marketsLiveData;
    public String team1;
    public String team2;

    public BetBuilderViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        marketsLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        AppComponent component = ViewUtils.appComponent;
        preferences = (AppPreferences) component.appPreferencesProvider.get();
        liveRepository = (LiveRepository) component.liveRepositoryProvider.get();
    }

    /**
     * Builds the observable on the main-thread scheduler and a subscriber that pairs
     * MarketsTimerAction (this view model, marketId) with a c_2 built from 0, then starts it at
     * once; the subscriber is not kept in any field.
     */
    public final void loadMarkets(final long marketId) {
        h_2 observable = h_2.a(new d_2(AndroidSchedulers.mainThread()));
        f_2 subscriber = new f_2(new MarketsTimerAction(this, marketId), new wm.c_2(0));
        // Subscribes through the plugin hooks; failures are reported and rethrown wrapped in a NullPointerException
        try {
            b_2 onSubscribe = observable.a;
            g_2 startHook = b0_2.E;
            (startHook != null ? (gm.g_2) startHook.h(observable, onSubscribe) : onSubscribe).call_2(subscriber);
        } catch (NullPointerException e) {
            // A NullPointerException raised while subscribing passes through unwrapped.
            throw e;
        } catch (Throwable e) {
            // Any other failure can be replaced by the error hook when one is set, and the result
            // becomes the cause of the thrown exception, so callers reach the real failure through
            // getCause.
            Throwable error = e;
            w6.b_2.B(error);
            ua.b_2 errorHook = b0_2.I;
            if (errorHook != null) {
                error = (Throwable) errorHook.call(error);
            }
            b0_2.H0(error);
            NullPointerException wrapper = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapper.initCause(error);
            throw wrapper;
        }
    }

    /**
     * Mutates and returns the same market. It is forced to soccer, and its name is split into one
     * label per " And " part, with title and result divided at " - ". For example, "Over 2.5 - Yes
     * And Both Teams To Score - No" gives two labels: ("Over 2.5", "Yes") and ("Both Teams To
     * Score", "No"). A part with no " - " gets only a title.
     */
    public final BetBuilderMarket prepareMarket(BetBuilderMarket market) {
        market.setSportId(SportType.SOCCER.id);
        market.setTeam1(team1);
        market.setTeam2(team2);

        ArrayList<BetLabels> labels = new ArrayList<>();
        String[] parts = market.getName().split(" And ");
        for (String part : parts) {
            String[] titleParts = part.split(" - ");
            BetLabels label = new BetLabels();
            // split drops trailing empty strings, so a part that is exactly " - " yields an empty
            // array; the label is still added with no title or result.
            if (titleParts.length > 0)
                label.setTitle(titleParts[0]);
            if (titleParts.length > 1)
                label.setResult(titleParts[1]);
            labels.add(label);
        }

        market.setLabels(labels);
        return market;
    }

    /**
     * On a partial update, only the entry for marketId is run through prepareMarket and put back.
     * A full update posts the map untouched. postValue lets this run off the main thread.
     */
    public final void updateMarkets(Map<Long, BetBuilderMarket> markets,
                                    boolean fullUpdate, long marketId) {
        if (!fullUpdate) {
            BetBuilderMarket market = markets.get(marketId);
            market = prepareMarket(market);
            markets.put(marketId, market);
        }
        BetBuilderMarketsData data = new BetBuilderMarketsData(markets, fullUpdate, marketId);
        marketsLiveData.postValue(data);
    }

    /**
     * The team names stored here are the ones later read by prepareMarket. The header is posted
     * only when an app config is stored.
     */
    public final void setEvent(long eventId, String team1, String team2) {
        this.eventId = eventId;
        this.team1 = team1;
        this.team2 = team2;

        AppConfigResponse r = ((BasePreferences) preferences).getAppConfig();
        if (r != null) {
            headerLiveData.postValue(new BetBuilderHeader(r.getBetBuilderUrl(), r.getCustomName()));
        }
    }
}
