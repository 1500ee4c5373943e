/*
 * Serves the jengabet list. The constructor takes the repository and AnalyticsTracker from
 * ViewUtils.appGraph and posts AppConfig's enabled flag to leaguesLiveData. selectLeague stores a
 * league filter and reloads. loadJengaBets fetches on the io scheduler and hands results to
 * JengaBetsCallback on the main thread, running RequestFinishedCallback at the end.
 */
package com.evtario.sportpesa.ui.jengabets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.jengabet.JengabetLeague;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import df.JengabetRepository;


import kf.AppGraph;

import ld.RequestFinishedCallback;

import ri.JengaBetsCallback;

import rx.Subscription;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import xd.AppConfig;

import zd.AnalyticsTracker;

public class JengabetsViewModel extends BaseRecyclerViewModel {

    public MutableLiveData leaguesLiveData = new MutableLiveData();
    public MutableLiveData gamesLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();

    /**
     * Null means no league filter; selectLeague maps a league id of 0 to null, while id 42 stays
     * 42.
     */
    public Long selectedLeagueId;

    public long leagueId;
    public String leagueName;

    public JengabetRepository repository;
    public AnalyticsTracker configRepository;

    public JengabetsViewModel(LifecycleOwner owner) {
        super(owner);

        AppGraph graph = ViewUtils.appGraph;
        this.repository =
                (JengabetRepository) graph.jengabetRepositoryProvider.get();
        this.configRepository =
                (AnalyticsTracker) graph.analyticsTrackerProvider.get();

        AppPreferences preferences =
                (AppPreferences) graph.appPreferencesProvider.get();

        leaguesLiveData.postValue(AppConfig.getInstance().enabled);
    }

    public final void selectLeague(JengabetLeague league) {
        selectedLeagueId = league.getId() == 0L ? null : Long.valueOf(league.getId());
        // Choosing a league always reloads with refresh set to false.
        loadJengaBets(false);
    }

    public final void loadJengaBets(boolean refresh) {
        // selectedLeagueId is passed as it is, so null asks for all leagues; refresh goes to both
        // result callbacks, while the finish callback always gets false.
        Subscription request = repository.api.getJengaBets(selectedLeagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onSuccess(new JengaBetsCallback(this,
                        refresh, 0))
                .onError(new JengaBetsCallback(this,
                        refresh, 1))
                .onFinally(new RequestFinishedCallback(this,
                        false, 5));

        subscriptions.add(request);
    }
}
