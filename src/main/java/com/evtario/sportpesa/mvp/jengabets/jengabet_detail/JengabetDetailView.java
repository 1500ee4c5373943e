package com.evtario.sportpesa.mvp.jengabets.jengabet_detail;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

/**
 * The view of JengabetDetail; every method here is overridden in JengabetDetailView$$State.
 */
public interface JengabetDetailView extends BaseRecyclerMvpView {

}
