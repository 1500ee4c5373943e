/*
 * Declares six view operations: configuring a widget from a URL with a help-dialog flag,
 * highlighting events for an id, showing prizes with currency and exchange rate, updating selected
 * odds, and showing or hiding the sticking prize view; everything else comes from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.List;
import java.util.Map;

public interface JP2020View extends BaseMvpView {

    void configureJp2020Widget(String widgetUrl, boolean showHelpDialog);

    void highlightEvents(String events, String jackpotId);

    void setJp2020Prizes(List<JpPrize> jpPrizes, String currency, CurrencyExchangeRate currencyExchangeRate, boolean isAuthenticated);

    void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId, String action);

    void showStickingPrizeView(JpPrize firstPrize, JpPrize secondPrize, double rate);

    void hideStickingPrizeView();
}
