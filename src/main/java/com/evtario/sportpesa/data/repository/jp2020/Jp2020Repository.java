/*
 * Declares jackpot-2020 calls: a summary keyed only by authId, the active jackpot with no
 * arguments, and bet placement, which alone takes both a token and an authId.
 */
package com.evtario.sportpesa.data.repository.jp2020;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;
import rx.Observable;


public interface Jp2020Repository {

    Observable<Jp2020Summary> getJp2020Summary(String authId);

    Observable<Jp2020Active> getActiveJp200();

    Observable<PlaceJp2020BetResponse> placeJp2020Bet(String token, String authId, PlaceJp2020BetParams params);
}
