/*
 * Contract for submitting a DepositRequest with a user auth token and receiving the server's
 * BasicResponse as an Observable.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;
import rx.Observable;


public interface DepositRepository {
    Observable<BasicResponse> requestDeposit(String authToken, DepositRequest params);
}
