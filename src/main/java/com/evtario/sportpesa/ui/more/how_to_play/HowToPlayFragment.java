/*
 * Lists the guides by their localized titles. A tap pushes a HowToPlayDetailFragment for the
 * chosen guide onto the host activity's navigator. configView stores the login state and hides the
 * login hint for a signed-in player.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * How to play (opened by MainActivity.openPromoScreen("pt_htp")): the guides, each opening its
 * page (HowToPlayDetailFragment). The presenter logs the visit and says whether the player is
 * logged in; a player who is not is asked to log in to play.
 */
public class HowToPlayFragment extends CommonBaseFragment implements HowToPlayView {

    /** Set by HowToPlayFragment$$PresentersBinder. */
    public HowToPlayPresenter presenter;

    /** The guides' names on the CDN, with their titles. */
    public static final String[] GUIDES = {"register", "deposit", "bet", "jackpot"};
    /**
     * Parallel to GUIDES: entry i of each array must describe the same guide, since openGuide uses
     * the row position for both. A new guide is added to both arrays at the same index.
     */
    public static final int[] GUIDE_TITLES = {R.string.how_to_play_guide_register,
            R.string.how_to_play_guide_deposit, R.string.how_to_play_guide_bet,
            R.string.how_to_play_guide_jackpot};

    public TextView tvLoginHint;
    public ListView lvGuides;
    public boolean authenticated;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views are found before super.onViewCreated. If the base setup triggers configView,
        // tvLoginHint is already there.
        tvLoginHint = view.findViewById(R.id.tv_how_to_play_login);
        lvGuides = view.findViewById(R.id.lv_how_to_play_guides);
        super.onViewCreated(view, savedInstanceState);
        List<String> titles = new ArrayList<>();
        // Titles are resolved in GUIDE_TITLES order, so row i shows guide i.
        for (int title : GUIDE_TITLES) titles.add(getString(title));
        lvGuides.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        // The row position indexes GUIDES and GUIDE_TITLES directly.
        lvGuides.setOnItemClickListener((parent, v, position, id) -> openGuide(position));
    }

    public void openGuide(int position) {
        // The cast throws if the host is not a BaseNavActivity. Without a navigator the tap does
        // nothing.
        BaseNavActivity<?> host = (BaseNavActivity<?>) getActivity();
        if (host != null && host.navigator != null) {
            host.navigator.pushFragment(HowToPlayDetailFragment.newInstance(GUIDES[position],
                    getString(GUIDE_TITLES[position])));
        }
    }

    @Override
    public void configView(boolean authenticated) {
        this.authenticated = authenticated;
        // The hint is skipped while the view is not yet created.
        if (tvLoginHint != null) {
            tvLoginHint.setVisibility(authenticated ? View.GONE : View.VISIBLE);
        }
    }
}
