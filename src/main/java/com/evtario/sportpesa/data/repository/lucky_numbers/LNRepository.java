/*
 * Contract for lucky numbers data: game parameters, a lucky numbers token and the history of one
 * ticket, each returned as an Observable.
 */
package com.evtario.sportpesa.data.repository.lucky_numbers;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import rx.Observable;


public interface LNRepository {
    Observable<LuckyNumbersParameters> getParameters(String token, String clientId);

    Observable<LuckyNumbersParameters> getLNToken(String authorization, String clientId, String locale, String appVersion);

    /**
     * Arguments are forwarded by position; the implementation names these authorization, clientId
     * and linesId.
     */
    Observable<LNHistoryResponse> getMultiDraveNorLN(String clientId, String loginToken, Long ticket);
}
