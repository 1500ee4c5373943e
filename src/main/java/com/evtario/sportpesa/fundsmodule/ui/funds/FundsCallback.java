/*
 * Callbacks through which funds screens ask their host to switch between deposit and withdraw,
 * open deposit sub-methods, withdrawal details, the amount screen or net-deposit help.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

public interface FundsCallback {

    void onBottomButtonsClick(boolean deposit);

    void openDepositSubMethods(String category, List<?> depositMethods);

    void openDetailedWithdrawFragment(Object withdrawMethod);

    void openWithdrawDepositAmountFragment(Object fundsMethod, String limitMinWithdraw, String withdrawalFees);

    void openAmountViewFromDeposit(FundMethod model);

    void openNetDepositHelp();
}
