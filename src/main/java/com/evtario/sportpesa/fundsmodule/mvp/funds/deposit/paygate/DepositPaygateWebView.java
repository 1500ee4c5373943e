package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The card payment page: shows the HTML that the payment provider answered the checkout with.
 */
public interface DepositPaygateWebView extends BaseMvpView {

    void setHtmlContent(String htmlContent);
}
