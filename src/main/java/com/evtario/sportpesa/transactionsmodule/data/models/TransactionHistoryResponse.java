/*
 * Holds a transaction history page: the list of transactions and a total count that reads as 0
 * when absent.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.util.List;

public class TransactionHistoryResponse {
    private List<TransactionResponse> transactions;
    private Integer total;

    public int getTotal() {
        return StringUtils.intOrZero(total);
    }

    public List<TransactionResponse> getTransactions() {
        return transactions;
    }
}
