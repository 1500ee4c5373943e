/*
 * Loads markets for an event section page by page and turns each market into display rows for a
 * recycler view. getMarketsBySection fetches offset pages of 20 from the offer repository, splits
 * each market's selections into rows of its app column count, rewrites selection names for a fixed
 * set of market ids, and then either replaces or appends to the view's list. getHelpText fetches a
 * market's help text and opens it in a dialog. The paging state and compositeSubscription are
 * inherited from the base presenter, and the match set through setMatch supplies team names for
 * the rewriting.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class ByEventPresenter extends BaseRecyclerMvpPresenter<ByEventView> {
    /**
     * ONE is replaced by the first team's name, X by DRAW and TWO by the second team's name;
     * otherwise BY, with a leading space, is where a line break goes.
     */
    public static final String BY = "by ";
    public static final String DRAW = "DRAW";
    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String X = "X";
    /**
     * Market ids whose selection names treatSelectionNames rewrites; only membership is checked,
     * so order has no effect.
     */
    public static final List<Integer> MARKETS_ID_WITH_SPECIAL_NAMES = Arrays.asList(
            208,
            386,
            51,
            53,
            51,
            53,
            366,
            367,
            368,
            369,
            222,
            439,
            339
    );
    @Inject public OfferRepository offerRepository;
    @Inject public WebRepository webRepository;
    @Inject public Preferences pref;
    @Inject public FirebaseCustomAnalytics analytics;
    /**
     * Supplies the team names that replace ONE and TWO; it must be set through setMatch before
     * such a rewrite, since a null match throws from getTeam1 or getTeam2.
     */
    public Match match;


    public ByEventPresenter() {
        // Fills the @Inject fields from the app graph at construction, so the repositories are set
        // before any request method runs.
        AppDaggerWrapper.getAppGraph().inject(this);
    }

    // Splits each market into rows of getColumnsApp() selections.
    private List<Market> separateSelections(List<Market> byEventMarketsResponse) {

        List<Market> temp = new ArrayList<>();

        for (Market m : byEventMarketsResponse) {

            // Steps by getColumnsApp(), which must be positive for the loop to advance; for
            // example, 5 selections with 2 columns start rows at i = 0, 2 and 4.
            for (int i = 0; i < m.getSelectionsSize(); i+=m.getColumnsApp()) {

                // Each row is a new Market copying the source's fields; the full selection list
                // passed here is replaced two lines below by the row's slice.
                Market market = new Market(m.getId(), m.getSpecValue(), m.getName(), m.getOrder(), m.getColumns(), m.getInColumn(), m.getColumnsApp(), m.getSelections());

                // End index of the slice, clamped to the list size: with 5 selections and 2
                // columns, i = 4 gives 6, which is not below 5, so the last row ends at 5 and
                // holds one selection.
                int selectionsSize = m.getColumnsApp() + i < m.getSelectionsSize() ? m.getColumnsApp() + i : m.getSelections().size();

                // subList is a view over the source list, and treatSelectionNames changes the
                // Selection objects in place, so the source market's selections carry the new
                // names too.
                market.setSelections(treatSelectionNames(m.getId(), m.getSelections().subList(i, selectionsSize)));
                temp.add(market);
            }
        }
        return temp;
    }

    // Moves the team or draw name onto its own line for markets with special names.
    private List<Selection> treatSelectionNames(Integer marketId, List<Selection> selections) {
        try {

            // Markets outside the id list keep their names untouched.
            if (MARKETS_ID_WITH_SPECIAL_NAMES.contains(marketId)) {
                // A leading 1 on the first selection becomes the first team's name plus a line
                // break; for example, '1 by 2' with team 'Home' becomes 'Home', a line break, then
                // ' by 2'. Otherwise a line break goes before every ' [' or before the first ' by
                // '.
                if (selections.get(0).getName().startsWith(ONE))
                    selections.get(0).setName(selections.get(0).getName().replaceFirst(ONE, match.getTeam1() + "\n"));
                else if(selections.get(0).getName().contains("["))
                    selections.get(0).setName(selections.get(0).getName().replace(" [", "\n["));
                else
                    selections.get(0).setName(selections.get(0).getName().replaceFirst(" " + BY, "\n" + BY));

                // A two-selection row is rewritten against TWO and the second team; a row of one
                // selection, or of more than three, only has its first name rewritten.
                if (selections.size() == 2) {
                    if (selections.get(1).getName().startsWith(TWO))
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(TWO, match.getTeam2() + "\n"));
                    else if(selections.get(1).getName().contains("["))
                        selections.get(1).setName(selections.get(1).getName().replace(" [", "\n["));
                    else
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(" " + BY, "\n" + BY));
                } else if (selections.size() == 3) {

                    // In a three-selection row the middle name is rewritten against X, so a
                    // leading X becomes DRAW plus a line break.
                    if (selections.get(1).getName().startsWith(X))
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(X, DRAW + "\n"));
                    else if(selections.get(1).getName().contains("["))
                        selections.get(1).setName(selections.get(1).getName().replace(" [", "\n["));
                    else
                        selections.get(1).setName(selections.get(1).getName().replaceFirst(" " + BY, "\n" + BY));


                    // The third selection of a three-selection row takes the second team's name in
                    // place of a leading 2.
                    if (selections.get(2).getName().startsWith(TWO))
                        selections.get(2).setName(selections.get(2).getName().replaceFirst(TWO, match.getTeam2() + "\n"));
                    else if(selections.get(2).getName().contains("["))
                        selections.get(2).setName(selections.get(2).getName().replace(" [", "\n["));
                    else
                        selections.get(2).setName(selections.get(2).getName().replaceFirst(" " + BY, "\n" + BY));

                }


            }

        } catch (IndexOutOfBoundsException e) {
        }
        // An empty row makes get(0) throw IndexOutOfBoundsException, which the catch absorbs, so
        // the list comes back unchanged; the same list object is returned either way.
        return selections;

    }

    /**
     * Fetches the help text for one market of one match in the user's language and shows the
     * progress indicator while the request runs.
     */
    public void getHelpText(long matchId, long marketId) {
        // doOnTerminate runs on both completion and error, so the indicator is hidden either way.
        Subscription s = webRepository.getHelpMarket(pref.getLanguage(), matchId, marketId)
                .doOnSubscribe(()-> getViewState().showProgressBarIndicator(true))
                .doOnTerminate(()->getViewState().showProgressBarIndicator(false))
                .subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to the base presenter's error handling, and no dialog opens.
                handleResponseError(e);
            }

            @Override
            public void onNext(Object response) {
                // The raw Subscriber receives Object, so the response is cast here; a response of
                // any other type throws ClassCastException.
                HelpResponse model = (HelpResponse) response;
                getViewState().openHelpDialog(model.getContent());

            }
        });
        compositeSubscription.add(s);
    }

    /**
     * Requests one page of 20 markets starting at pageMin for the given sport id, section and tab.
     * refresh replaces the list and loadMore appends a next page; with both false it is a first
     * load, which also appends.
     */
    public void getMarketsBySection(final boolean refresh, final boolean loadMore, long esportId, String section, long tabId) {
        if (refresh) {
            // Logs a refresh analytics event under the name More_markets.
            analytics.setRefreshEvent("More_markets");
            // A refresh replaces the list, so it asks for the first page again.
            reset();
        }
        // pageMin is read when this call is built, which for a refresh is after reset().
        Subscription s = offerRepository.getMarketsForEachGame(ApiVersionDetector.getApiVersion(), String.valueOf(esportId),section, tabId, pageMin, 20)
                .doOnSubscribe(() -> setViewLoaderState(true, loadMore, refresh))
                .doOnTerminate(() -> setViewLoaderState(false, loadMore, refresh))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);

                    }

                    @Override
                    public void onNext(Object response) {
                        Map<String, List<Market>> map = (Map) response;

                        // The paging state changes only on a response, not on error, so a failed
                        // page is requested again from the same offset.
                        isLoading = false;
                        // Advances the offset by the page size; for example, pageMin goes from 0
                        // to 20, so the next loadMore asks from 20.
                        pageMin += 20;

                        // Only an empty next page stops further paging; an empty first load or
                        // refresh leaves noMoreItems as it was.
                        if (map.isEmpty() && loadMore)
                            noMoreItems = true;

                        if (!map.isEmpty()) {
                            getViewState().showNotFoundView(false);

                            // A refresh replaces the list; a first load or a next page appends to it.
                            for (Map.Entry<String, List<Market>> mapEntry : map.entrySet()) {
                                // Each section's markets are split into rows and sent to the view
                                // separately, in the map's iteration order.
                                if (!mapEntry.getValue().isEmpty()) {
                                    if (refresh)
                                        getViewState().setObject(separateSelections(mapEntry.getValue()));
                                    else
                                        getViewState().addObject(separateSelections(mapEntry.getValue()));

                                }else if (!loadMore) {
                                // An empty section shows the not-found view even when another
                                // section has markets; an empty next page leaves the list as it is.
                                getViewState().showNotFoundView(true);
                            }
                            }
                        }else
                            if (!loadMore)
                                getViewState().showNotFoundView(true);


                    }
                });
        compositeSubscription.add(s);
    }
    /**
     * Stores the event whose team names treatSelectionNames uses; call it before loading markets.
     */
    public void setMatch(Match match) {
        this.match = match;
    }
}
