package com.evtario.sportpesa.ui.live;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.Validate;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.LiveView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.za.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;


/**
 * The live tab: the sports in play as tabs and the live events of the chosen sport, page by page,
 * kept current by the live feed (LivePresenter's socket). A row opens the event's markets.
 */
public class LiveFragment extends CommonBaseRViewFragment implements LiveView, LiveAdapter.Callback {

    public LivePresenter presenter;

    public LiveAdapter liveAdapter;
    public TabLayout tlSports;
    public final List<Sport> sports = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public boolean[] getFeatureFlags() {
        // a main tab: no back arrow, the search, the tab bar and the bet slip bar
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public int getEmptyIconId() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getEmptyTitleId() {
        return R.string.label_live_games;
    }

    @Override
    public int getEmptyDescriptionId() {
        return R.string.no_live_games;
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        if (liveAdapter == null) {
            liveAdapter = new LiveAdapter();
            liveAdapter.setContext(getContext());
            liveAdapter.setCallback(this);
        }
        return liveAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No sport is chosen yet: the presenter asks for the sports list first.
        presenter.getLiveEvents(-1, true, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tlSports = view.findViewById(R.id.tl_live_sports);
        tlSports.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectSport(sports.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        presenter.unsubscribeToSocket();
        // A sports list that comes in after this selects no sport: the feed stays left
        tlSports = null;
        super.onDestroyView();
    }

    /** The sports in play, one tab each; the first one is shown. */
    @Override
    public void loadSportsList() {
        LiveOfferRepository repository = ((DaggerAppDaggerWrapper_AppComponent) AppDaggerWrapper.getAppGraph())
                .provideLiveOfferRepositoryProvider.get();
        presenter.compositeSubscription.add(repository.getLiveSports()
                .doOnSubscribe(() -> showLoadingIndicator(true))
                .doOnTerminate(() -> showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object response) {
                        List<Sport> liveSports = (List<Sport>) response;
                        if (tlSports == null) return;
                        sports.clear();
                        sports.addAll(liveSports);
                        tlSports.removeAllTabs();
                        for (Sport sport : liveSports) {
                            tlSports.addTab(tlSports.newTab().setText(sport.getName()), false);
                        }
                        showNotFoundView(liveSports.isEmpty());
                        if (!liveSports.isEmpty()) tlSports.getTabAt(0).select();
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                        showLoadingIndicator(false);
                    }
                }));
    }

    /** The events of this sport in place of those shown; the feed follows this sport from now. */
    public void selectSport(long sportId) {
        presenter.resetEvents();
        presenter.setSportId(sportId);
        presenter.getLiveEvents(sportId, true, true);
    }

    @Override
    public void onRefresh() {
        presenter.getLiveEvents(presenter.sportId, false, true);
    }

    @Override
    public void onLoadMore() {
        presenter.getLiveEvents(presenter.sportId, true, false);
    }

    /** The live feed hands its list over from its own thread; the list is shown on the main one. */
    @Override
    public void setObject(List<?> objectList) {
        if (recyclerView == null) return;
        if (!Validate.isUiThread()) {
            List<?> items = new ArrayList<>(objectList);
            recyclerView.post(() -> super.setObject(items));
        } else {
            super.setObject(objectList);
        }
    }

    @Override
    public void showNotFoundView(boolean notFound) {
        if (!Validate.isUiThread()) {
            if (recyclerView != null) recyclerView.post(() -> super.showNotFoundView(notFound));
        } else {
            super.showNotFoundView(notFound);
        }
    }

    /** The event of the row (its id) in the sport shown. */
    @Override
    public void openLiveMarkets(long eventId, WatchAndBet watchAndBet) {
        BaseNavActivity<?> host = (BaseNavActivity<?>) getActivity();
        if (host != null && host.navigator != null) {
            host.navigator.pushFragment(LiveMarketsFragment.newInstance(eventId, presenter.sportId, true));
        }
    }

    /** The whole live list of the sport shown, from its first page. */
    @Override
    public void openLiveEventsList() {
        if (recyclerView != null) recyclerView.scrollToPosition(0);
        presenter.getLiveEvents(presenter.sportId, true, true);
    }
}
