/*
 * Loads the markets of one event page by page and reshapes them for display. loadMarkets asks
 * MatchesRepository for 20 markets at the current offset, hands the request to ByEventCallback and
 * LoadFinishedCallback instances, and keeps the subscription in disposables. processMarkets works
 * in two passes. The first splits each market into rows of getColumnsApp() selections and, for the
 * team-name ids, rewrites the selection names using the teams of the match field, which must be
 * set beforehand. The second prefixes the Asian markets, copies their rows whose first name lacks
 * .00, .25 and .75 under the id plus 10000, and drops the originals that show a half line.
 */
package com.evtario.sportpesa.ui.more_markets.byevent;

import androidx.lifecycle.LifecycleOwner;

import rx.Subscription;
import utils.ViewUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.match.Match;

import eventmarkets.ByEventCallback;

import matches.MatchesRepository;


import callbacks.LoadFinishedCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import config.EventLiveData;

import analytics.AnalyticsTracker;
import betting.BettingService;
import di.AppComponent;

public class ByEventViewModel extends BaseRecyclerViewModel {

    // Markets whose selection names get the team names
    public static final List TEAM_NAME_MARKET_IDS = Arrays.asList(208, 386, 51, 53, 51, 53, 366, 367,
            368, 369, 222, 439, 339);
    // Markets shown with the "Asian " prefix
    public static final List ASIAN_MARKET_IDS = Arrays.asList(52, 54, 56);
    // Asian market ids offset by 10000
    public static final List ASIAN_MARKET_ALT_IDS = Arrays.asList(10052L, 10054L, 10056L);

    /**
     * Set by the fragment before loading; processMarkets reads its team names through self.
     */
    public Match match;
    public EventLiveData restrictionsData = new EventLiveData();

    public MatchesRepository marketsApi;
    public com.evtario.sportpesa.data.preferences.AppPreferences preferences;
    public BettingService bettingService;
    public AnalyticsTracker analytics;

    public ByEventViewModel(LifecycleOwner owner) {
        super(owner);
        // listData is replaced by a LifecycleAwareLiveData built with the same owner.
        listData = new LifecycleAwareLiveData(owner);
        AppComponent component = ViewUtils.appComponent;
        marketsApi = (MatchesRepository) component.matchesRepositoryProvider.get();
        bettingService = (BettingService) component.bettingServiceProvider.get();
        preferences = (com.evtario.sportpesa.data.preferences.AppPreferences) component.appPreferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }

    /**
     * No isLoading or isLastPage check is made here, so every call sends a request for the page at
     * the current offset.
     */
    public final void loadMarkets(boolean startLoading, boolean finishLoading, long matchId, String title,
                                  long marketGroupId) {
        // The callbacks receive finishLoading ahead of startLoading, the reverse of this method's
        // parameter order.
        Subscription getMarketsApi = marketsApi.getMarketsByEvent(ApiVersionDetector.getApiVersion(),
                String.valueOf(matchId), title, marketGroupId, offset, 20)
                .a(new ByEventCallback(this, finishLoading, startLoading, 0))
                .b(new ByEventCallback(this, finishLoading, startLoading, 1))
                .f(new LoadFinishedCallback(this, finishLoading, startLoading, 8));
        disposables.add(getMarketsApi);
    }

    /**
     * The method is static and takes the model as self. It changes the Selection objects of the
     * input markets in place while building new Market rows, and returns the list it builds in the
     * first pass, refilled by the second.
     */
    public static List processMarkets(ByEventViewModel self, List markets) {

        // Split each market into rows of getColumnsApp() selections
        List processedMarkets = new ArrayList();
        int fromIndex;

        for (Object o : markets) {
            Market item = (Market) o;

            // getColumnsApp() must be positive for fromIndex to advance. With 7 selections and 3
            // columns, the rows cover [0,3), [3,6) and [6,7).
            for (fromIndex = 0; fromIndex < item.getSelectionsSize();
                 fromIndex += item.getColumnsApp()) {
                // The copy starts with the full selection list; setSelections below swaps in this
                // row's slice.
                Market mkt = new Market(item.getId(), item.getSpecValue(), item.getName(),
                        item.getOrder(), item.getColumns(), item.getInColumn(), item.getColumnsApp(),
                        item.getSelections());
                // Caps the row end at the list size. With fromIndex 6, 3 columns and 7 selections,
                // 9 is not below 7, so selLimit is 7.
                int selLimit =
                        fromIndex + item.getColumnsApp() < item.getSelectionsSize() ? fromIndex
                                + item.getColumnsApp() : item.getSelections().size();
                Long marketId = item.getId();
                // subList is a view of the source list, and the renames below change the Selection
                // objects themselves, so the source market shows the new names too.
                List selections = item.getSelections().subList(fromIndex, selLimit);

                try {
                    // The id list holds Integer values, so the Long id is turned into an int
                    // first; a Long never equals an Integer in contains.
                    if (TEAM_NAME_MARKET_IDS.contains(marketId.intValue())) {
                        // The first selection gets team 1. A name starting with 1 has that 1
                        // replaced by the team name and a newline, so "1" becomes the team name
                        // followed by a line break. Otherwise " [" starts a new line, and failing
                        // that the first " by " does.
                        if (((Selection) selections.get(0))
                                .getName()
                                .startsWith("1")) {
                            ((Selection) selections.get(0)).setName(((Selection) selections
                                    .get(0)).getName()
                                    .replaceFirst("1",
                                            self.match.getTeam1() + "\n"));
                        } else if (((Selection) selections.get(0))
                                .getName()
                                .contains("[")) {
                            ((Selection) selections.get(0)).setName(
                                    ((Selection) selections.get(0)).getName()
                                            .replace(" [",
                                                    "\n["));
                        } else {
                            ((Selection) selections.get(0)).setName(((Selection) selections
                                    .get(0)).getName()
                                    .replaceFirst(" by ",
                                            "\nby "));
                        }

                        // Only rows of two or three selections rename further names; other sizes
                        // change just the first. With two, the second name is tested for 2 and
                        // gets team 2. With three, a leading X in the middle becomes DRAW and the
                        // last name gets team 2.
                        switch (selections.size()) {
                            case 2:
                                if (((Selection) selections.get(1))
                                        .getName()
                                        .startsWith("2")) {
                                    ((Selection) selections.get(1)).setName(((Selection) selections
                                            .get(1)).getName()
                                            .replaceFirst("2",
                                                    self.match.getTeam2() + "\n"));
                                } else if (((Selection) selections.get(1))
                                        .getName()
                                        .contains("[")) {
                                    ((Selection) selections.get(1)).setName(
                                            ((Selection) selections.get(1)).getName()
                                                    .replace(" [",
                                                            "\n["));
                                } else {
                                    ((Selection) selections.get(1)).setName(((Selection) selections
                                            .get(1)).getName()
                                            .replaceFirst(" by ",
                                                    "\nby "));
                                }
                                break;
                            case 3:
                                if (((Selection) selections.get(1))
                                        .getName()
                                        .startsWith("X")) {
                                    ((Selection) selections.get(1)).setName(((Selection) selections
                                            .get(1)).getName()
                                            .replaceFirst("X",
                                                    "DRAW\n"));
                                } else if (((Selection) selections.get(1))
                                        .getName()
                                        .contains("[")) {
                                    ((Selection) selections.get(1)).setName(
                                            ((Selection) selections.get(1)).getName()
                                                    .replace(" [",
                                                            "\n["));
                                } else {
                                    ((Selection) selections.get(1)).setName(((Selection) selections
                                            .get(1)).getName()
                                            .replaceFirst(" by ",
                                                    "\nby "));
                                }

                                if (((Selection) selections.get(2))
                                        .getName()
                                        .startsWith("2")) {
                                    ((Selection) selections.get(2)).setName(((Selection) selections
                                            .get(2)).getName()
                                            .replaceFirst("2",
                                                    self.match.getTeam2() + "\n"));
                                } else if (((Selection) selections.get(2))
                                        .getName()
                                        .contains("[")) {
                                    ((Selection) selections.get(2)).setName(
                                            ((Selection) selections.get(2)).getName()
                                                    .replace(" [",
                                                            "\n["));
                                } else {
                                    ((Selection) selections.get(2)).setName(((Selection) selections
                                            .get(2)).getName()
                                            .replaceFirst(" by ",
                                                    "\nby "));
                                }
                                break;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // A row without selections keeps its names unchanged
                }

                // Each row keeps only its slice, so a market of 7 selections at 3 columns yields
                // three Market rows with the same id.
                mkt.setSelections(selections);
                processedMarkets.add(mkt);
            }
        }

        // Prefix the Asian markets, collect copies under the id + 10000 for rows
        // that are not .00/.25/.75 lines, and drop the Asian rows with .5 lines
        int start = 0;
        // prevId holds the id of the last Asian row seen, so start can mark where each run of
        // equal ids begins in newMarkets; 0 matches no Asian id.
        long prevId = 0L;
        List asianMarkets = new ArrayList();
        List newMarkets = new ArrayList();

        for (int index = 0; index < processedMarkets.size(); ++index) {
            Market market = (Market) processedMarkets.get(index);
            if (ByEventViewModel.ASIAN_MARKET_IDS.contains((int) market.getId())) {
                // A new run begins here, and its copies will be inserted at this position, ahead
                // of the run's kept rows.
                if (market.getId() != prevId) {
                    start = newMarkets.size();
                }

                prevId = market.getId();
                // First-pass rows are never empty when getColumnsApp() is positive, so get(0)
                // exists. A row whose first name has none of .00, .25 or .75 is copied under id +
                // 10000; for id 52 that is 10052.
                if (!((Selection) market.getSelections().get(0))
                        .getName()
                        .contains(".00") &&
                        !((Selection) market.getSelections()
                                .get(0))
                                .getName()
                                .contains(".25") &&
                        !((Selection) market.getSelections()
                                .get(0))
                                .getName()
                                .contains(".75")) {
                    long id = market.getId() + 10000L;
                    // The copy shares this row's selection list, so the .50 to .5 rename below
                    // also shows in it. It keeps the name without the Asian prefix.
                    asianMarkets.add(new Market(id, market.getSpecValue(),
                            market.getName(), market.getOrder(), market.getColumns(),
                            market.getInColumn(), market.getColumnsApp(), market.getSelections()));
                }

                // Copies are inserted here only when a following row has another id. For a run
                // that ends the list they are added after the loop.
                if (index + 1 < processedMarkets.size()) {
                    Market nextMarket = (Market) processedMarkets.get(index + 1);
                    if (nextMarket.getId() != prevId) {
                        // Moves the run's copies to the run's start and empties the buffer for the
                        // next run.
                        newMarkets.addAll(start, asianMarkets);
                        asianMarkets.clear();
                    }
                }

                market.setName("Asian " + market.getName());
                Iterator selectionsAlt = market.getSelections().iterator();

                // String.replace changes every .50 in the name, so -1.50 becomes -1.5 and then
                // meets the .5 test below.
                while (selectionsAlt.hasNext()) {
                    Selection sel = (Selection) selectionsAlt.next();
                    if (sel
                            .getName()
                            .contains(".50")) sel.setName(sel
                            .getName()
                            .replace(".50",
                                    ".5"));
                }
            }

            // Non-Asian rows are always kept, and an Asian row is dropped when its first name
            // contains .5 after the rename. Example for id 52 with rows -0.25 then -1.50 starting
            // at position 1: -0.25 stays as an Asian row, while -1.50 survives only as its 10052
            // copy, inserted at 1 ahead of it.
            if (!ByEventViewModel.ASIAN_MARKET_IDS.contains((int) market.getId()) ||
                    !((Selection) market.getSelections()
                            .get(0))
                            .getName()
                            .contains(".5")) {
                newMarkets.add(market);
            }
        }

        // Adds the copies of a run that ended the list. If the buffer was already flushed, or no
        // Asian row appeared, nothing is added.
        newMarkets.addAll(start, asianMarkets);

        // The rebuilt order replaces the first-pass rows inside the same list object that is
        // returned.
        processedMarkets.clear();
        processedMarkets.addAll(newMarkets);

        return processedMarkets;
    }
}
