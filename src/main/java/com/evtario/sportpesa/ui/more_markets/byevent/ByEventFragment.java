/*
 * Shows the markets of one match as a paged list and wires that list to shared odds state. It
 * reads a match, a numeric id and a title from bundle A, points the ByEventViewModel at the match
 * and loads the first page. onCreateView registers four OddsObserver instances: on the model's
 * restrictionsData, on the MarketOddsViewModel's oddsData, and on the selection and odds-change
 * data of the OddsViewModel held by MainActivity. A MarketBottomSheet, built on first use, serves
 * as the list adapter. The load callbacks request more pages, and s0 starts odds updates.
 */
package com.evtario.sportpesa.ui.more_markets.byevent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.w_2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.home.market_odds.MarketOddsViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import moremarkets.MarketBottomSheet;

import eventmarkets.OddsObserver;

import adapters.BaseBottomSheet;

import factories.ViewModelFactory;

import listeners.FragmentEventListener;

import dialogs.DismissListener;

import org.parceler.Parcels;

import androidx.lifecycle.ViewModelProvider;

public class ByEventFragment extends BaseRViewFragmentMVVM<ByEventViewModel> {

    public static final int NONE = 0;

    public MarketBottomSheet bottomSheet;
    public Match match;
    public long matchId;
    public String title;
    public MarketOddsViewModel marketOddsViewModel;
    public OddsViewModel oddsViewModel;
    public w_2 binding;
    public OddsObserver observer;
    public DismissListener dismissListener;

    @Override public final int getEmptyTitleRes() {
        return 0;
    }

    @Override public final int getEmptyMessageRes() {
        return com.evtario.sportpesa.za.R.string.no_markets_available;
    }

    @Override public final int getEmptyImageRes() {
        return com.evtario.sportpesa.za.R.drawable.ic_sport_soccer;
    }

    @Override public final int getLayoutId() {
        return com.evtario.sportpesa.za.R.layout.fragment_recycler_view;
    }

    @Override public final boolean[] getLiveChatFlags() {
        return new boolean[]{false, true, true, true, true};
    }

    /**
     * Both factories ask a ViewModelProvider on this fragment for ByEventViewModel. The provider
     * returns the instance already held in the fragment's store, so viewModel and
     * recyclerViewModel are one object.
     */
    @Override public final BaseViewModel createViewModel() {
        return (ByEventViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ByEventViewModel.class);
    }

    @Override public final BaseRecyclerViewModel createRecyclerViewModel() {
        return (ByEventViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ByEventViewModel.class);
    }

    @Override public final void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);

        // I() is cast to MainActivity below, so setup stops here when it returns null, leaving
        // match and both odds models unset.
        if (I() == null)
            return;

        Bundle bundle = A;
        if (bundle != null) {
            matchId = bundle.getLong("id");
            match = (Match) Parcels.unwrap(bundle.getParcelable("object"));
            title = bundle.getString("title");
        }

        marketOddsViewModel =
                (MarketOddsViewModel) new ViewModelProvider(H0(), new ViewModelFactory(this, 0)).get(
                        MarketOddsViewModel.class);
        oddsViewModel = ((MainActivity) I()).getOddsViewModel();
        ((ByEventViewModel) recyclerViewModel).match = match;
        ((ByEventViewModel) recyclerViewModel).loadMarkets(false, false, match.getId(), title, matchId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = w_2.k(P());

        BetSlipRestrictions bet =
                ((AppPreferencesImpl) ((ByEventViewModel) recyclerViewModel).preferences).getBetSlipRestrictions();
        // The max-bet text is set only when bottomSheet already exists. getAdapter builds the
        // sheet on first use, so a sheet created later gets no message from here.
        if (bet != null) {
            int maxBet = bet.getMaxBetNum();
            if (this.bottomSheet != null) {
                this.bottomSheet.maxReachedMessage =
                        getString(com.evtario.sportpesa.za.R.string.max_has_reached, maxBet);
            }
        }

        ((ByEventViewModel) recyclerViewModel).restrictionsData.observe(b0(),
                observer = new OddsObserver(this, 0));
        // The restrictionsData observer above is kept in a field so m0 can remove it. Each
        // OddsObserver gets its own index, from 0 to 3, one per observed source.
        marketOddsViewModel.oddsData.observe(b0(), new OddsObserver(this, 1));
        // Fallback for when j0 stopped early; I() must then still be a MainActivity.
        if (oddsViewModel == null) {
            oddsViewModel = ((MainActivity) I()).getOddsViewModel();
        }
        // These two observe with the view owner b0(), like the ones above.
        oddsViewModel.selectionsData.l(b0(), new OddsObserver(this, 2));
        oddsViewModel.oddsChangesData.l(b0(), new OddsObserver(this, 3));

        return binding.h();
    }

    @Override public final BaseBottomSheet getAdapter() {
        // The sheet is built once and reused, carrying the current match, the context from L(),
        // and both listeners. The DismissListener is also kept in a field.
        if (bottomSheet == null) {
            bottomSheet = new MarketBottomSheet();
            bottomSheet.eventMatch = match;
            bottomSheet.setContext(L());
            bottomSheet.eventListener = new FragmentEventListener(this, 12);
            bottomSheet.dismissListener = dismissListener = new DismissListener(this, 3);
        }
        return bottomSheet;
    }

    @Override public final void m0() {
        super.m0();
        ((ByEventViewModel) recyclerViewModel).restrictionsData.removeObserver(observer);
    }

    @Override public final void onLoadStarted() {
        // bottomSheet is read without a null check, so getAdapter must have run first. The request
        // is skipped while the sheet reports loadingMore, and the call passes startLoading false
        // with finishLoading true.
        if (!bottomSheet.loadingMore) {
            ((ByEventViewModel) recyclerViewModel).loadMarkets(false, true, match.getId(),
                    title,
                    matchId);
        }
    }

    /**
     * Requests again with startLoading true and finishLoading false, then logs a refresh under
     * More_markets.
     */
    @Override public final void onLoadFinished() {
        ((ByEventViewModel) recyclerViewModel).loadMarkets(true, false, match.getId(), title,
                matchId);
        ((ByEventViewModel) recyclerViewModel).analytics.logRefresh("More_markets");
    }

    @Override public final void s0() {
        super.s0();
        marketOddsViewModel.startUpdates(1);
    }

    @Override public final void onViewCreated(View view,
                                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The not-available view is hidden; empty-state text and image come from the getters
        // above.
        notAvailableView.setVisible(false);
    }
}
