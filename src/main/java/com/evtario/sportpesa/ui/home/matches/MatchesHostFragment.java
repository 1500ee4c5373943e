/*
 * Hosts one MatchesListFragment and steers it from the header. The list is built from the list
 * type in the arguments and the first stored sport. A sport tab, or the stored sports arriving
 * late, calls the list's setSportId. The market button opens the picker with the list's sport
 * markets. The upcoming filter's spinners, search field and reset call the list's
 * CallbackUpcomingFilter methods, and the list calls back showMarketName and setCountries. The
 * list's marketDialog field is shared between the two, and the views must be bound in
 * onViewCreated before showSports, setUpFilter or any listener runs.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialog;
import com.evtario.sportpesa.ui.home.upcoming.CallbackUpcomingFilter;
import com.evtario.sportpesa.ui.home.upcoming.FilterSpinnerAdapter;
import com.evtario.sportpesa.utils.SportIcons;

import listeners.FragmentEventListener;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * A match list (MatchesListFragment) under its header: the sports (a tap shows the sport's list),
 * the market the rows show (a tap opens the market picker, SelectMarketBottomDialog) and, over the
 * upcoming matches, their filter: a country, one of its leagues, a team.
 */
public class MatchesHostFragment extends BaseFragment {

    public MatchesListFragment matchesListFragment;
    public int type;
    public long sportId;
    public List<Sport> sports = new ArrayList<>();
    public Preferences prefs;

    public TabLayout tlSports;
    public TextView tvSelectMarket;
    public View llUpcomingFilter;
    public Spinner spCountries;
    public Spinner spLeagues;
    public EditText etFilterSearch;
    public FilterSpinnerAdapter countriesAdapter;
    public FilterSpinnerAdapter leaguesAdapter;
    public long filterCountryId;
    public long filterLeagueId;

    /** The sports strip is being filled: its first selection shows no other list. */
    public boolean fillingSports;

    /**
     * The stored sports (and the sports' markets before them) arrive after the screen is shown on
     * the app's first start: the lists whose countries come from them load again, the others show
     * the sport's market.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener sportsListener = (shared, key) -> {
        // Only the sports key counts, and only while the strip has no tabs, so later writes of the
        // sports are ignored; a null tlSports (no view yet) also returns.
        if (!PreferencesProvider.KEY_SPORT.equals(key) || tlSports == null || tlSports.getTabCount() > 0) return;
        showSports();
        // setSportId resets the list's league and market and loads the list again for these two
        // types; the highlights and today lists only pick the sport's first market again.
        if (type == MatchesListFragment.TYPE_COUNTRIES || type == MatchesListFragment.TYPE_UPCOMING) {
            matchesListFragment.setSportId(sportId);
        } else {
            matchesListFragment.showMarket();
        }
    };

    /**
     * The list type travels in the "type" argument; onCreate falls back to TYPE_HIGHLIGHTS when
     * there are no arguments.
     */
    public static MatchesHostFragment newInstance(int type) {
        MatchesHostFragment fragment = new MatchesHostFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_matches_host;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferencesProvider(requireContext());
        type = getArguments() != null ? getArguments().getInt("type") : MatchesListFragment.TYPE_HIGHLIGHTS;
        List<Sport> stored = prefs.getSportsList();
        // The shown sport starts as the first stored sport, so showSports selects the first tab;
        // with no stored sports yet it starts at SportIcons.SOCCER's id and sportsListener fills
        // the tabs later.
        sportId = stored != null && !stored.isEmpty() ? stored.get(0).getId() : SportIcons.SOCCER.sportId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tlSports = view.findViewById(R.id.tl_sports);
        tvSelectMarket = view.findViewById(R.id.tv_select_market);
        llUpcomingFilter = view.findViewById(R.id.ll_upcoming_filter);
        spCountries = view.findViewById(R.id.sp_countries);
        spLeagues = view.findViewById(R.id.sp_leagues);
        etFilterSearch = view.findViewById(R.id.et_filter_search);

        // After a configuration change the child fragment manager restores the list in fl_matches,
        // so a new list is only created and committed when none is found, and the restored one
        // keeps its state.
        matchesListFragment = (MatchesListFragment) getChildFragmentManager().findFragmentById(R.id.fl_matches);
        if (matchesListFragment == null) {
            matchesListFragment = MatchesListFragment.newInstance(type, sportId);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_matches, matchesListFragment).commit();
        }

        // The strip is filled before the tab listener is attached; when showSports later runs from
        // sportsListener, fillingSports stops addTab's selection from reloading the list.
        showSports();
        tlSports.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!fillingSports) openSport(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            /** The sport's list from its start again (back to its countries). */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                openSport(tab.getPosition());
            }
        });
        // The unregister call in onDestroyView is its pair, so the listener never touches the
        // views of a destroyed layout.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(sportsListener);

        tvSelectMarket.setOnClickListener(v -> openMarketDialog());
        // The filter bar exists only over the upcoming list; for the other types the spinner
        // adapters stay null, which setCountries checks.
        if (type == MatchesListFragment.TYPE_UPCOMING) {
            setUpFilter(view);
        }
    }

    @Override
    public void onDestroyView() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(sportsListener);
        super.onDestroyView();
    }

    /** One tab a stored sport, the shown sport selected; filled once, when the sports are known. */
    public void showSports() {
        List<Sport> stored = prefs.getSportsList();
        // Returns when no sports are stored yet or the strip already has tabs, so the calls from
        // onViewCreated and then the listener add each sport only once.
        if (stored == null || stored.isEmpty() || tlSports.getTabCount() > 0) return;
        sports = stored;
        fillingSports = true;
        for (Sport sport : sports) {
            // For example, stored sports with ids 1, 2 and 3 and sportId 2 select the second tab;
            // the selection callback it fires is ignored through fillingSports.
            tlSports.addTab(tlSports.newTab().setText(sport.getName()), sport.getId() == sportId);
        }
        fillingSports = false;
    }

    public void openSport(int position) {
        // The position indexes sports, whose order the tabs share because showSports adds one tab
        // per element; only the filter ids are cleared here, while the list clears its own league
        // and market.
        sportId = sports.get(position).getId();
        filterCountryId = 0;
        filterLeagueId = 0;
        matchesListFragment.setSportId(sportId);
    }

    /** The market the rows show, on the picker's button. */
    public void showMarketName(Market market) {
        if (tvSelectMarket != null) {
            // A null market, which the list passes when the sport has no markets, shows the
            // select_a_market prompt.
            tvSelectMarket.setText(market != null ? market.getName() : getString(R.string.select_a_market));
        }
    }

    /**
     * The picker lists the sport's markets; a signed-in player's picks on football become his custom
     * markets, his current ones preselected.
     */
    public void openMarketDialog() {
        // While a picker is still added to the screen, another tap does nothing, so only one
        // picker is open at a time.
        if (matchesListFragment.marketDialog != null && matchesListFragment.marketDialog.isAdded()) return;
        List<Market> custom = new ArrayList<>();
        if (prefs.getCustomMarkets() != null) {
            for (Markets markets : prefs.getCustomMarkets()) {
                // Only the custom markets stored for the current sport are kept: entries for
                // sports 1 and 2 with sportId 1 give just sport 1's markets, and entries with null
                // markets are skipped.
                if (markets.getSportId() == sportId && markets.getMarkets() != null) custom.addAll(markets.getMarkets());
            }
        }
        SelectMarketBottomDialog dialog = new SelectMarketBottomDialog();
        Bundle args = new Bundle();
        // Parcels.wrap packs the lists into parcelables: all the sport's markets under "object",
        // the current custom picks under "content", then the sign-in state and the sport.
        args.putParcelable("object", Parcels.wrap(new ArrayList<>(matchesListFragment.sportMarkets())));
        args.putParcelable("content", Parcels.wrap(custom));
        args.putBoolean("any_bool", prefs.isAuthenticated());
        args.putLong("id", sportId);
        dialog.setArguments(args);
        dialog.listener = new FragmentEventListener(this);
        // Stored on the list so that the guard above finds this dialog on the next tap.
        matchesListFragment.marketDialog = dialog;
        dialog.show(getChildFragmentManager(), "");
    }

    // ---- the upcoming filter: it narrows the list through CallbackUpcomingFilter

    public void setUpFilter(View view) {
        // The list itself is the callback: every filter change passes the current country, league
        // and search text, and searchMatches replaces all three filter values on the list before
        // it loads again.
        CallbackUpcomingFilter callback = matchesListFragment;
        llUpcomingFilter.setVisibility(View.VISIBLE);
        countriesAdapter = new FilterSpinnerAdapter(requireContext(), true);
        leaguesAdapter = new FilterSpinnerAdapter(requireContext(), false);
        spCountries.setAdapter(countriesAdapter);
        spLeagues.setAdapter(leaguesAdapter);
        // Until a country is chosen, the leagues spinner holds only the "all leagues" row.
        showLeagues(null);

        spCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Country country = (Country) countriesAdapter.getItem(position);
                // Picking the country that is already filtered returns early; only a change resets
                // the league and searches.
                if (country.getId() == filterCountryId) return;
                filterCountryId = country.getId();
                // The league is cleared because it belonged to the previous country; the search
                // below passes null for it.
                filterLeagueId = 0;
                showLeagues(country);
                callback.setFirebaseEvent("Upcoming_country");
                callback.searchMatches(filterCountryId, false, false, null, null, null, etFilterSearch.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spLeagues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                League league = (League) leaguesAdapter.getItem(position);
                if (league.getId() == filterLeagueId) return;
                filterLeagueId = league.getId();
                callback.setFirebaseEvent("Upcoming_league");
                callback.searchMatches(filterCountryId, false, false, null, null, filterLeagueId,
                        etFilterSearch.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        etFilterSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search; returning false for other actions
            // leaves them to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            callback.searchMatches(filterCountryId, false, false, null, null, filterLeagueId,
                    etFilterSearch.getText().toString());
            return true;
        });
        view.findViewById(R.id.tv_reset_filter).setOnClickListener(v -> {
            // Both ids are cleared before setSelection(0), so the spinner listeners can see their
            // early-return case instead of starting their own searches.
            filterCountryId = 0;
            filterLeagueId = 0;
            spCountries.setSelection(0);
            showLeagues(null);
            etFilterSearch.setText("");
            // resetSearchFields only clears the team term, so it must run before
            // resetFilterFields, whose reload then goes without the term.
            callback.resetSearchFields();
            callback.resetFilterFields();
        });
    }

    /** The countries of the sport the upcoming matches are in, after "all countries". */
    public void setCountries(List<Country> countries) {
        // The list calls this when the presenter delivers countries; on a host that is not the
        // upcoming list the adapter is null and the countries are dropped.
        if (countriesAdapter == null) return;
        List<Country> items = new ArrayList<>();
        items.add(new Country(getString(R.string.label_all_countries)));
        // For example, two countries give three rows, with "all countries" first.
        items.addAll(countries);
        countriesAdapter.setList(items);
    }

    /** The leagues of the chosen country after "all leagues" (only that row without a country). */
    public void showLeagues(Country country) {
        List<League> items = new ArrayList<>();
        items.add(new League(getString(R.string.label_all_leagues)));
        if (country != null && country.getLeagues() != null) {
            for (League league : country.getLeagues()) {
                // Leagues with id 0 are skipped, since 0 is the value filterLeagueId uses for "no
                // league".
                if (league.getId() != 0) items.add(league);
            }
        }
        leaguesAdapter.setList(items);
        // The selection goes back to the first row each time the leagues change.
        spLeagues.setSelection(0);
    }
}
