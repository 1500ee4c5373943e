package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import app.client.core.ui.matches.BaseMatchesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A match list: competition headers and title rows (Match rows the presenter inserts), and the
 * matches with the odds of the markets shown. A match without the list's markets shows its first
 * market. The countries (CountriesAdapter) and favourites lists build their match rows here.
 */
public class MatchesAdapter extends BaseMatchesAdapter {

    public static final int LAYOUT_ID = R.layout.adapter_matches;

    /** Set by the countries list: a country, a league or the way back to the countries was tapped. */
    public CountriesCallback countriesCallback;

    /** The multiple markets layout: a match row shows the markets the presenter set on the match. */
    public boolean multipleLayout;

    public interface CountriesCallback {
        void openLeagues(long countryId);

        void openMatches(long leagueId);

        void openCountries();
    }

    @Override
    public int getLayoutResourceId() {
        return LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_ID) {
            return new ItemViewHolder(inflate(parent, LAYOUT_ID));
        } else if (viewType == BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID) {
            return new BaseRViewAdapter.LoadingViewHolder(inflate(parent, BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID));
        }
        throw incorrectOnCreateViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        if (holder.getItemViewType() == LAYOUT_ID) {
            Match match = (Match) data.get(position);
            ((ItemViewHolder) holder).bind(match, position, multipleLayout ? match.getMarkets() : null);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class ItemViewHolder extends MainViewHolder {

        @BindView(R.id.tv_match_header)
        public TextView tvHeader;
        @BindView(R.id.ll_match)
        public LinearLayout llMatch;
        @BindView(R.id.tv_match_date)
        public TextView tvDate;
        @BindView(R.id.tv_team1)
        public TextView tvTeam1;
        @BindView(R.id.tv_team2)
        public TextView tvTeam2;
        @BindView(R.id.ll_odds)
        public LinearLayout llOdds;

        public ItemViewHolder(View view) {
            super(view);
        }

        /**
         * A header names its competition (country - competition) or its title; a match shows its
         * start, teams and the odds of the markets shown (shownMarkets, or the list's when null).
         */
        public void bind(Match match, int position, List<Market> shownMarkets) {
            boolean header = match.isSeparatorItem() || match.getTitle() != null;
            tvHeader.setVisibility(header ? View.VISIBLE : View.GONE);
            llMatch.setVisibility(header ? View.GONE : View.VISIBLE);
            llOdds.setVisibility(header ? View.GONE : View.VISIBLE);
            llOdds.removeAllViews();
            if (header) {
                tvHeader.setText(match.getTitle() != null ? match.getTitle()
                        : match.getCountryName() + " - " + match.getCompetitionName());
                llMatch.setOnClickListener(null);
                return;
            }
            tvDate.setText(match.getStartDate());
            tvTeam1.setText(match.getTeam1());
            tvTeam2.setText(match.getTeam2());
            if (isTopTeam(match, 0)) tvTeam1.setText(ctx.getString(R.string.label_top_team, match.getTeam1()));
            if (isTopTeam(match, 1)) tvTeam2.setText(ctx.getString(R.string.label_top_team, match.getTeam2()));
            llMatch.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onMatchClick(match.getSportId(), match.getId());
            });

            for (Market market : rowMarkets(match, shownMarkets)) {
                if (market.getSelections() == null) continue;
                for (Selection selection : market.getSelections()) {
                    TextView tvOdds = (TextView) inflate(llOdds, R.layout.adapter_live_selection);
                    tvOdds.setText(selection.getName() + "  " + selection.getOdds());
                    if (selection.isBoosted()) tvOdds.setText(ctx.getString(R.string.label_boosted_odds, selection.getName(), selection.getOdds()));
                    tvOdds.setSelected(isPicked(match, selection));
                    tvOdds.setOnClickListener(v -> pick(match, market, selection));
                    llOdds.addView(tvOdds);
                }
            }
        }
    }

    /** The match's team (0 the first, 1 the second) is one of the top teams. */
    public boolean isTopTeam(Match match, int team) {
        return match.getCompetitors() != null && match.getCompetitors().size() == 2
                && match.getCompetitors().get(team).isTopTeam();
    }

    /** The match's markets for the ones shown; its first market when it has none of them. */
    public List<Market> rowMarkets(Match match, List<Market> shownMarkets) {
        List<Market> shown = new ArrayList<>(shownMarkets != null ? shownMarkets : markets);
        if (shownMarkets == null && secMarkets != null) shown.addAll(secMarkets);
        List<Market> out = new ArrayList<>();
        for (Market m : shown) {
            Market own = marketOf(match, m);
            if (own != null) out.add(own);
        }
        if (out.isEmpty() && match.getMarkets() != null && !match.getMarkets().isEmpty()) {
            out.add(match.getMarkets().get(0));
        }
        return out;
    }
}
