/*
 * Keeps the search screen's state in two lists filled side by side: results holds the objects and
 * resultsAdapter their row strings, and every method that changes one changes the other, so a
 * tapped row's position finds its object. The presenter drives the screen through the
 * GlobalSearchView callbacks; the fragment calls it with onQueryTextChange on each edit,
 * searchEvents on a search and filterMatchesBySport when another sport is chosen. sportGroups and
 * sportsAdapter are paired by position the same way, and selectedSports is the group sent with
 * each search.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Search of events and teams (opened by the header's search icon and the SCSearch shortcut).
 * Typing asks the presenter for suggestions; a suggestion or the keyboard's search action runs the
 * search, whose results (pre-match, JengaBets and live, each under its header) can be narrowed to
 * one of the sports found; a result row opens its event.
 */
public class GlobalSearchFragment extends CommonBaseFragment implements GlobalSearchView {

    /** Set by GlobalSearchFragment$$PresentersBinder. */
    public GlobalSearchPresenter presenter;

    /**
     * Found in onViewCreated; the presenter callbacks below use them without checks, so they must
     * come after the view exists.
     */
    public EditText etSearch;
    public ListView lvSuggestions;
    public Spinner spSports;
    public ListView lvResults;
    public TextView tvNotFound;

    public SearchSuggestionsAdapter suggestionsAdapter;
    /**
     * Holds only the row strings built by rowText; its positions match the results list.
     */
    public ArrayAdapter<String> resultsAdapter;
    /**
     * Spinner labels, one per entry of sportGroups, at the same positions.
     */
    public ArrayAdapter<String> sportsAdapter;
    /** The objects of the result rows, in the rows' order. */
    public final List<Object> results = new ArrayList<>();

    public List<List<Sport>> sportGroups = new ArrayList<>();
    /**
     * Compared by identity with the tapped group and passed to each new search; null until
     * setSports finds sports, and again after clearSportsList.
     */
    public List<Sport> selectedSports;
    public List<Sport> defaultSports;
    public int multiPreMatchMaxGames;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_global_search;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch = view.findViewById(R.id.et_global_search);
        lvSuggestions = view.findViewById(R.id.lv_search_suggestions);
        spSports = view.findViewById(R.id.sp_search_sports);
        lvResults = view.findViewById(R.id.lv_search_results);
        tvNotFound = view.findViewById(R.id.tv_search_not_found);

        suggestionsAdapter = new SearchSuggestionsAdapter(requireActivity());
        // Both array adapters get a new ArrayList because ArrayAdapter's add and clear need a
        // modifiable list.
        resultsAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_1, new ArrayList<>());
        sportsAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, new ArrayList<>());
        lvSuggestions.setAdapter(suggestionsAdapter);
        lvResults.setAdapter(resultsAdapter);
        spSports.setAdapter(sportsAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including text set from code, sends the whole query to the
                // presenter, so the presenter must be bound before the field can change.
                presenter.onQueryTextChange(s.toString());
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions return false so the editor's default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(etSearch.getText().toString());
            return true;
        });
        // Row 0 is the quick-links header.
        lvSuggestions.setOnItemClickListener((parent, v, position, id) -> {
            // A tapped suggestion goes through search, so a blank one is ignored and the
            // suggestions are hidden as they are for the keyboard action.
            if (position > 0) search(suggestionsAdapter.getItem(position));
        });
        // The row position indexes results directly, which holds because rows and objects are
        // always added and cleared together.
        lvResults.setOnItemClickListener((parent, v, position, id) -> openResult(results.get(position)));
        spSports.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                List<Sport> group = sportGroups.get(position);
                // setSports sets selectedSports before it calls setSelection, so any callback that
                // selection triggers sees the same list and returns here without filtering again.
                if (group == selectedSports) return;
                selectedSports = group;
                presenter.filterMatchesBySport(group, 0, true, true, true, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void search(String text) {
        // A null or blank query, such as three spaces, sends nothing and leaves the suggestions
        // showing.
        if (text == null || text.trim().isEmpty()) return;
        lvSuggestions.setVisibility(View.GONE);
        // The sport filter is whichever group is selected, null when no sports are known.
        presenter.searchEvents(text, selectedSports, 0, true, true, true);
    }

    /**
     * A pre-match event opens its markets, a live one its live markets, each by its sport and event
     * ids; a header row opens nothing.
     */
    public void openResult(Object o) {
        // Stays null for CommonDivider, JengabetResponse, separator Match rows and any other
        // object, so those rows open nothing.
        Fragment screen = null;
        if (o instanceof Match && !((Match) o).isSeparatorItem()) {
            screen = MoreMarketsFragment.newInstance(((Match) o).getSportId(), ((Match) o).getId(), false);
        } else if (o instanceof LiveEvent) {
            // LiveMarketsFragment takes the event id before the sport id, the reverse of
            // MoreMarketsFragment above.
            screen = LiveMarketsFragment.newInstance(((LiveEvent) o).getId(), ((LiveEvent) o).getSportId(), false);
        }
        // The host must be a BaseNavActivity or the cast throws; when the fragment is detached,
        // getActivity gives null and nothing is pushed.
        BaseNavActivity<?> host = (BaseNavActivity<?>) getActivity();
        if (screen != null && host != null && host.navigator != null) {
            host.navigator.pushFragment(screen);
        }
    }

    @Override
    public void setSuggestions(List<String> list, String searchWord) {
        suggestionsAdapter.setList(list, searchWord);
        // The list must not be null; an empty one hides the suggestions.
        lvSuggestions.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSports(Map<String, List<Sport>> sports, String selectedSportName) {
        // Spinner order follows the map's iteration order, and each group must hold at least one
        // sport, since its first sport's name labels it.
        sportGroups = new ArrayList<>(sports.values());
        sportsAdapter.clear();
        int selected = 0;
        for (int i = 0; i < sportGroups.size(); i++) {
            String name = sportGroups.get(i).get(0).getName();
            sportsAdapter.add(name);
            // With groups named Football and Tennis and selectedSportName Tennis, selected ends at
            // 1; with no match it stays 0, and if two groups share the name the later one wins.
            if (name.equals(selectedSportName)) selected = i;
        }
        // With no groups, selectedSports becomes null and the spinner is hidden.
        selectedSports = sportGroups.isEmpty() ? null : sportGroups.get(selected);
        spSports.setSelection(selected);
        spSports.setVisibility(sportGroups.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clearSportsList() {
        // Also empties the results list and its rows, not only the sports.
        sportGroups = new ArrayList<>();
        selectedSports = null;
        sportsAdapter.clear();
        spSports.setVisibility(View.GONE);
        resultsAdapter.clear();
        results.clear();
    }

    @Override
    public void setDefaultSports(List<Sport> sportsList) {
        defaultSports = sportsList;
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        multiPreMatchMaxGames = maxBetNum;
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets m, Markets cm,
                                                  long sportId) {
    }

    @Override
    public void showFavoritesUpdatedMsg() {
        ToastUtils.showToast(getContext(), getString(R.string.label_search_favorites_updated));
    }

    @Override
    public void showNotFoundView(boolean show) {
        tvNotFound.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setObject(List<?> objectList) {
        resultsAdapter.clear();
        results.clear();
        addObject(objectList);
    }

    @Override
    public void addObject(List<?> objectList) {
        // Each object and its row text are added in the same step, keeping results aligned with
        // the list rows.
        for (Object o : objectList) {
            results.add(o);
            resultsAdapter.add(rowText(o));
        }
    }

    /**
     * A header names its section (or, for a league, the competition); an event shows its teams.
     */
    public String rowText(Object o) {
        if (o instanceof CommonDivider) {
            // The divider's title is a string resource id, resolved here.
            return getString(((CommonDivider) o).getTitle());
        } else if (o instanceof Match) {
            Match match = (Match) o;
            // Teams A and B give "A - B"; a separator joins country and competition the same way.
            return match.isSeparatorItem()
                    ? match.getCountryName() + " - " + match.getCompetitionName()
                    : match.getTeam1() + " - " + match.getTeam2();
        } else if (o instanceof JengabetResponse) {
            return ((JengabetResponse) o).getTeam1() + " - " + ((JengabetResponse) o).getTeam2();
        } else if (o instanceof LiveEvent) {
            return ((LiveEvent) o).getTeam1() + " - " + ((LiveEvent) o).getTeam2();
        }
        // Any other object shows its toString, and null shows "null".
        return String.valueOf(o);
    }

    @Override
    public void clearAllData() {
        // Clears the result rows but keeps the sport spinner, unlike clearSportsList.
        resultsAdapter.clear();
        results.clear();
    }

    /** The plain list has no item loader. */
    @Override
    public void showLoadingItemIndicator(boolean show) {
    }

    /** The plain list has no pull-to-refresh. */
    @Override
    public void showRefreshingIndicator(boolean show) {
    }
}
