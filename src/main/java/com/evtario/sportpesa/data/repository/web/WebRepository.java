package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;

import k.e_2;

public interface WebRepository {

    /**
     * Fetches the help content for one market of one event in the given locale.
     */
    e_2<HelpResponse> getHelpMarket(String locale,
                                    Long eventId,
                                    Long marketId);
}
