package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * Screens that show the player's balance; UserBalanceView$$State replays each call.
 */
public interface UserBalanceView extends BaseMvpView {

    void setBalance(String balance, String currency);
}
