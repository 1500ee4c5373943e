/*
 * View contract for the Trustly screen, adding nothing to BaseMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.trustly;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface TrustlyView extends BaseMvpView {
}
