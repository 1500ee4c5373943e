/*
 * Adapts UserAPI to the AuthRepository contract, so callers get account-level results without
 * touching the network interface directly. Most methods pass their arguments straight through in
 * the same order. getDraveNor, the two ticket-detail methods and sendTokenJpPromo add or adjust
 * values before forwarding. The only state is the UserAPI held in api, which every method reads at
 * call time, so the instance must be built with a usable api before any method runs.
 */
package com.evtario.sportpesa.data.repository.auth;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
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
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each method forwards its arguments to UserAPI, then applies .subscribeOn(Schedulers.io()) followed by
 * .observeOn(AndroidSchedulers.mainThread()) to the result. New methods should add the same pair in the same order, so every
 * result here is produced alike.
 */
public class AuthRepositoryImpl implements AuthRepository {

    /**
     * Public and non-final, so code outside the class can swap the UserAPI. No method caches it,
     * so every later call then goes to the new instance.
     */
    public UserAPI api;

    /**
     * Stores the given UserAPI without checking it. A null api shows up only as a
     * NullPointerException when a method is first called.
     */
    public AuthRepositoryImpl(UserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<PlaceBetResponse> placeOrdinaryBet(String token, PlaceOrdinaryBetParams params) {
        return api.placeOrdinaryBet(token, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DraveNorResponse> getDraveNor(String token, String authId, String lang, Long startDate, Long endDate,
                                                 Integer limit, Integer offset, String betType) {
        // Inserts a constant 1 after the token and sends betType twice: once unchanged, and once
        // as a filter in which "all" becomes the empty string. For example, betType "all" sends
        // ("all", ""), while betType "x" sends ("x", "x"). betType.equals runs while getDraveNor
        // itself executes, before any Observable exists. A null betType therefore throws
        // NullPointerException in the caller's thread.
        return api.getDraveNor(token, 1, authId, lang, startDate, endDate, limit, offset, betType,
                betType.equals("all") ? "" : betType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BetDetailsResponse> getMultiDraveNor(String token, String userId, String lang, Long ticketId, Long offset) {
        // The ternary mixes a Long with the int literal 0, so Java unboxes offset to long. The
        // null check runs first, so a null offset yields 0L rather than a NullPointerException,
        // and an offset of 7 stays 7.
        return api.getBetDetails(token, userId, lang, ticketId, offset != null ? offset : 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Jp2020HistoryResponse> getMultiDraveNorJp2020(String token, String userId, String lang, Long ticketId, Long offset) {
        // This uses the same null-to-0 offset default as getMultiDraveNor.
        return api.getBetJp2020Details(token, userId, lang, ticketId, offset != null ? offset : 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Markets>> getCustomMarkets(String token, String authId, String lang) {
        return api.getCustomMarkets(token, authId, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Markets>> setCustomMarkets(String token, CustomMarketsParams params) {
        return api.setCustomMarkets(token, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DepositLimitGeneral> getDepositLimit(String token, String authId, String lang) {
        return api.getDepositLimit(token, authId, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DepositLimitIOM> setDepositLimit(String token, String authId, String period, int limit, String lang) {
        // limit is a primitive int, so unlike the boxed limits in getDraveNor and getRafikis it
        // cannot arrive as null.
        return api.setDepositLimit(token, authId, period, limit, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SelfExclussion> setSelfExclusion(String token, String authId, int period, String reason, String lang) {
        return api.setSelfExclusion(token, authId, period, reason, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Rafiki>> getRafikis(String token, String authId, Integer limit, Integer offset) {
        // limit and offset are forwarded as given. Null is not replaced with a default here,
        // unlike the offset in getMultiDraveNor.
        return api.getRafikis(token, authId, limit, offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RafikiSummary> getRafikiSummary(String token, String authId) {
        return api.getRafikiSummary(token, authId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PlaceJackpotBetResponse> placeJackpotBet(String token, PlaceJackpotBetParams bet) {
        return api.placeJackpotBet(token, bet).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> sendTokenJpPromo(String token, String password, Integer productId, Integer planId, String phone, String promoCode) {
        // Calls UserAPI.sendTokenFreeJp and inserts an extra value between phone and promoCode.
        // That value is chosen from CommonConfig.isCasinoApp() on each call: 24 when it returns
        // true, 22 otherwise. The other arguments keep the caller's order and values.
        return api.sendTokenFreeJp(token, password, productId, planId, phone,
                CommonConfig.isCasinoApp() ? 24 : 22, promoCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Favorite>> getFavorites(String token, String userName, String lang) {
        return api.getFavorites(token, userName, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> setFavorites(String token, UpdateFavoritesParams params) {
        return api.setFavorites(token, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> setMarketsLayout(String token, String authId, String lang, String layout) {
        return api.setMarketsLayout(token, authId, lang, layout).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
