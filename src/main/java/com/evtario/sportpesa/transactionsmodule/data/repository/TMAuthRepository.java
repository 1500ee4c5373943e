package com.evtario.sportpesa.transactionsmodule.data.repository;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import k.e_2;

/**
 * AuthRepository Interface
 */

@SuppressWarnings("ALL")
public interface TMAuthRepository {
	/**
	 * Transaction history for dateFrom through dateTo, requested with the caller's client id,
	 * signature and timestamp.
	 */
	e_2<TransactionHistoryResponse> getTransactionsHistory(String client_id,
	                                                       String signature,
	                                                       String timestamp,
	                                                       Long dateFrom,
	                                                       Long dateTo);
}
