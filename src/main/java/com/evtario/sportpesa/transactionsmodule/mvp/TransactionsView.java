/*
 * Declares nine transaction-screen operations on top of BaseRecyclerMvpView: filters, currency,
 * transactions, balance, calendar buttons and from/to dates.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Every method returns void, so TransactionsView$$State can forward each call to any number of
 * views without needing a result.
 */
public interface TransactionsView extends BaseRecyclerMvpView {
    void initFilters();
    void setFilterItemPos(int filterItemPos);
    void setCurrency(String currency);
    void setTransactions(List<TransactionResponse> transactions);
    void setUserBalance(BalanceResponse response, String currency);
    void enableCalendarButtons();
    void disableCalendarButtons();
    void setToDate(DateTime toDate);
    void setFromDate(DateTime fromDate);
}
