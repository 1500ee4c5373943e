/*
 * Declares Retrofit calls to the player service, each returning an RxJava 1 Observable of the
 * parsed reply. Most URLs are player/{version}/<call>, with the version string filled in through
 * @Path. The self-exclusion, rafiki and free-jackpot calls have no version segment. Form calls
 * post usr and token beside their own fields. Four calls (placebet, setcustommarkets,
 * placejackpotbet, setfavorites) post one params object as the request body instead. Two methods
 * share the name sendTokenFreeJp and differ only in their sixth field.
 */
package com.evtario.sportpesa.data.network.api;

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


import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The player service's sportsbook calls (bets, bet history, favourites, custom markets and the
 * player's limits). Form posts carry the player as usr and the session as token; calls with a
 * body carry both inside it.
 */
public interface UserAPI {

    /**
     * Kept a compile-time constant because Retrofit annotation values must be constant
     * expressions. Every path here starts with it, so changing it moves all calls of this
     * interface at once.
     */
    String MODULE_PLAYER = "player";

    /**
     * No form encoding here. PlaceOrdinaryBetParams is written by the converter the Retrofit
     * instance is built with, so the player, stake and picks travel only in that body.
     */
    @POST(MODULE_PLAYER + "/{version}/placebet")
    Observable<PlaceBetResponse> placeOrdinaryBet(@Path("version") String version,
                                           @Body PlaceOrdinaryBetParams params);

    /**
     * type is always 1. betType is the filter as the screen names it ("all", "open" ...), status
     * the same filter with "all" sent as "".
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/bethistory")
    Observable<DraveNorResponse> getDraveNor(@Path("version") String version,
                                      @Field("type") int type,
                                      @Field("usr") String usr,
                                      @Field("token") String token,
                                      @Field("startDate") Long startDate,
                                      @Field("endDate") Long endDate,
                                      @Field("limit") Integer limit,
                                      @Field("offset") Integer offset,
                                      @Field("betType") String betType,
                                      @Field("status") String status);

    /**
     * betId and jpId are primitive long, so both fields are always sent.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/betdetails")
    Observable<BetDetailsResponse> getBetDetails(@Path("version") String version,
                                          @Field("usr") String usr,
                                          @Field("token") String token,
                                          @Field("betId") long betId,
                                          @Field("jpId") long jpId);

    /**
     * Takes the same form as getBetDetails. Only the path (betdetailsjp2020) and the parsed model
     * (Jp2020HistoryResponse) differ.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/betdetailsjp2020")
    Observable<Jp2020HistoryResponse> getBetJp2020Details(@Path("version") String version,
                                                   @Field("usr") String usr,
                                                   @Field("token") String token,
                                                   @Field("betId") long betId,
                                                   @Field("jpId") long jpId);

    /**
     * Reads the player's saved market choices as a list of Markets, the same type setCustomMarkets
     * is parsed into.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/custommarkets")
    Observable<List<Markets>> getCustomMarkets(@Path("version") String version,
                                        @Field("usr") String usr,
                                        @Field("token") String token);

    /**
     * The body is CustomMarketsParams: the sport id, the chosen CustomMarket entries (each an id
     * and special value), and usr and token.
     */
    @POST(MODULE_PLAYER + "/{version}/setcustommarkets")
    Observable<List<Markets>> setCustomMarkets(@Path("version") String version,
                                        @Body CustomMarketsParams params);

    /**
     * The read side is parsed as DepositLimitGeneral, while setDepositLimit replies with
     * DepositLimitIOM, so the two calls do not share a response model.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/depositlimit")
    Observable<DepositLimitGeneral> getDepositLimit(@Path("version") String version,
                                             @Field("usr") String usr,
                                             @Field("token") String token);

    /**
     * period is a primitive int and always sent. limit goes as a string, so the caller formats the
     * amount before the call.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/setdepositlimit")
    Observable<DepositLimitIOM> setDepositLimit(@Path("version") String version,
                                         @Field("usr") String usr,
                                         @Field("token") String token,
                                         @Field("period") int period,
                                         @Field("limit") String limit);

    /**
     * No {version} segment, so the URL is player/selfexclusion. The password is a form field, so
     * it travels form-encoded in the request body beside period and reason.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/selfexclusion")
    Observable<SelfExclussion> setSelfExclusion(@Field("usr") String usr,
                                         @Field("token") String token,
                                         @Field("period") int period,
                                         @Field("password") String password,
                                         @Field("reason") String reason);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/rafikis")
    Observable<List<Rafiki>> getRafikis(@Field("usr") String usr,
                                 @Field("token") String token,
                                 @Field("offset") Integer offset,
                                 @Field("limit") Integer limit);

    /**
     * Unversioned like getRafikis, and takes only usr and token.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/rafikisummary")
    Observable<RafikiSummary> getRafikiSummary(@Field("usr") String usr,
                                        @Field("token") String token);

    /**
     * The jackpot picks travel inside PlaceJackpotBetParams as one comma-separated string, not as
     * a list.
     */
    @POST(MODULE_PLAYER + "/{version}/placejackpotbet")
    Observable<PlaceJackpotBetResponse> placeJackpotBet(@Path("version") String version,
                                                 @Body PlaceJackpotBetParams params);

    /**
     * Claims the free-jackpot promotion; channel is 24 for the casino app, 22 otherwise.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/freejackpot")
    Observable<BasicResponse> sendTokenFreeJp(@Field("usr") String usr,
                                       @Field("token") String token,
                                       @Field("jpId") Integer jpId,
                                       @Field("type") Integer type,
                                       @Field("promoToken") String promoToken,
                                       @Field("channel") int channel,
                                       @Field("promoType") String promoType);

    /**
     * A form call that returns the player's favourites as a list. setFavorites writes them back as
     * a body instead of form fields.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/favorites")
    Observable<List<Favorite>> getFavorites(@Path("version") String version,
                                     @Field("usr") String usr,
                                     @Field("token") String token);

    /**
     * Sends UpdateFavoritesParams as the body. The reply is parsed only as a BasicResponse, not as
     * a list of favourites.
     */
    @POST(MODULE_PLAYER + "/{version}/setfavorites")
    Observable<BasicResponse> setFavorites(@Path("version") String version,
                                    @Body UpdateFavoritesParams params);

    /**
     * layout is posted as a free string. The reply is a BasicResponse.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/marketslayout")
    Observable<BasicResponse> setMarketsLayout(@Path("version") String version,
                                        @Field("usr") String usr,
                                        @Field("token") String token,
                                        @Field("layout") String layout);

    /**
     * The free-jackpot claim as the match lists' view model sends it: with the installation's id in
     * place of the channel.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/freejackpot")
    gm.k_2<BasicResponse> sendTokenFreeJp(@Field("usr") String usr,
                                          @Field("token") String token,
                                          @Field("jpId") Integer jpId,
                                          @Field("type") Integer type,
                                          @Field("promoToken") String promoToken,
                                          @Field("deviceId") String deviceId,
                                          @Field("promoType") String promoType);
}
