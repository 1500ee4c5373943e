/*
 * Declares five view methods beyond those of BaseMvpView: a quick-deposit index, the withdraw and
 * deposit provider lists, a withdraw flag and a support phone. FundsView$$State implements them by
 * recording and forwarding each call.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.util.List;

public interface FundsView extends BaseMvpView {

    void setQuickDepositSelectedIndex(int quickDepositIndex);

    void setWithdrawProviders(List<?> withdrawProviders, boolean isDirectShow, String externalId, boolean unverifiedUser);

    void setDepositProviders(List<?> fundMethods, boolean isDirectShow, boolean isInfo, boolean unverifiedUser);

    void setUserCannotSelectAnyPaymentForWithdraw(boolean userCannotSelectAnyPaymentForWithdraw);

    void setSupportPhone(String supportPhone);
}
