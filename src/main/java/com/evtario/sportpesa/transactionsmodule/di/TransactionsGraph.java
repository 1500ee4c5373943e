package com.evtario.sportpesa.transactionsmodule.di;

import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;

/**
 * The transactions module's graph: it fills the one presenter of the module.
 */
public interface TransactionsGraph {
    void inject(TransactionsPresenter transactionsPresenter);
}
