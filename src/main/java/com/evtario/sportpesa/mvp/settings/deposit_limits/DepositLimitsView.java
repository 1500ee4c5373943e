package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The view of DepositLimits; every method here is overridden in DepositLimitsView$$State.
 */
public interface DepositLimitsView extends BaseMvpView {

    void closeWithoutSavingDialog(boolean closeDirectly);

    void depositLimitHasBeenUpdated();

    void setCurrency(String currency);

    void setDepositLimitData(double depositLimit, boolean status, boolean enable, int mDepositHours, int mDepositMins);

    void showEnterAmountErr();
}
