/*
 * Contract for fetching help content for one market of one event in a given locale.
 */
package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;
import rx.Observable;


public interface WebRepository {

    Observable<HelpResponse> getHelpMarket(String locale,
                                    Long eventId,
                                    Long marketId);
}
