/*
 * Shows the full market list for one match: a header with date, game id, team names and favorite
 * icons, above a ViewPager with one tab per section and an optional JengaBet tab. The ids arrive
 * as arguments and are moved into fields in onCreate, and onViewCreated re-reads them from saved
 * state. onResume asks the presenter for the match when both ids are set. The presenter answers
 * through the MoreMarketsView callbacks: setMatchEvent stores the match and fills the header,
 * setSectionTitles builds the tabs from it, and setFavorites and setUserAuthenticated drive the
 * star icons. Header and tabs read the shared match field, so they stay empty until it is set.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment;
import com.evtario.sportpesa.utils.FavoriteUtils;
import com.evtario.sportpesa.za.R;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import features.custombet.CustomBetConfig;

import fragments.NotAvailableView;

import java.util.List;

import org.parceler.Parcels;

import xd.AppConfig;

@SuppressLint("NonConstantResourceId")
public class MoreMarketsFragment extends BaseFragment
        implements MoreMarketsView {

    @BindView(R.id.tl_top)
    public TabLayout tlTop;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_game_id)
    public TextView tvGameId;
    @BindView(R.id.tv_team1)
    public TextView tvTeam1;
    @BindView(R.id.tv_team2)
    public TextView tvTeam2;
    @BindView(R.id.img_jengabet_btn)
    public ImageView imgJengaBetBtn;
    @BindView(R.id.img_team1_favorite)
    public ImageView imgFavTeam1;
    @BindView(R.id.img_team2_favorite)
    public ImageView imgFavTeam2;
    @BindView(R.id.img_live_stream)
    public ImageView imgLiveStream;

    /**
     * Receives every click and lifecycle request; its answers come back through the
     * MoreMarketsView methods below.
     */
    public MoreMarketsPresenter presenter;
    public ViewPagerAdapter tabAdapter;
    /**
     * eventId and alternativeId start at 0, and no match is requested until both are above zero.
     */
    public long eventId;
    public long alternativeId;
    /**
     * Passed unchanged to each child tab under "any_bool2", and read by viewsVisibilities as its
     * fourth entry.
     */
    public boolean anyFlag;

    /**
     * Fallback match read from the "object" key of the arguments or of saved state, shown by
     * showNotFoundView when the presenter reports the event missing.
     */
    public Match savedMatch;
    /**
     * The match the header and tabs are built from; onSaveInstanceState stores it under "object",
     * so after recreation it comes back as savedMatch.
     */
    public Match match;

    public ViewGroup notAvailableView;

    // favorites
    public Drawable favoriteInactiveIcon;
    public Drawable favoriteActiveIcon;

    /**
     * The keys "id", "aid" and "any_bool2" must match those read back in onCreate and written in
     * onSaveInstanceState.
     */
    public static MoreMarketsFragment newInstance(long eventId,
                                                  long alternativeId,
                                                  boolean any_bool2) {
        MoreMarketsFragment fragment = new MoreMarketsFragment();
        Bundle args = new Bundle();
        args.putLong("id", eventId);
        args.putLong("aid", alternativeId);
        args.putBoolean("any_bool2", any_bool2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_more_markets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The ids are read only as a pair, so a bundle with just one of them leaves both at 0
            // and onResume then requests nothing.
            if (arguments.containsKey("id")
                    && arguments.containsKey("aid")) {
                eventId = arguments.getLong("id");
                alternativeId = arguments.getLong("aid");
                anyFlag = arguments.getBoolean("any_bool2");
            }

            if (arguments.containsKey("object")) {
                savedMatch = (Match) Parcels.unwrap(arguments.getParcelable("object"));
            }

            // Clearing the arguments means later restores cannot fall back to them; from here on
            // the values live only in the fields and in onSaveInstanceState.
            arguments.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View v,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (getContext() == null) return;

        // After recreation the saved bundle overrides whatever onCreate found, including a
        // savedMatch taken from the last loaded match.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("id")
                    && savedInstanceState.containsKey("aid")) {
                eventId = savedInstanceState.getLong("id");
                alternativeId = savedInstanceState.getLong("aid");
                anyFlag = savedInstanceState.getBoolean("any_bool2");
            }

            if (savedInstanceState.containsKey("object")) {
                savedMatch = (Match) Parcels.unwrap(savedInstanceState.getParcelable("object"));
            }
        }

        // Child fragment manager, so the tab fragments belong to this fragment and are removed
        // with it.
        tabAdapter = new ViewPagerAdapter(getChildFragmentManager());

        favoriteInactiveIcon = AppCompatResources.getDrawable(
                getContext(), R.drawable.ic_favorite_default);
        favoriteActiveIcon = AppCompatResources.getDrawable(
                getContext(), R.drawable.ic_favorite_active);

        // The inactive star follows a theme attribute and the active one a fixed color; both are
        // tinted once here and reused by setFavorites.
        ThemeUtils.setDrawableColor(favoriteInactiveIcon, ThemeUtils.getColorAttr(
                getContext(), R.attr.date_divider_txt));
        ThemeUtils.setDrawableColor(favoriteActiveIcon, ContextCompat.getColor(
                getContext(), R.color.favorite_matches));

        // create not available view
        notAvailableView = (ViewGroup) v.findViewById(R.id.v_not_available);
        // The layout may lack this view, so every later use of notAvailableView checks for null.
        if (notAvailableView != null) {
            new NotAvailableView(notAvailableView)
                    .bind(R.string.this_event_is_not_available_for_betting,
                            0, R.drawable.ic_sport_soccer);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen refetches the match; with either id at
        // 0 the screen keeps its current state.
        if (eventId > 0 && alternativeId > 0) {
            presenter.getMatchEvent(eventId, alternativeId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putLong("id", eventId);
        outState.putLong("aid", alternativeId);
        outState.putBoolean("any_bool2", anyFlag);

        // Only a match the presenter has delivered is saved; a fallback from savedMatch is also
        // saved, since showNotFoundView copies it into match.
        if (match != null) {
            outState.putParcelable("object", Parcels.wrap(match));
        }
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false, true, true, anyFlag, true
        };
    }

    /**
     * Success path: the pager is shown and the not-available panel hidden, which undoes an earlier
     * showNotFoundView.
     */
    @Override
    public void setMatchEvent(Match match) {
        this.match = match;
        updateMatchDetails();

        viewPager.setVisibility(View.VISIBLE);
        if (notAvailableView != null) {
            notAvailableView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotFoundView(boolean notFound) {
        // A false flag changes nothing, so it never hides an already shown not-available panel.
        if (!notFound) return;
        if (notAvailableView != null) {
            notAvailableView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            // Falls back to the previously known match so the header still shows teams and date;
            // if savedMatch is null, match becomes null, the header keeps its old text and later
            // tab and favorite calls return early.
            match = savedMatch;
            updateMatchDetails();
        }
    }

    public final void updateMatchDetails() {
        if (match == null) return;

        tvDate.setText(match.getStartDate());
        tvGameId.setText(getString(R.string.label_game_id, match.getSmsId()));
        // The game id view is only ever hidden here, never made visible again.
        if (AppConfig.isGameIdHidden()) {
            tvGameId.setVisibility(View.GONE);
        }
        tvTeam1.setText(match.getTeam1());
        tvTeam2.setText(match.getTeam2());

        // The button shows only when both the match and the global CustomBetConfig allow custom
        // bets.
        imgJengaBetBtn.setVisibility(!match.customBetEnabled() || !CustomBetConfig.isEnabled()
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSectionTitles(List<String> tabs) {
        if (match == null) return;
        if (getContext() == null || getActivity() == null) return;

        // With a single section title the tab strip is hidden, even when a JengaBet tab is added
        // below.
        tlTop.setVisibility(tabs.size() == 1 ? View.GONE : View.VISIBLE);

        // Create fragments for each tab title
        tabAdapter.clear();
        for (String title : tabs) {
            Fragment fragment = new ByEventFragment();
            Bundle args = new Bundle();
            args.putLong("id", eventId);
            args.putParcelable("object", Parcels.wrap(match));
            args.putString("title", title);
            args.putBoolean("any_bool2", anyFlag);
            fragment.setArguments(args);
            // Each title must have a string resource named "tab_" plus the title, for example
            // "tab_main" for "main"; if none exists, getIdentifier returns 0 and getString throws.
            String tabTitle = getString(getContext().getResources().getIdentifier(
                    "tab_" + title, "string", getActivity().getPackageName()));
            tabAdapter.fragments.add(fragment);
            tabAdapter.fragmentTitles.add(tabTitle);
        }

        // Add jengabet tab if enabled
        if (match.customBetEnabled()) {
            Fragment fragment = new ByJengaBetEventFragment();
            Bundle args = new Bundle();
            // The JengaBet tab is keyed by the match's BetGenius id, not by eventId as the section
            // tabs are.
            args.putLong("id", match.getBetGeniusId());
            args.putString("team1", match.getTeam1());
            args.putString("team2", match.getTeam2());
            args.putBoolean("any_bool2", anyFlag);
            fragment.setArguments(args);
            String tabTitle = getString(R.string.label_jengabet);
            tabAdapter.fragments.add(fragment);
            tabAdapter.fragmentTitles.add(tabTitle);
        }

        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabAdapter);
        // Called after the adapter is filled, so the tab strip takes its labels from
        // fragmentTitles.
        tlTop.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_jengabet_btn)
    public void jengaBetBtnClicked() {
        if (match != null) {
            BetBuilderWidgetFragment betBuilder = BetBuilderWidgetFragment.newInstance(
                    match.getBetGeniusId(),
                    match.getTeam1(),
                    match.getTeam2());
            // Assumes the host activity is a BaseNavActivity; a null navigator silently drops the
            // click.
            FragmentNavigator navigator = ((BaseNavActivity) getActivity()).navigator;
            if (navigator != null) {
                navigator.pushFragment(betBuilder);
            }
        }
    }

    @OnClick({R.id.img_team1_favorite, R.id.img_team2_favorite})
    public void favoriteClick(View v) {
        if (match == null) return;

        // Both star icons share this handler, and the clicked view's id decides which team is
        // meant.
        boolean isTeam1 = v.getId() == R.id.img_team1_favorite;
        String team1 = match.getTeam1();
        String team2 = match.getTeam2();
        int team1Id = match.getTeam1ID();
        int team2Id = match.getTeam2ID();
        // The presenter checks the chosen team against its favorites, refuses an eleventh one and
        // sends the merged list.
        presenter.updateFavorite(isTeam1, team1, team2, team1Id, team2Id);
    }

    public void setLiveStreamVisible(boolean isVisible, long matchTime) {
        if (isVisible) {
            long gameStart = matchTime;
            long now = System.currentTimeMillis();

            // live is not started show in gray color
            long diff = (gameStart - now) / (1000 * 60);
            if (diff <= 15L) {
                imgLiveStream.setVisibility(View.VISIBLE);
                imgLiveStream.setColorFilter(ContextCompat.getColor(
                        getContext(), R.color.watch_and_bet_not_started));
            } else {
                imgLiveStream.setVisibility(View.GONE);
            }
        } else {
            imgLiveStream.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFavorites(List<Favorite> favorites) {
        if (match != null) {
            // Each star is set from whether that team's name is found in the favorites list; with
            // no match loaded both icons keep their current image.
            imgFavTeam1.setImageDrawable(FavoriteUtils.isInFavorites(favorites, match.getTeam1())
                    ? favoriteActiveIcon : favoriteInactiveIcon);
            imgFavTeam2.setImageDrawable(FavoriteUtils.isInFavorites(favorites, match.getTeam2())
                    ? favoriteActiveIcon : favoriteInactiveIcon);
        }
    }

    @Override
    public void setUserAuthenticated(boolean isVisible) {
        // Both stars follow the same flag, so they are always shown or hidden together.
        imgFavTeam1.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imgFavTeam2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMaxFavoritesMsg() {
        ToastUtils.showToast(getContext(), getResources().getString(R.string.max_limit_favorites));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(
                inflater, container, savedInstanceState);

        // Expand appbar
        ((MainActivity) getActivity()).expandAppBar();

        return v;
    }

}
