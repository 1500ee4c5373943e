/*
 * Shows the player's code, a summary line and the friends in a plain ListView backed by an
 * ArrayAdapter of formatted strings. The presenter fills it through setParameters,
 * setRafikiSummary, setObject (which replaces the rows) and addObject (which appends them).
 * Scrolling to the bottom asks the presenter for more. setParameters should come first, because
 * the summary and rows format with currency.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.data.models.rafiki.Rafiki;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rafiki (refer a friend) promotion (opened by MainActivity.openPromoScreen("pt_rp")): the
 * player's code (the username), how many friends joined and the bonus earned, then the friends,
 * page by page as the list is scrolled to its end.
 */
public class RafikiPromoFragment extends CommonBaseFragment implements RafikiPromoView {

    /** Set by RafikiPromoFragment$$PresentersBinder. */
    public RafikiPromoPresenter presenter;

    public TextView tvCode;
    public TextView tvSummary;
    public ListView lvRafikis;
    public TextView tvEmpty;
    public ArrayAdapter<String> adapter;
    /**
     * Stays empty until setParameters runs, so anything formatted before then shows no currency.
     */
    public String currency = "";

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rafiki_promo;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCode = view.findViewById(R.id.tv_rafiki_code);
        tvSummary = view.findViewById(R.id.tv_rafiki_summary);
        lvRafikis = view.findViewById(R.id.lv_rafikis);
        tvEmpty = view.findViewById(R.id.tv_rafiki_empty);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                new ArrayList<>());
        // The adapter starts empty; setObject and addObject fill it.
        lvRafikis.setAdapter(adapter);
        lvRafikis.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView v, int first, int visible, int total) {
                // onScroll can fire many times while the end stays in view, so several requests
                // may go out. Example: first 10 and visible 5 with total 15 gives 15 >= 15, so it
                // asks. total > 0 keeps an empty list from asking.
                if (total > 0 && first + visible >= total) {
                    presenter.getRafikis(false, false, true);
                }
            }
        });
        // Only on a first creation; a fragment restored from saved state does not ask again.
        if (savedInstanceState == null) {
            presenter.getAmountUntilNextInvitation(true);
        }
    }

    @Override
    public void setParameters(String currency, String username, String cdnService) {
        this.currency = currency;
        // The username fills the code label's placeholder.
        tvCode.setText(getString(R.string.label_rafiki_code, username));
    }

    @Override
    public void setRafikiSummary(RafikiSummary rafikiSummary) {
        // The arguments are count, currency and total bonus, in the string resource's placeholder
        // order.
        tvSummary.setText(getString(R.string.label_rafiki_summary, rafikiSummary.getCount(),
                currency, rafikiSummary.getTotalBonus()));
    }

    @Override
    public void setObject(List<?> objectList) {
        // Goes through addObject so the empty label is updated as well.
        adapter.clear();
        addObject(objectList);
    }

    @Override
    public void addObject(List<?> objectList) {
        for (Object o : objectList) {
            // Every element must be a Rafiki, or the cast throws ClassCastException.
            Rafiki rafiki = (Rafiki) o;
            // Example: user1, registered text R, currency X and bonus 50 give "user1  R  X 50".
            adapter.add(rafiki.getUsername() + "  " + rafiki.getRegistered() + "  " + currency
                    + " " + rafiki.getBonus());
        }
        // The empty label shows only when no rows remain after the append.
        tvEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearAllData() {
        // Unlike setObject, this leaves the empty label as it was.
        adapter.clear();
    }

    /** The plain list has no item loader: the screen's own indicator shows the first load. */
    @Override
    public void showLoadingItemIndicator(boolean show) {
    }

    /** The plain list has no pull-to-refresh. */
    @Override
    public void showRefreshingIndicator(boolean show) {
    }
}
