/*
 * Declares the account-scoped operations the app reaches through one object: placing ordinary and
 * jackpot bets, reading bet history and ticket details, changing custom markets, favorites and
 * market layout, deposit limits, self-exclusion, Rafiki lists and summaries, and a jackpot promo
 * send. Callers get each result as an rx Observable and consume it by subscribing. How a call
 * runs, and on which threads, is left to the implementing class.
 */
package com.evtario.sportpesa.data.repository.auth;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.rafiki.Rafiki;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import java.util.List;
import rx.Observable;


/**
 * Account-level betting, history and settings calls. Every method except getRafikiSummary's pair
 * of ids takes the session token as its first argument, and each returns its result as an Observable.
 */
public interface AuthRepository {

    /**
     * Takes the whole bet request as one params object, while the history and settings calls below
     * take their fields as separate arguments.
     */
    Observable<PlaceBetResponse> placeOrdinaryBet(String token, PlaceOrdinaryBetParams params);

    /**
     * Pages bet history by limit and offset within a startDate to endDate window. The
     * implementation calls betType.equals, so betType must not be null.
     */
    Observable<DraveNorResponse> getDraveNor(String token, String authId, String lang, Long startDate, Long endDate, Integer limit,
                                          Integer offset, String betType);

    /**
     * Returns one ticket's details by ticketId. In the implementation a null offset is sent as 0.
     */
    Observable<BetDetailsResponse> getMultiDraveNor(String token, String userId, String lang, Long ticketId, Long offset);

    Observable<Jp2020HistoryResponse> getMultiDraveNorJp2020(String token, String userId, String lang, Long ticketId, Long offset);

    Observable<List<Markets>> getCustomMarkets(String token, String authId, String lang);

    Observable<List<Markets>> setCustomMarkets(String token, CustomMarketsParams params);

    Observable<DepositLimitGeneral> getDepositLimit(String token, String authId, String lang);

    /**
     * period is a String here but an int in setSelfExclusion, so callers must supply the form each
     * method expects.
     */
    Observable<DepositLimitIOM> setDepositLimit(String token, String authId, String period, int limit, String lang);

    Observable<SelfExclussion> setSelfExclusion(String token, String authId, int period, String reason, String lang);

    Observable<List<Rafiki>> getRafikis(String token, String authId, Integer limit, Integer offset);

    Observable<RafikiSummary> getRafikiSummary(String token, String authId);

    Observable<PlaceJackpotBetResponse> placeJackpotBet(String token, PlaceJackpotBetParams bet);

    /**
     * Takes a password alongside the token and has no lang argument.
     */
    Observable<BasicResponse> sendTokenJpPromo(String token, String password, Integer productId, Integer planId, String phone, String promoCode);

    Observable<List<Favorite>> getFavorites(String token, String userName, String lang);

    Observable<BasicResponse> setFavorites(String token, UpdateFavoritesParams params);

    Observable<BasicResponse> setMarketsLayout(String token, String authId, String lang, String layout);
}
