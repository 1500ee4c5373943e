/*
 * Holds the JP2020 jackpot screen state. The constructor requests the jackpot list from
 * JackpotService and hands the outcome to JackpotCallback and ResponseHandler. refreshState turns
 * the user's chosen matches into a prize summary and a highlight string. It reads prizes, maxCount
 * and currency, so its result depends on those being filled in first; without prizes no prize
 * matches and emptyLiveData receives true. Each call posts a highlight, plus either a PrizeSummary
 * or an empty signal.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import hb.Serializer;

import hc.ResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import je.CollectionUtils;

import kf.AppGraph;

import oi.HighlightSummary;
import oi.PrizeSummary;

import qi.JackpotCallback;

import te.DeviceInfo;

import xd.AppConfig;

import cf.JackpotService;

@SuppressLint("UseSparseArrays")
public class JP2020ViewModel extends BaseViewModel {

    /**
     * Upper bound on the chosen match count; a next prize is offered only while the count is below
     * it.
     */
    public int maxCount;
    public String currency;
    public List<JpPrize> prizes;
    public JackpotService service;
    public AppPreferences preferences;
    public Serializer repository;

    public MutableLiveData eventsLiveData = new MutableLiveData();
    public MutableLiveData emptyLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();

    public MutableLiveData summaryLiveData = new MutableLiveData();
    public LifecycleAwareLiveData highlightLiveData;
    public MutableLiveData statusLiveData = new MutableLiveData();
    public LifecycleAwareLiveData prizeLiveData;
    public LifecycleAwareLiveData selectionLiveData;

    public JP2020ViewModel(LifecycleOwner owner){
        super(owner);

        this.prizeLiveData = new LifecycleAwareLiveData<>(owner);
        this.highlightLiveData = new LifecycleAwareLiveData<>(owner);
        this.selectionLiveData = new LifecycleAwareLiveData<>(owner);

        AppGraph graph = ViewUtils.appGraph;
        this.preferences =
                (AppPreferences) graph.appPreferencesProvider.get();
        this.repository = (Serializer) graph.serializerProvider.get();
        this.service = (JackpotService) graph.jackpotServiceProvider.get();

        // The token is sent only when the user is logged in and AppConfig is enabled; otherwise
        // getJackpots gets null.
        String token = null;
        if (DeviceInfo.isLoggedIn()
                && AppConfig.getInstance().enabled) {
            token = ((BasePreferences) preferences).getToken();
        }

        service.getJackpots(token)
                .onSuccess(new JackpotCallback(this, 0))
                .onError(new JackpotCallback(this, 1))
                .onFinally(new ResponseHandler(this, 14));
    }


    public final void refreshState(){
        Map<Long, Match> matches
                = ((AppPreferencesImpl) preferences).getChosenMatches();

        // The minimum number of picks is 10 for logged-in users and 5 otherwise; fewer picks, or
        // no stored map, post true to emptyLiveData.
        if (matches == null ||
                matches.size() < (DeviceInfo.isLoggedIn() ? 10 : 5)){
            emptyLiveData.postValue(Boolean.TRUE);
        } else {
            int jpCount = matches.size();

            // Position of the prize whose title matches the number of chosen matches, or -1
            Pair<Integer, Integer> jpTitle = new Pair<>(-1, -1);
            if (prizes != null) {
                for (int i = 0; i < prizes.size(); i++) {
                    // For example, titles 5, 6, 7 and six chosen matches stop at index 1, giving
                    // the pair (1, 6).
                    if (prizes.get(i).getJpTitleInt() == jpCount) {
                        jpTitle = new Pair<>(i, jpCount);
                        break;
                    }
                }
            }

            if (jpTitle.first >= 0) {
                JpPrize prize = prizes.get(jpTitle.first);

                Double rate = null;
                // The exchange rate is looked up only for logged-in users; for others rate stays
                // null before it is unboxed.
                if (DeviceInfo.isLoggedIn()) {
                    rate = ((AppPreferencesImpl) preferences).getExchangeRates()
                            .currencyExchangeRate.exchangeRate.rate;
                }

                JpPrize next = null;
                // With titles 5, 6, 7, six picks and maxCount 7, next is the title-7 prize; at
                // seven picks it is null, because the prize is last and the count is no longer
                // below maxCount.
                if (jpTitle.first < prizes.size() - 1 &&
                        jpTitle.second < maxCount) {
                    next = prizes.get(jpTitle.first + 1);
                }

                summaryLiveData.postValue(new PrizeSummary(prize, next,
                        CollectionUtils.unbox(rate)));
            } else {
                emptyLiveData.postValue(Boolean.TRUE);
            }
        }

        // Highlights are built from any non-empty map, even one below the minimum needed for a
        // summary.
        if (matches != null && matches.size() > 0){
            HashMap<Long, String> selections = new HashMap<>();
            HashMap<Long, List<String>> selectionNames = new HashMap<>();

            for (Map.Entry<Long, Match> entry :
                    matches.entrySet()) {
                long key = entry.getKey();
                Match value = entry.getValue();

                // Selection names build up per key, and the serialized event for that key is
                // rewritten after each selection, so only the last write for a match is kept.
                for (Selection s :
                        value.getChosenOddsSelections()) {
                    if (selectionNames.containsKey(key)) {
                        List<String> s2 = selectionNames.get(key);
                        s2.add(s.getName());
                    } else {
                        selectionNames.put(key, new ArrayList<>(Collections.singleton(s.getName())));
                    }

                    // The event id is "sr:match:" followed by the match id.
                    selections.put(key, repository.serialize(new Jp2020HighlightEvent("sr:match:" + value.getId(),
                            selectionNames.get(value.getId()))));
                }
            }

            // Entries are joined with ", " and no trailing separator, so serialized events a, b
            // and c give "a, b, c", in HashMap iteration order rather than pick order.
            StringBuilder matchString = new StringBuilder();
            int index = 0;
            for (Map.Entry<Long, String> selection : selections.entrySet()) {
                matchString.append(selection.getValue());
                if (index != selections.size() - 1) {
                    matchString.append(", ");
                }
                index++;
            }
            highlightLiveData.postValue(new HighlightSummary(matchString.toString(), currency));
        } else {
            // With no chosen matches the highlight is an empty string, still paired with currency.
            highlightLiveData.postValue(new HighlightSummary("", currency));
        }
    }

}
