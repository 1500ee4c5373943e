/*
 * The JengaBets tab: on creation it points the presenter at football and starts loading both the
 * league list and the games, which JengabetAdapter shows with this fragment as its tap callback.
 * The presenter then drives the league spinner through clearLeaguesFilter, setLeaguesList and the
 * enable and visibility calls. The spinner's choice goes back as
 * presenter.filterJengaBetsByLeague. The leagues list and the spinner's adapter are filled
 * together in the same order, so a spinner position is also an index into leagues. A tapped game
 * is pushed as a JengabetDetailFragment on the host's navigator.
 */
package com.evtario.sportpesa.ui.jengabets;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.jengabet.JengabetLeague;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.mvp.jengabets.JengabetCallback;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailFragment;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.za.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The JengaBets tab: the football games that have ready-made JengaBets, filtered by league. A row
 * opens the game's JengaBets.
 */
public class JengabetsFragment extends CommonBaseRViewFragment implements JengabetsView, JengabetCallback {

    /**
     * Assigned by JengabetsFragment$$PresentersBinder. It must be set by the time super.onCreate
     * returns, since onCreate calls it right after.
     */
    public JengabetsPresenter presenter;

    public JengabetAdapter jengabetAdapter;
    public Spinner spLeagues;
    public ArrayAdapter<String> leaguesAdapter;
    public final List<JengabetLeague> leagues = new ArrayList<>();
    /** The filter entry the list shows (0: all leagues). */
    public int selectedLeague;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jengabets;
    }

    @Override
    public boolean[] getFeatureFlags() {
        // a main tab: no back arrow, the search, the tab bar and the bet slip bar
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public int getEmptyIconId() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public int getEmptyTitleId() {
        return R.string.jengabetDetailNoMarketT1;
    }

    @Override
    public int getEmptyDescriptionId() {
        return R.string.no_jengabets;
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // Built once and reused, so its context and callback are set only on the first call.
        if (jengabetAdapter == null) {
            jengabetAdapter = new JengabetAdapter();
            jengabetAdapter.setContext(getContext());
            jengabetAdapter.setCallback(this);
        }
        return jengabetAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sport id and the all-leagues label are set before the two loads below start.
        presenter.setSportId(SportIcons.SOCCER.getSportId());
        presenter.setAllLeagueText(getString(R.string.all_leagues));
        presenter.getJengabetLeagues();
        // First load: both flags false; onRefresh passes true as the second.
        presenter.getJengabets(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spLeagues = view.findViewById(R.id.sp_jengabet_leagues);
        leaguesAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        leaguesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLeagues.setAdapter(leaguesAdapter);
        spLeagues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // Skips the position already shown, and any position past the end of leagues.
                // Because selectedLeague starts at 0, the spinner's first report of entry 0 does
                // not refilter. Example: with four leagues and entry 0 shown, picking 2 sets
                // selectedLeague to 2 and filters by leagues.get(2); picking 2 again does nothing.
                if (position != selectedLeague && position < leagues.size()) {
                    selectedLeague = position;
                    presenter.filterJengaBetsByLeague(leagues.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onRefresh() {
        presenter.getJengabets(false, true);
    }

    @Override
    public void clearLeaguesFilter() {
        // Empties the model list, the choice and the spinner's names together so positions stay
        // matched.
        leagues.clear();
        selectedLeague = 0;
        if (leaguesAdapter != null) leaguesAdapter.clear();
    }

    @Override
    public void setLeaguesList(List<?> object) {
        // Appends without clearing. Each element must be a JengabetLeague or the cast throws,
        // leaving the elements before it already added.
        for (Object league : object) {
            leagues.add((JengabetLeague) league);
            if (leaguesAdapter != null) leaguesAdapter.add(((JengabetLeague) league).getName());
        }
    }

    @Override
    public void disableLeagueFilter(boolean show) {
        // True disables the spinner, false enables it.
        if (spLeagues != null) spLeagues.setEnabled(!show);
    }

    @Override
    public void hideLeaguesItemsFilter() {
        if (spLeagues != null) spLeagues.setVisibility(View.GONE);
    }

    @Override
    public void showLeaguesItemsFilter() {
        if (spLeagues != null) spLeagues.setVisibility(View.VISIBLE);
    }

    @Override
    public void openJengabetDetails(JengabetResponse jengabet) {
        // The host must be a BaseNavActivity for this cast. When the fragment is detached,
        // getActivity gives null and nothing opens.
        BaseNavActivity<?> host = (BaseNavActivity<?>) getActivity();
        if (host != null && host.navigator != null) {
            // The date is formatted the same way as in the row, and false goes in as the detail
            // screen's flag, the fourth entry of its feature flags.
            host.navigator.pushFragment(JengabetDetailFragment.newInstance(jengabet.getId(), jengabet.getTeam1(),
                    jengabet.getTeam2(), DateUtils.getMatchDateWithDayOfWeek(jengabet.getDate(), getContext()), false));
        }
    }
}
