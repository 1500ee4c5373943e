/*
 * Adds two calls to the inherited view contract: one opens an amount view for a deposit limit and
 * network, the other opens a sub-method list. FundsListView$$State records and forwards both
 * calls.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;

import java.util.List;

public interface FundsListView extends BaseRecyclerMvpView {

    void openAmountViewFromDeposit(DepositLimitIoM depositLimitIoM, String network);

    void openSubMethodsNetworksList(String methodNameIOM, List<DepositLimitIoM> subMethods);

}
