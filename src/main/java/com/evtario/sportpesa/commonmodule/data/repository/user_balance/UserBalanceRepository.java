/*
 * Contract for fetching a BalanceResponse from three string arguments: userKey, key and time.
 */
package com.evtario.sportpesa.commonmodule.data.repository.user_balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import rx.Observable;


public interface UserBalanceRepository {
    Observable<BalanceResponse> getBalance(String userKey, String key, String time);
}
