/*
 * Fetches transaction history by passing every argument unchanged to the injected
 * TransactionsUserAPI. It returns that API's Observable with threading applied, so callers can
 * subscribe from the UI and get results back there.
 */
package com.evtario.sportpesa.transactionsmodule.data.repository;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements TMAuthRepository
 * - all request will be handled by this repository
 */

@SuppressWarnings("ALL")
public class TMAuthRepositoryImpl implements TMAuthRepository {
	public TransactionsUserAPI api;

	public TMAuthRepositoryImpl(TransactionsUserAPI api) {
		this.api = api;
	}

	/**
	 * Errors raised by the API call also arrive on the main thread through observeOn, so
	 * subscribers can touch views in onError as well as in onNext.
	 */
	@Override
	public Observable<TransactionHistoryResponse> getTransactionsHistory(String client_id,
	                                                              String signature,
	                                                              String timestamp,
	                                                              Long dateFrom,
	                                                              Long dateTo) {
		// request on a background scheduler, deliver on the main thread scheduler
		return api
				.getTransactionHistory(client_id, signature, timestamp, dateFrom, dateTo)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
