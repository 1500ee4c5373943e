/*
 * Contract for loading watch-and-bet entries for a parent id and a list of event ids, emitted as
 * one list.
 */
package com.evtario.sportpesa.data.repository.watch_and_bet;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;

import java.util.List;
import rx.Observable;


public interface WatchAndBetRepository {

    Observable<List<WatchAndBet>> getEvents(Long parentId,
                                   List<Long> eventIds);
}
