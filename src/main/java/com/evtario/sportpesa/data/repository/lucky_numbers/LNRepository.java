package com.evtario.sportpesa.data.repository.lucky_numbers;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import k.e_2;

public interface LNRepository {
    e_2<LuckyNumbersParameters> getParameters(String token, String clientId);

    e_2<LuckyNumbersParameters> getLNToken(String authorization, String clientId, String locale, String appVersion);

    /**
     * Implementations forward the three arguments positionally. LNRepositoryImpl calls them
     * authorization, clientId and linesId.
     */
    e_2<LNHistoryResponse> getMultiDraveNorLN(String clientId, String loginToken, Long ticket);
}
