package com.evtario.sportpesa.commonmodule.data.repository.user_balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import k.e_2;

public interface UserBalanceRepository {
    /**
     * All three strings go to UserBalanceAPI.getBalance unchanged and in this order.
     */
    e_2<BalanceResponse> getBalance(String userKey, String key, String time);
}
