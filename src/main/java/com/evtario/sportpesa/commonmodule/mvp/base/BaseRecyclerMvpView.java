package com.evtario.sportpesa.commonmodule.mvp.base;

import java.util.List;

/**
 * View of a paged list: replaces or appends the items and shows the item and pull-to-refresh
 * loaders besides the main one.
 */
public interface BaseRecyclerMvpView extends BaseMvpView {

    void setObject(List<?> objectList);

    void addObject(List<?> objectList);

    void clearAllData();

    void showLoadingItemIndicator(boolean show);

    void showRefreshingIndicator(boolean show);
}
