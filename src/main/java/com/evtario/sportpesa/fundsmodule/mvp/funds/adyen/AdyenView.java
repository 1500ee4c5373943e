/*
 * Declares AdyenView as an empty extension of BaseMvpView, adding no methods.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.adyen;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface AdyenView extends BaseMvpView {

}
