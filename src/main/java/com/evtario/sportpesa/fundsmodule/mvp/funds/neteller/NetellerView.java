/*
 * Declares no members of its own beyond those of BaseMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.neteller;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface NetellerView extends BaseMvpView { }
