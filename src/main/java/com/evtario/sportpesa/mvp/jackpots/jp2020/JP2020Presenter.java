/*
 * Drives the JP2020 jackpot screen. On construction it injects its dependencies and fetches the
 * jackpot summary, which it stores in preferences before sending the sorted prizes, the currency
 * and the widget URL to the view. Messages from the widget arrive in addAndRemoveOddsInBetSlip as
 * an action name plus JSON, and the picked odds are merged with those stored in preferences into
 * Match objects keyed by event id. highlightEvents rereads the stored picks, shows or hides the
 * sticking prize view based on how many events are picked, and sends the widget a comma-joined
 * JSON string of highlights. jpPrizes is set by the summary and jackpotId by widget messages, and
 * both are reused across these calls.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Competitor;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Event;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Response;
import com.evtario.sportpesa.data.models.jackpot.jp2020.JpPayload;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.Constants;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


import org.json.JSONException;
import org.json.JSONObject;
import rx.Subscriber;

@SuppressLint("UseSparseArrays")
public class JP2020Presenter extends BaseMvpPresenter<JP2020View> {

    /**
     * Query fragments appended to the widget URL in getJackpotSummary: the timezone fragment opens
     * the query with '?', and the theme fragment adds a further parameter with '&', so it must
     * come after it.
     */
    public static final String TIMEZONE_WIDGET = "?timeZone=";
    public static final String LIGHT_THEME_WIDGET = "&lightTheme=true";

    @Inject
    public Preferences pref;
    @Inject
    public Gson gson;
    @Inject
    public Jp2020Repository jp2020Repository;

    /**
     * Taken from the last payload entry of a loadStoredValuesMJ message and sent to the view with
     * every highlight call; it stays null until such a message arrives.
     */
    public String jackpotId;
    /**
     * Prizes from the latest summary, sorted by Jp2020PrizeComparator; while it is null the prize
     * lookup returns -1 and the sticking prize view stays hidden.
     */
    public List<JpPrize> jpPrizes;

    /**
     * Injection must come first because getJackpotSummary reads pref and jp2020Repository straight
     * away.
     */
    public JP2020Presenter() {
        // inject
        AppDaggerWrapper.getAppGraph().inject(this);

        // data
        getJackpotSummary();
    }

    /**
     * Handles one widget message: action names the operation and response holds JSON whose payload
     * lists the odds picked or removed. The picks already stored in preferences are copied into a
     * working map keyed by event id, the action updates that map, the view receives the result and
     * the highlights are refreshed.
     */
    public void addAndRemoveOddsInBetSlip(String action, JSONObject response) {

        Jp2020Response resp;
        try {
            resp = gson.fromJson(response.toString(), Jp2020Response.class);
        } catch (Exception e) {
            // Payload may come as a single object instead of a list,
            // so parse it on its own and wrap it in a list
            JpPayload payload = null;
            try {
                payload = gson.fromJson(response.getJSONObject("payload").toString(), JpPayload.class);
            } catch (JSONException ex) {
                TLog.e("addAndRemoveOddsInBetSlip parsing payload exception="+ex.toString());
            }
            // If the payload cannot be read either, the list is left empty.
            resp = new Jp2020Response(action, payload != null
                    ? new ArrayList<>(Arrays.asList(payload)) : new ArrayList<>());
        }


        Map<Long, Object> oddsMap = new HashMap<>();
        // May be null when nothing has been stored yet; every later use checks for that.
        Map<Long, Object> selectedOdds = pref.getSelectedOddsJp2020();

        // A quick pick replaces all earlier choices, so the map read from preferences is cleared
        // before copying and the working map then holds only the new payload's picks.
        if (action.equals("quickPickMJ")
                && selectedOdds != null) {
            selectedOdds.clear();
        }

        if (selectedOdds != null && selectedOdds.size() > 0) {
            oddsMap.putAll(selectedOdds);
        }

        switch (action) {
            case "selectOddMJ":
            case "quickPickMJ":
                // Each payload entry rebuilds the Match for its event from the event's earlier
                // selections plus the new pick type, and then replaces that event's entry in the
                // map.
                if (resp != null && PrimitiveTypeUtils.isListOk(resp.payload)) {
                    for (JpPayload jpPayload : resp.payload) {
                        Jp2020Event event = jpPayload.event;

                        String type = jpPayload.getType();
                        Match match = createMatch(event, type, oddsMap);
                        oddsMap.put(event.getId(), match);
                    }
                }
                // false and -1 tell the view that no single match was removed, unlike the
                // removeOddMJ branch, which passes true and the affected match id.
                getViewState().setSelectedOdds(oddsMap, false, -1L, action);
                highlightEvents();

                break;

            case "removeOddMJ":
                if (resp != null && PrimitiveTypeUtils.isListOk(resp.payload)) {
                    for (JpPayload jpPayload : resp.payload) {
                        Jp2020Event event = jpPayload.event;
                        // Payload entries for events that are not in the working map are ignored.
                        if (oddsMap.containsKey(event.getId())) {
                            Match match = (Match) oddsMap.get(event.getId());
                            Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                            while (iterator.hasNext()) {
                                Selection selection = iterator.next();
                                // Selections are matched by name against the payload type. Once a
                                // match loses its last selection the event is dropped from the
                                // map, so the map size stays equal to the number of events with at
                                // least one pick.
                                if (selection.getName().equals(jpPayload.getType())) {
                                    iterator.remove();
                                    if (match.getChosenOddsSelections().isEmpty()) {
                                        oddsMap.remove(match.getId());
                                    }
                                }
                            }
                            // The view is notified once for each matching payload entry, with that
                            // match id even when the match has just been removed from the map.
                            getViewState().setSelectedOdds(oddsMap, true, match.getId(), action);
                        }
                    }
                }
                highlightEvents();
                break;

            // Only records the jackpot id and refreshes the highlights, and only when the payload
            // is non-empty; the selection map is not sent to the view here.
            case "loadStoredValuesMJ":
                if (resp != null && PrimitiveTypeUtils.isListOk(resp.payload)) {
                    for (JpPayload jpPayload : resp.payload) {
                        jackpotId = jpPayload.getJpId();
                    }
                    highlightEvents();
                }
                break;
        }
    }

    /**
     * Method to construct a valid Match object from the selected odds
     *
     * @param event event selected
     * @param jpbType type of the selected odd
     * @param oddsMap map of already selected matches, whose selections are carried over
     * @return the constructed match
     */
    private Match createMatch(Jp2020Event event, String jpbType, Map<Long, Object> oddsMap) {
        Match match = new Match();
        // Every match built here is marked as soccer.
        match.setSport(new Sport(SportIcons.SOCCER.getSportId(), SportIcons.SOCCER.getSportName()));
        match.setId(event.getId());

        List<Jp2020Competitor> competitors = event.competitors;
        // Only the first two competitors are used; when the list is null or empty the match gets
        // no competitors.
        if (PrimitiveTypeUtils.isListOk(competitors)) {
            // take the first two competitors
            List<Competitor> competitorList = new ArrayList<>();
            competitorList.add(new Competitor(competitors.get(0).getName()));
            competitorList.add(new Competitor(competitors.get(1).getName()));

            match.setCompetitors(competitorList);
        }

        match.setPosition(event.getOrder());

        // carry over selections already chosen for this match
        if (oddsMap != null && oddsMap.size() > 0) {
            // Earlier selections for the same event id are passed in first, and the new selection
            // is added last.
            for (Map.Entry<Long, Object> entry : oddsMap.entrySet()) {
                if (entry.getKey() == match.getId()) {
                    for (Selection chosenSelection : ((Match) entry.getValue()).getChosenOddsSelections()) {
                        match.setChosenOddsSelections(chosenSelection, false);
                    }
                }
            }
        }

        // The selection id and the odds are both looked up on the event by the pick type.
        Selection selection = new Selection(
                event.getSelectionId(jpbType),
                jpbType,
                event.getOdds(jpbType));
        match.setChosenOddsSelections(selection, false);
        return match;
    }

    /**
     * Requests the summary. The loading indicator is shown on subscribe and hidden on terminate,
     * so it also goes away on error, and errors are passed to handleResponseError.
     */
    public void getJackpotSummary() {
        // The resident country code is sent only when CommonConfig.isIOM() holds and the user is
        // authenticated; otherwise null is sent.
        String isoCountryCode = CommonConfig.isIOM() && pref.isAuthenticated()
                ? pref.getCountryOfRes()
                : null;

        jp2020Repository.getJp2020Summary(isoCountryCode)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        Jp2020Summary summary = (Jp2020Summary) o;
                        if (summary != null) {
                            // Stored even when it has no prizes, because hideShowStickingPriceView
                            // later reads the exchange rate from this stored copy.
                            pref.setJp2020Summary(summary);
                            if (summary.jackpotPrizes != null
                                    && PrimitiveTypeUtils.isListOk(summary.jackpotPrizes.getPrizes())) {

                                jpPrizes = summary.jackpotPrizes.getPrizes();
                                // After sorting, the prize at the next index is the one shown as
                                // the next prize in the sticking view.
                                Collections.sort(jpPrizes, new Jp2020PrizeComparator());

                                // Authenticated users see the currency from their preferences, and
                                // guests see the summary's main currency sign.
                                String currencySign = pref.isAuthenticated()
                                        ? pref.getCurrency() : summary.currencyExchangeRate.getMainCurrencySign();

                                getViewState().setJp2020Prizes(
                                        jpPrizes,
                                        currencySign,
                                        summary.currencyExchangeRate,
                                        pref.isAuthenticated()
                                );
                            }
                            AppConfigResponse appConfig = pref.getAppConfig();
                            if (appConfig != null) {

                                Calendar cal = Calendar.getInstance();
                                cal.getTimeZone().getID();

                                // The URL is built as the widget base, then '?timeZone=' plus the
                                // device timezone id such as UTC, then '&lightTheme=true' only
                                // when the theme is 't_light'.
                                String jpUrl = appConfig.getJp2020Widget() + TIMEZONE_WIDGET + cal.getTimeZone().getID();
                                if (pref.getTheme().equals("t_light")) {
                                    jpUrl = jpUrl + LIGHT_THEME_WIDGET;
                                }
                                // The help dialog is requested only in South Africa and only while
                                // the flag is set; the flag is cleared after every widget
                                // configuration, so the dialog appears at most once.
                                getViewState().configureJp2020Widget(jpUrl,
                                        CommonConfig.isSouthAfrica() && pref.isShowHelpDialogJP2020());
                                pref.setShowHelpDialogJP2020(false);
                            }
                        }
                    }
                });
    }

    /**
     * Returns the index of the first prize whose title number equals type, or -1 if there is none.
     * Also returns -1 while jpPrizes has not yet been loaded by getJackpotSummary.
     */
    private int getJpPrizePosByJacktpotType(int type) {
        if (jpPrizes == null) {
            return -1;
        }
        for (int i = 0; i < jpPrizes.size(); i++) {
            if (jpPrizes.get(i).getJpTitleInt() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the sticking prize view when the number of picked events reaches the minimum and some
     * prize title number equals that count; otherwise hides it. Example: with 13 events picked and
     * the minimum met, a prize titled 13 at index 2 sends prizes 2 and 3 plus the stored exchange
     * rate, and if index 2 were the last prize the next prize would be null.
     */
    private void hideShowStickingPriceView(Map<Long, Object> selectedOddsMap) {
        if (selectedOddsMap != null && selectedOddsMap.size() >= Constants.getMinJp202Selections()) {
            int pos = getJpPrizePosByJacktpotType(selectedOddsMap.size());
            if (pos >= 0) {
                JpPrize chosenPrize = jpPrizes.get(pos);
                JpPrize nextPrize = null;
                double exchangeRate = pref.getJp2020Summary().currencyExchangeRate.exchangeRate.rate;

                if (pos < jpPrizes.size() - 1) {
                    nextPrize = jpPrizes.get(pos + 1);
                }
                getViewState().showStickingPrizeView(chosenPrize, nextPrize, exchangeRate);
                return;
            }
        }
        getViewState().hideStickingPrizeView();
    }

    /**
     * Works from the selections stored in preferences, not from the working map of
     * addAndRemoveOddsInBetSlip. For each event it collects the names of the chosen selections and
     * serializes one Jp2020HighlightEvent with the id 'sr:match:' plus the match id, then joins
     * these JSON strings with ', '. When the map is empty or missing, an empty string is sent
     * instead.
     */
    public void highlightEvents() {
        Map<Long, Object> selectedOddsMap = pref.getSelectedOddsJp2020();
        hideShowStickingPriceView(selectedOddsMap);

        if (selectedOddsMap != null && selectedOddsMap.size() > 0) {
            Map<Long, String> highlightJsonMap = new HashMap<>();
            Map<Long, List<String>> highlightMap = new HashMap<>();

            for (Map.Entry<Long, Object> entry : selectedOddsMap.entrySet()) {
                long eventId = entry.getKey();
                Match match = (Match) entry.getValue();

                for (Selection selection : match.getChosenOddsSelections()) {
                    if (highlightMap.containsKey(eventId)) {
                        highlightMap.get(eventId).add(selection.getName());
                    } else {
                        highlightMap.put(eventId, new ArrayList<>(Collections.singleton(selection.getName())));
                    }

                    // Rewritten for each selection, so the last write for an event holds the names
                    // of all its selections.
                    highlightJsonMap.put(eventId,
                            gson.toJson(new Jp2020HighlightEvent(
                                    "sr:match:" + match.getId(),
                                    highlightMap.get(match.getId())
                            ))
                    );
                }

            }
            StringBuilder result = new StringBuilder();
            int x = 0;
            // x counts the entries so that no separator follows the last one; because this is a
            // HashMap, the order of events in the string is unspecified.
            for (Map.Entry entry : highlightJsonMap.entrySet()) {
                result.append(entry.getValue());
                if (x != highlightJsonMap.size() - 1) {
                    result.append(", ");
                }
                x++;
            }
            getViewState().highlightEvents(result.toString(), jackpotId);
        } else {
            getViewState().highlightEvents("", jackpotId);
        }
    }


    /**
     * Clears only what the view shows; the stored selections and jackpotId are left unchanged.
     */
    public void resetSelectedJackpots() {
        getViewState().hideStickingPrizeView();
        getViewState().highlightEvents("", jackpotId);
    }

}
