package com.evtario.sportpesa.ui.jengabets.bet_builder;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.za.R;

import org.json.JSONObject;

import java.util.Map;

/**
 * The bet builder (JengaBet) of one match: the bet builder's web widget for the match, opened from
 * the match's markets (MoreMarketsFragment) and its JengaBet tab. A bet the player builds in the
 * widget is loaded by the presenter and stored as a JengaBet selection (page section 5).
 */
public class BetBuilderWidgetFragment extends CommonBaseFragment
        implements BetBuilderView, MarketOddsView, JavascriptResponseListener {

    public static final String KEY_ID = "id";
    public static final String KEY_TEAM1 = "team1";
    public static final String KEY_TEAM2 = "team2";
    /** The JengaBet page section of MarketOddsPresenter. */
    public static final int JENGABET_SECTION = 5;

    public BetBuilderPresenter presenter;
    public MarketOddsPresenter marketOddsPresenter;

    public long matchId;
    public String team1;
    public String team2;
    public WebViewFragment webViewFragment;

    public static BetBuilderWidgetFragment newInstance(long matchId, String team1, String team2) {
        BetBuilderWidgetFragment fragment = new BetBuilderWidgetFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_ID, matchId);
        args.putString(KEY_TEAM1, team1);
        args.putString(KEY_TEAM2, team2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_bet_builder_widget;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, true, false, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            matchId = args.getLong(KEY_ID);
            team1 = args.getString(KEY_TEAM1);
            team2 = args.getString(KEY_TEAM2);
        }
        // The presenter keeps the match and asks the view to load the widget (configureView).
        presenter.setTeams(matchId, team1, team2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_team1)).setText(team1);
        ((TextView) view.findViewById(R.id.tv_team2)).setText(team2);
    }

    @Override
    public void configureView(String betBuilderUrl, String customName) {
        if (betBuilderUrl == null || !isAdded()) return;
        String link = Uri.parse(betBuilderUrl).buildUpon()
                .appendQueryParameter("eventId", String.valueOf(matchId))
                .appendQueryParameter("customName", customName != null ? customName : "")
                .build().toString();
        webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        webViewFragment.setArguments(args);
        webViewFragment.setListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_web_container, webViewFragment)
                .commitAllowingStateLoss();
    }

    /** A bet built in the widget: its market id comes with the message, and the presenter loads it. */
    @Override
    public void onMessage(String key, JSONObject jsonObject) {
        long marketId = jsonObject.optLong("marketId", 0);
        if (marketId > 0) {
            presenter.betCreated(marketId);
        }
    }

    @Override
    public void onError(String message, String rawMessage) {
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> odds, boolean isRemoved, long marketId) {
        marketOddsPresenter.onOddsSelected(odds, isRemoved, marketId, JENGABET_SECTION);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
    }
}
