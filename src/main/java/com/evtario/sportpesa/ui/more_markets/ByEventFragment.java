/*
 * Shows the markets of one match for one section as a recycler list. newInstance stores the sport
 * id, the wrapped match and the section type as arguments. onCreate reads them back, passes the
 * match to ByEventPresenter and asks for the first page. Pull-to-refresh and load-more repeat the
 * same request with different flags. The adapter is built lazily and sends help requests to
 * ByEventPresenter and odds selections to MarketOddsPresenter. Both presenters report back through
 * the view methods, which update the adapter, the indicators and the help dialog.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventView;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;

import org.parceler.Parcels;

import java.util.List;
import java.util.Map;

public class ByEventFragment extends BaseRViewFragment implements ByEventView,
        MarketOddsView, RequestListener {

    public ByEventPresenter presenter;
    public MarketOddsPresenter marketOddsPresenter;

    @BindView(R.id.v_skeleton)
    public ViewGroup vSkeleton;

    public MoreMarketsAdapter adapter;

    public String sectionType;
    public Match match;
    public long sportId;


    /**
     * The argument keys "id", "object" and "title" must match the ones onCreate reads.
     */
    public static ByEventFragment newInstance(long sportId, Match match,
                                              String sectionType) {
        ByEventFragment fragment = new ByEventFragment();
        Bundle args = new Bundle();
        args.putLong("id", sportId);
        args.putParcelable("object", Parcels.wrap(match));
        args.putString("title", sectionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is built only once. setMatch receives whatever match holds at that moment,
        // while the help lambda reads sportId each time it runs.
        if (adapter == null) {
            adapter = new MoreMarketsAdapter();
            adapter.setMatch(match);
            adapter.setCtx(getContext());
            // ByEventPresenter answers the help request through openHelpDialog.
            adapter.setCallback(marketId -> presenter.getHelpText(sportId, marketId));
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public boolean onOddsSelected(Map<Long, Object> selectedOddsMap,
                                              boolean outrightPosition, long id) {
                    // The trailing 1 is the same value onResume passes to setAlreadySelectedOdds,
                    // so selection and restoring use the same setting.
                    return marketOddsPresenter.onOddsSelected
                            (selectedOddsMap, outrightPosition, id, 1);
                }

                @Override
                public void openMoreMarkets(long sportId, long matchId) {

                }
            });
        }
        return adapter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity, the method returns early: no request listener is registered and no
        // markets are loaded.
        if (getActivity() == null) return;

        ((MainActivity) getActivity()).setRequestListener(this);

        Bundle bundle = getArguments();
        // Without arguments, the fields keep their defaults and no first load is made.
        if (bundle != null) {
            sportId = bundle.getLong("id");
            match = Parcels.unwrap(bundle.getParcelable("object"));
            sectionType = bundle.getString("title");
            presenter.setMatch(match);
            // The two leading false flags mark an initial load. Refresh passes true,false and
            // load-more passes false,true.
            presenter.getMarketsBySection(false, false, match.getId(), sectionType, sportId);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                true,
                true,
                true,
                true
        };
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_markets_available;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public void onPullToRefresh() {
        presenter.getMarketsBySection(true, false, match.getId(), sectionType, sportId);
    }

    @Override
    public void onLoadMore() {
        presenter.getMarketsBySection(false, true, match.getId(), sectionType, sportId);
    }

    @Override
    public void makeRequest(List<Market> liveOddsMap, List<Market> preMatchOddsMap,
                            long sportId) {
        // Only the sport id is kept; both market lists are ignored here.
        this.sportId = sportId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the odds already in the betslip are marked again in the list.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override
    public void makeRequest(long matchId) {
    }

    @Override
    public void refreshFavorites(List<Integer> favoriteIds) {

    }

    @Override
    public void showProgressBarIndicator(boolean show) {
        pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOddsMap) {
        // Unlike clearAllSelectedOdds and removeSpecificOdds, this does not check adapter for
        // null, so it expects getAdapter to have run already.
        adapter.setAlreadySelectedOdds(selectedOddsMap);
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSeleted) {
    }

    @Override
    public void clearAllSelectedOdds() {
        if (adapter != null) adapter.clearAllOdds();
    }

    @Override
    public void removeSpecificOdds(long selectionId) {
        if (adapter != null) adapter.removeSpecificOdds(selectionId);
    }

    @Override
    public void openHelpDialog(String text) {
        HelpDialogFragment dialog = HelpDialogFragment.newInstance
                (text, false);
        dialog.setCancelable(false);
        // Because setCancelable(false) is set, pressing back or touching outside does not dismiss
        // the dialog.
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void notifyPreMatchAdapter() {
    }

    @Override
    public void notifyJackpotAdapter(int position, int size) {

    }

    @Override
    public void showLoadingIndicator(boolean show) {
        super.showLoadingIndicator(show);
        // The skeleton placeholder is shown and hidden together with the base class's loading
        // indicator.
        vSkeleton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
