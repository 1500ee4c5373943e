/*
 * View contract for the Skrill screen, adding nothing to BaseMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.skrill;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface SkrillView extends BaseMvpView {
}
