/*
 * Commands the matches presenter sends to its screen: the multi-bet game limit, the jackpot promo
 * switch, the country list, the login state, and navigation to login or a web page.
 */
package com.evtario.sportpesa.mvp.home.matches;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import com.evtario.sportpesa.data.models.Country;
import java.util.List;

/**
 * The view of Matches; every method here is overridden in MatchesView$$State.
 */
public interface MatchesView extends BaseRecyclerMvpView {

    void setMultiPreMatchMaxGames(int count);

    void configureJpPromo(boolean jpPromoAvailability);

    void goToLogin();

    void openWebView(String url);

    void setCountriesList(List<Country> countriesList);

    void setIsUserAuthenticated(boolean isUserAuthenticated);
}
