/*
 * Adds paging state for list presenters. reset returns the page counter, end-of-list flag and
 * loading flag to their starting values.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

public abstract class BaseRecyclerMvpPresenter<T extends BaseRecyclerMvpView>
        extends BaseMvpPresenter<T> {

    public boolean noMoreItems;
    public boolean isLoading;
    public int pageMin;

    public void reset() {
        pageMin = 0;
        noMoreItems = false;
        isLoading = false;
    }
}
