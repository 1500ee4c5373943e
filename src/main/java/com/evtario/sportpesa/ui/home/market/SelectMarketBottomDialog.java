/*
 * A bottom sheet that lists the markets passed in its arguments as one row each and reports the
 * chosen market to the matches list when it closes. j0 unwraps the market list. For soccer with
 * the flag set, it also collects the column-3 markets into topMarkets, fills columnMap from the
 * "content" list and picks a default index. populateMarkets, run from onViewCreated, inflates the
 * rows, puts a grouped row at position 2 and skips the other column-3 markets. onDismiss copies
 * selectedMarket and flag into the host's MatchesListFragment.
 */
package com.evtario.sportpesa.ui.home.market;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a4_2;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.ui.home.matches.MatchesListFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesHostFragment;
import com.evtario.sportpesa.za.R;

import marketutils.MarketUtils;

import listeners.CloseClickListener;
import listeners.FragmentEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import utils.CollectionUtils;

import marketviews.MarketDialogShowListener;
import marketviews.MarketItemView;

import sports.SportType;

import org.parceler.Parcels;

import comparators.MarketComparator;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectMarketBottomDialog extends BottomSheetDialogFragmentMVVM {

    public static final int NO_INDEX = 0;

    public MarketOddsPresenter viewModel;
    public a4_2 binding;
    public LayoutInflater layoutInflater;

    // markets holds the full unwrapped list; filteredMarkets is rebuilt from it on each
    // populateMarkets call and may hold one extra grouped entry.
    public ArrayList<Market> markets, filteredMarkets;

    public Market selectedMarket;

    // Keyed by each market's column; for duplicate keys, the last market in the "content" list
    // wins.
    public final HashMap<String, Market> columnMap = new HashMap<>();
    // Cleared at the start of each j0 run so that entries are not added twice.
    public final ArrayList<Market> topMarkets = new ArrayList<>();

    // Read by onDismiss, whose host must be a MatchesHostFragment or the cast fails.
    public FragmentEventListener listener;

    public boolean anyFlag;
    public boolean flag;
    public long sportId;
    public int selectedIndex = NO_INDEX;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new MarketDialogShowListener(this, 0));

        return dialog;
    }

    @Override
    public final void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);

        viewModel = new MarketOddsPresenter();

        W().getColor(R.color.icon_bottom_menu);

        getString(R.string.select_a_market);

        Bundle args = A;

        if (args == null ||
                !A.containsKey("object") ||
                !A.containsKey("id")) {
            return;
        }

        // The unwrapped collection is copied into a new ArrayList, so later edits do not touch it.
        markets = new ArrayList<>((Collection<Market>) Parcels.unwrap(args.getParcelable("object")));
        // "content" is optional and is checked for emptiness before use.
        List<Market> specMarket = Parcels.unwrap(args.getParcelable("content"));

        anyFlag = args.getBoolean("any_bool");
        sportId = args.getLong("id");

        topMarkets.clear();
        if (CollectionUtils.isNotEmpty(markets)) {
            for (int i = 0; i < markets.size(); ++i) {
                Market m = markets.get(i);
                // Get market from column 3
                if (sportId == SportType.SOCCER.id &&
                        m.getInColumn() == 3 &&
                        anyFlag) {
                    topMarkets.add(m);
                }
            }

            // Get default index for soccer markets drop down
            if (anyFlag &&
                    sportId == SportType.SOCCER.id) {
                if (CollectionUtils.isNotEmpty(specMarket)) {
                    for (Market m : specMarket) {
                        columnMap.put(m.getColumn(), m);
                    }
                }

                // The list is sorted before the default index is found, so the index refers to
                // sorted order; populateMarkets sorts with the same comparator, which keeps the
                // index valid.
                Collections.sort(topMarkets, new MarketComparator(this, 4));
                selectedIndex = MarketUtils.
                        findDefaultIndex(columnMap, topMarkets, true);
            } else {
                // If markets is empty, neither branch runs and selectedIndex keeps its previous
                // value.
                selectedIndex = NO_INDEX;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = a4_2.n(getLayoutInflater());
        return binding.l();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Both a listener and a selection are required; dismissing without a selection changes
        // nothing in the host.
        if (listener != null && selectedMarket != null) {
            MatchesHostFragment host = (MatchesHostFragment) listener.host;
            MatchesListFragment matchesList = host.matchesListFragment;
            matchesList.selectedMarket = selectedMarket;
            matchesList.marketFlag = flag;
            matchesList.onMarketSelected();
            // The host's reference to this dialog is cleared only after onMarketSelected has run.
            host.matchesListFragment.marketDialog = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        layoutInflater = (LayoutInflater) L()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ((ImageView) binding.f).setOnClickListener(new CloseClickListener(this, 2));

        populateMarkets();
    }

    public final void populateMarkets() {
        ((TextView) binding.d).setText(R.string.select_a_market);
        ((ImageView) binding.f).setVisibility(View.GONE);
        // Start creating views from scratch.
        ((LinearLayout) binding.g).removeAllViews();

        Collections.sort(
                topMarkets,
                new MarketComparator(this, 4)
        );

        filteredMarkets = new ArrayList<>();
        filteredMarkets.addAll(markets);

        int marketIndex = MarketUtils.findIndex(topMarkets, selectedIndex, true);

        // When findIndex returns -2, no extra row is inserted.
        if (marketIndex != -2) {
            Market topMarket = MarketUtils.getMarketAt(filteredMarkets, marketIndex);

            // Inserting at index 2 shifts the later markets right and needs at least two markets;
            // for example, [A, B, C] with top market T becomes [A, B, T, C].
            filteredMarkets.add(2, topMarket);
        }

        // Inflate a row for each market; position 2 holds the grouped column 3 markets.
        for (int i = 0; i < filteredMarkets.size(); ++i) {
            Market m = filteredMarkets.get(i);

            View v = LayoutInflater.from(L()).inflate(R.layout.inc_sw_market_item, null);
            MarketItemView item = new MarketItemView(this, v);

            // Whatever market sits at position 2 gets the grouped binding, whether or not it was
            // inserted. With more than one top market, the row is labelled label_over_under;
            // otherwise it shows the market's own name.
            if (i == 2) {
                item.bind(
                        m,
                        topMarkets.size() > 1,
                        topMarkets.size() > 1 ? getString(R.string.label_over_under) : m.getName(),
                        topMarkets,
                        sportId == 1L
                );

                ((LinearLayout) binding.g).addView(v);

            } else if (m.getInColumn() != 3) {

                // Column-3 markets at other positions are skipped, so they appear only inside the
                // grouped row at position 2.
                item.bind(m, false, m.getName(), null, false);

                ((LinearLayout) binding.g).addView(v);
            }
        }
    }
}
