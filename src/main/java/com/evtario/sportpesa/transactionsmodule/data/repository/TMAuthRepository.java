/*
 * Declares one call that loads a user's transaction history between dateFrom and dateTo as an Rx
 * Observable, with a client id, a request signature and a timestamp passed alongside the range.
 */
package com.evtario.sportpesa.transactionsmodule.data.repository;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;
import rx.Observable;


/**
 * AuthRepository Interface
 */

@SuppressWarnings("ALL")
public interface TMAuthRepository {
	Observable<TransactionHistoryResponse> getTransactionsHistory(String client_id,
	                                                       String signature,
	                                                       String timestamp,
	                                                       Long dateFrom,
	                                                       Long dateTo);
}
