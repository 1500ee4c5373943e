package com.evtario.sportpesa.ui.home.matches;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.countries.CountriesAdapter;
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialog;
import com.evtario.sportpesa.ui.home.upcoming.CallbackUpcomingFilter;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import factories.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One match list of a sport (MatchesPresenter): the highlights with today's highlights under
 * their title and the jackpot promo, the countries then a country's leagues then a league's
 * matches, today's matches, or the upcoming matches narrowed by the host's filter. The rows show
 * the odds of the chosen market (the market picker's choice, else the sport's first market), or
 * with the multiple markets layout the markets the presenter set on each match; an
 * odds tap goes to the bet slip (MarketOddsPresenter, pre-match picks), a match tap opens its
 * markets. Over the list, MatchesViewModel shows the jackpot banner; over the highlights, its odds
 * filter: with a minimum odds chosen the list holds the popular games at or above it, then page by
 * page the sport's other matches, top teams marked.
 */
public class MatchesListFragment extends BaseRViewFragment implements MatchesView, MarketOddsView,
        MatchesAdapter.CountriesCallback, CallbackUpcomingFilter {

    public static final int TYPE_HIGHLIGHTS = 0;
    public static final int TYPE_COUNTRIES = 1;
    public static final int TYPE_TODAY = 2;
    public static final int TYPE_UPCOMING = 3;

    /** The bet slip's section of the pre-match picks. */
    public static final int PRE_MATCH_ODDS = 1;

    /** Set by MatchesListFragment$$PresentersBinder. */
    public MatchesPresenter presenter;
    public MarketOddsPresenter marketOddsPresenter;

    public MatchesAdapter matchesAdapter;
    public View llJpPromo;

    public int type;
    public long sportId;
    /** The league whose matches the countries list shows; 0 while it shows countries or leagues. */
    public long leagueId;
    /** The upcoming filter: country, league and team (null: not narrowed). */
    public Long filterCountryId, filterLeagueId;
    public String filterTerm;

    /** The market the rows show, set by the market picker (SelectMarketBottomDialog). */
    public Market selectedMarket;
    public boolean marketFlag;
    public SelectMarketBottomDialog marketDialog;

    /** The odds filter, the popular games, the top teams and the jackpot banner. */
    public MatchesViewModel viewModel;
    /** The odds filter's minimum odds; 0 shows the list of the presenter. */
    public double minOdds;
    /** The view model's answer is a further page of the sport's matches (added to the list). */
    public boolean oddsPage;
    public Spinner spOddsFilter;
    public TextView tvJpBanner;

    public boolean isUserAuthenticated;
    public int multiPreMatchMaxGames;

    /**
     * The pre-match picks stored anew (a pick, a pick removed on the slip, a placed bet that
     * clears them): the rows show the stored picks.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener picksListener = (shared, key) -> {
        if (!PreferencesProvider.SEL_ODDS_PREMATCH.equals(key)) return;
        matchesAdapter.clearAllOdds();
        marketOddsPresenter.setAlreadySelectedOdds(PRE_MATCH_ODDS);
    };

    public static MatchesListFragment newInstance(int type, long sportId) {
        MatchesListFragment fragment = new MatchesListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("id", sportId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            sportId = args.getLong("id");
        }
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(MatchesViewModel.class);
        if (type == TYPE_HIGHLIGHTS) {
            viewModel.emptyState.observe(this, empty -> showNotFoundView((Boolean) empty && !oddsPage));
            viewModel.items.observe(this, matches -> {
                showRefreshingIndicator(false);
                if (oddsPage) addObject((List<?>) matches);
                else setObject((List<?>) matches);
            });
        }
        viewModel.loadMarketsOrBanner(0);
        presenter.setTitleSeparators(getString(R.string.label_today_highlights));
        if (type == TYPE_HIGHLIGHTS) {
            presenter.isJpPromoEnabled(MatchesPresenter.JACKPOT);
        }
        load(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_matches_list;
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (matchesAdapter == null) {
            matchesAdapter = type == TYPE_COUNTRIES ? new CountriesAdapter() : new MatchesAdapter();
            matchesAdapter.setCtx(getContext());
            matchesAdapter.countriesCallback = this;
            matchesAdapter.clickListener = this::openMoreMarkets;
            matchesAdapter.betListener = (selectedOdds, removed, matchId) ->
                    marketOddsPresenter.onOddsSelected(selectedOdds, removed, matchId, PRE_MATCH_ODDS);
            showMarket();
        }
        return matchesAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llJpPromo = view.findViewById(R.id.ll_jp_promo);
        spOddsFilter = view.findViewById(R.id.sp_odds_filter);
        tvJpBanner = view.findViewById(R.id.tv_jp_banner);
        viewModel.jackpotBanner.observe(getViewLifecycleOwner(), banner -> showJackpotBanner((JackpotBanner) banner));
        if (type == TYPE_HIGHLIGHTS) {
            viewModel.oddsFilter.observe(getViewLifecycleOwner(), values -> showOddsFilter((List<String>) values));
        }
        view.findViewById(R.id.tv_share_facebook).setOnClickListener(v ->
                presenter.shareJp(1, getString(R.string.label_jp_promo)));
        view.findViewById(R.id.tv_share_twitter).setOnClickListener(v ->
                presenter.shareJp(2, getString(R.string.label_jp_promo)));
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(picksListener);
    }

    @Override
    public void onDestroyView() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(picksListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedMarket == null) showMarket();
        marketOddsPresenter.setAlreadySelectedOdds(PRE_MATCH_ODDS);
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    /** Loads the list of this type: the first page, the next one (loadMore) or again (refresh). */
    public void load(boolean loadMore, boolean refresh) {
        if (type == TYPE_HIGHLIGHTS && minOdds > 0) {
            loadByOdds(loadMore);
            return;
        }
        presenter.setMarketsList(sportMarkets());
        switch (type) {
            case TYPE_HIGHLIGHTS:
                presenter.getMatches(1, sportId, false, loadMore, refresh);
                break;
            case TYPE_TODAY:
                presenter.getMatches(2, sportId, false, loadMore, refresh);
                break;
            case TYPE_COUNTRIES:
                if (leagueId != 0) {
                    presenter.searchMatches(sportId, loadMore, refresh, leagueId);
                } else if (!loadMore) {
                    // The countries come from the stored sports; there is nothing to fetch again.
                    presenter.getCountriesAndLeagues(sportId, false, false);
                    if (refresh) showRefreshingIndicator(false);
                }
                break;
            case TYPE_UPCOMING:
                presenter.searchMatches(sportId, loadMore, refresh, filterCountryId, filterLeagueId,
                        null, filterTerm);
                break;
        }
    }

    /**
     * The popular games at or above the chosen odds (a first page), or the next page of the sport's
     * matches at or above them, in the market the rows show, top teams marked (MatchesViewModel).
     */
    public void loadByOdds(boolean loadMore) {
        if (loadMore && (viewModel.isLastPage || viewModel.isLoading)) return;
        if (!loadMore) viewModel.resetPaging();
        oddsPage = loadMore;
        viewModel.selectedMarkets = selectedMarket != null ? Collections.singletonList(selectedMarket) : new ArrayList<>();
        viewModel.fetchPage(sportId, loadMore ? 20 : 0, loadMore, false, minOdds, null, null, null, null);
    }

    /** The odds filter: all odds, then each minimum odds the config offers; the chosen one selected. */
    public void showOddsFilter(List<String> values) {
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.label_all_odds));
        for (String value : values) labels.add(getString(R.string.label_min_odds, value));
        spOddsFilter.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        for (int i = 0; i < values.size(); i++) {
            if (Double.parseDouble(values.get(i)) == minOdds) spOddsFilter.setSelection(i + 1);
        }
        spOddsFilter.setVisibility(View.VISIBLE);
        spOddsFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                setMinOdds(position == 0 ? 0 : Double.parseDouble(values.get(position - 1)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                setMinOdds(0);
            }
        });
    }

    /** A minimum odds is chosen (0: all odds): it is reported and the list loads again. */
    public void setMinOdds(double value) {
        if (value == minOdds) return;
        minOdds = value;
        viewModel.trackOddFilter(null, null, value);
        load(false, false);
    }

    /** The jackpots the banner over the list invites to. */
    public void showJackpotBanner(JackpotBanner banner) {
        tvJpBanner.setText(banner.megaJackpotEnabled
                ? getString(R.string.label_jp_banner_mega, banner.megaJackpot.getJpMegaSize(), banner.jackpot.getJpJackpotSize())
                : getString(R.string.label_jp_banner, banner.jackpot.getJpJackpotSize()));
        tvJpBanner.setVisibility(View.VISIBLE);
    }

    /** Another sport: its list from the start (its countries, for the countries list). */
    public void setSportId(long sportId) {
        this.sportId = sportId;
        leagueId = 0;
        selectedMarket = null;
        showMarket();
        load(false, false);
    }

    @Override
    public void onPullToRefresh() {
        load(false, true);
    }

    @Override
    public void onLoadMore() {
        load(true, false);
    }

    /** The markets of the sport: the player's available ones when signed in, else the default ones. */
    public List<Market> sportMarkets() {
        List<Markets> all = presenter.pref.isAuthenticated()
                ? presenter.pref.getAvailableMarkets() : presenter.pref.getDefaultMarkets();
        if (all != null) {
            for (Markets markets : all) {
                if (markets.getSportId() == sportId && markets.getMarkets() != null) return markets.getMarkets();
            }
        }
        return new ArrayList<>();
    }

    /** The rows show the chosen market, or the sport's first one; the host names it. */
    public void showMarket() {
        if (selectedMarket == null) {
            List<Market> markets = sportMarkets();
            selectedMarket = markets.isEmpty() ? null : markets.get(0);
        }
        if (matchesAdapter != null) {
            matchesAdapter.setMarkets(selectedMarket != null
                    ? Collections.singletonList(selectedMarket) : new ArrayList<>(), null, sportId);
        }
        if (getParentFragment() instanceof MatchesHostFragment) {
            ((MatchesHostFragment) getParentFragment()).showMarketName(selectedMarket);
        }
    }

    /**
     * The market picker's choice (selectedMarket, marketFlag) is set: the rows show it (the odds
     * filter's games load again in it).
     */
    public void onMarketSelected() {
        showMarket();
        if (type == TYPE_HIGHLIGHTS && minOdds > 0) load(false, false);
    }

    public void openMoreMarkets(long sportId, long matchId) {
        ((BaseNavActivity) requireActivity()).navigator.navigateTo(
                MoreMarketsFragment.newInstance(sportId, matchId, true));
    }

    // ---- the countries list (CountriesAdapter)

    @Override
    public void openLeagues(long countryId) {
        presenter.openLeagues(countryId);
    }

    @Override
    public void openMatches(long leagueId) {
        this.leagueId = leagueId;
        load(false, false);
    }

    @Override
    public void openCountries() {
        leagueId = 0;
        presenter.openCountries();
    }

    // ---- the upcoming filter (the host's countries, leagues and team search)

    @Override
    public void resetFilterFields() {
        filterCountryId = null;
        filterLeagueId = null;
        load(false, false);
    }

    /** The team search is cleared; the next load goes without it. */
    @Override
    public void resetSearchFields() {
        filterTerm = null;
    }

    @Override
    public void setFirebaseEvent(String name) {
        presenter.setFirebaseEvent(name);
    }

    /** The presenter narrows the matches by country, league and team; live, today and dates it leaves. */
    @Override
    public void searchMatches(long countryId, boolean isLive, boolean isToday, Long dateFrom, Long dateTo,
                              Long leagueId, String name) {
        filterCountryId = countryId != 0 ? countryId : null;
        filterLeagueId = leagueId != null && leagueId != 0 ? leagueId : null;
        filterTerm = PrimitiveTypeUtils.isStringOk(name) ? name : null;
        load(false, false);
    }

    // ---- MatchesView

    @Override
    public void setMultiPreMatchMaxGames(int count) {
        multiPreMatchMaxGames = count;
        ((MatchesAdapter) getAdapter()).maxReachedMessage = getString(R.string.max_has_reached, count);
    }

    @Override
    public void configureJpPromo(boolean jpPromoAvailability) {
        if (llJpPromo != null) llJpPromo.setVisibility(jpPromoAvailability ? View.VISIBLE : View.GONE);
    }

    @Override
    public void goToLogin() {
        ((MainActivity) requireActivity()).showLogin("");
    }

    @Override
    public void openWebView(String url) {
        if (PrimitiveTypeUtils.isStringOk(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void setCountriesList(List<Country> countriesList) {
        if (getParentFragment() instanceof MatchesHostFragment) {
            ((MatchesHostFragment) getParentFragment()).setCountries(countriesList);
        }
    }

    @Override
    public void setIsUserAuthenticated(boolean isUserAuthenticated) {
        this.isUserAuthenticated = isUserAuthenticated;
    }

    // ---- MarketOddsView

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOddsMap) {
        ((MatchesAdapter) getAdapter()).setAlreadySelectedOdds(selectedOddsMap);
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
        ((MatchesAdapter) getAdapter()).multipleLayout = isSelected;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_games_available;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.not_currently_available_games;
    }
}
