/*
 * Lists the funds-feature presenters that can receive injected dependencies, with one inject
 * overload per presenter class, fourteen in all. They cover the funds screen, the deposit and
 * payment-method screens, several payment-provider screens, the withdraw flow and the user
 * balance. FundsDaggerWrapper hands out this type, so injection through it reaches only these
 * classes.
 */
package com.evtario.sportpesa.fundsmodule.di;

import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.neteller.NetellerPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.skrill.SkrillPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.trustly.TrustlyPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

public interface FundsGraph {
    /**
     * Fills the injected members of the given presenter. Dagger injects only the members of the
     * declared parameter type, so a subclass passed here gets only FundsPresenter's fields filled.
     */
    void inject(FundsPresenter fundsPresenter);

    void inject(AdyenPresenter adyenPresenter);

    void inject(FundsListPresenter fundsListPresenter);

    void inject(DepositPaygateWebPresenter depositPaygateWebPresenter);

    void inject(NetellerPresenter netellerPresenter);

    void inject(PaymentMethodsPresenter paymentMethodsPresenter);

    void inject(SkrillPresenter skrillPresenter);

    void inject(TrustlyPresenter trustlyPresenter);

    void inject(DetailedWithdrawPresenter detailedWithdrawPresenter);

    void inject(WithdrawConfirmPresenter withdrawConfirmPresenter);

    void inject(WithdrawDepositAmountPresenter withdrawDepositAmountPresenter);

    void inject(WithdrawVerifyAccountPresenter withdrawVerifyAccountPresenter);

    void inject(CancelWithdrawPresenter cancelWithdrawPresenter);

    void inject(UserBalancePresenter userBalancePresenter);
}
