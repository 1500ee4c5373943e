package com.evtario.sportpesa.data.repository.watch_and_bet;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;

import java.util.List;

import k.e_2;

public interface WatchAndBetRepository {

    /**
     * Fetches the events for one parent id and a list of event ids.
     */
    e_2<List<WatchAndBet>> getEvents(Long parentId,
                                   List<Long> eventIds);
}
