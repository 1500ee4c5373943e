/*
 * Hosts the jackpot's web widget in a child JPWebViewFragment and relays between it and the
 * presenters. Widget messages go to JP2020Presenter. The JP2020View methods then take the results:
 * configureJp2020Widget loads the widget and may open the help dialog, setSelectedOdds stores
 * picks under section 6, highlightEvents marks games in the widget, and setJp2020Prizes with
 * show/hideStickingPrizeView drive the prize bar.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020View;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptResponseListener;
import com.evtario.sportpesa.za.R;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The JP2020 (super) jackpot page: the jackpot's web widget, whose picks go to the presenter and
 * are stored as JP2020 selections (page section 6), and the prize bar that shows the prize the
 * current number of picks plays for; the first visit opens the help (prize table).
 */
public class JP2020WidgetFragment extends CommonBaseFragment
        implements JP2020View, MarketOddsView, WVJavascriptResponseListener {

    /**
     * Same key string as JpFragment.KEY_BUTTONS.
     */
    public static final String ARE_BUTTONS_VISIBLE = "any_bool";
    /** The JP2020 page section of MarketOddsPresenter. */
    public static final int JP2020_SECTION = 6;

    public JP2020Presenter presenter;
    public MarketOddsPresenter marketOddsPresenter;

    public boolean buttonsVisible;
    public JPWebViewFragment webViewFragment;
    public List<JpPrize> jpPrizes;
    public String currency;
    public View vStickingPrize;
    public TextView tvPrize;
    public TextView tvNextPrize;

    public static JP2020WidgetFragment newInstance(boolean buttonsVisible) {
        JP2020WidgetFragment fragment = new JP2020WidgetFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARE_BUTTONS_VISIBLE, buttonsVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_jp2020_widget;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, buttonsVisible, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, buttonsVisible stays false.
        if (getArguments() != null) {
            buttonsVisible = getArguments().getBoolean(ARE_BUTTONS_VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vStickingPrize = view.findViewById(R.id.ll_sticking_prize);
        tvPrize = view.findViewById(R.id.tv_prize);
        tvNextPrize = view.findViewById(R.id.tv_next_prize);
    }

    @Override
    public void configureJp2020Widget(String widgetUrl, boolean showHelpDialog) {
        // The method returns early when the fragment is not attached, because
        // getChildFragmentManager needs an attached fragment.
        if (!isAdded()) return;
        // Each call builds a new widget fragment, and replace swaps out any earlier one in
        // fl_web_container.
        webViewFragment = JPWebViewFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("link", widgetUrl);
        webViewFragment.setArguments(args);
        webViewFragment.setListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_web_container, webViewFragment)
                .commitAllowingStateLoss();
        if (showHelpDialog) {
            new JPHelpDialog().show(getChildFragmentManager(), "");
        }
    }

    /** A pick, a removal or a quick pick made in the widget. */
    @Override
    public void onMessage(String action, JSONObject jsonData) {
        // The action and its data are passed on unchanged.
        presenter.addAndRemoveOddsInBetSlip(action, jsonData);
    }

    @Override
    public void onError(String error, String jsData) {
        // Widget errors are only logged, and nothing on screen changes.
        TLog.e("JP2020 widget: " + error + " " + jsData);
    }

    @Override
    public void highlightEvents(String events, String jackpotId) {
        // The child fragment and its web view may not exist yet, and until they do, highlights are
        // dropped.
        if (webViewFragment != null && webViewFragment.webView != null) {
            webViewFragment.highlightEvents(JPWebViewFragment.JACKPOT_VALUES, events, jackpotId);
        }
    }

    @Override
    public void setJp2020Prizes(List<JpPrize> jpPrizes, String currency,
                                CurrencyExchangeRate currencyExchangeRate, boolean isAuthenticated) {
        this.jpPrizes = jpPrizes;
        // The currency is kept for the prize bar's text in showStickingPrizeView.
        this.currency = currency;
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isRemoved, long matchId, String action) {
        // Stored before the presenter highlights the picks, which it reads back from preferences.
        marketOddsPresenter.setCurrentJp2020Action(action);
        marketOddsPresenter.onOddsSelected(selectedOdds, isRemoved, matchId, JP2020_SECTION);
    }

    @Override
    public void showStickingPrizeView(JpPrize firstPrize, JpPrize secondPrize, double rate) {
        // The bar's views are null before onViewCreated, and then nothing is shown.
        if (vStickingPrize == null) return;
        vStickingPrize.setVisibility(View.VISIBLE);
        tvPrize.setText(getString(R.string.jp2020_prize, firstPrize.getJpTitle(), currency,
                BigDecimal.valueOf(firstPrize.getPrize() * rate).toPlainString()));
        // With no second prize, the next-prize line is emptied rather than hidden.
        tvNextPrize.setText(secondPrize != null ? getString(R.string.jp2020_prize,
                secondPrize.getJpTitle(), currency, BigDecimal.valueOf(secondPrize.getPrize() * rate).toPlainString()) : "");
    }

    @Override
    public void hideStickingPrizeView() {
        if (vStickingPrize != null) vStickingPrize.setVisibility(View.GONE);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
    }
}
