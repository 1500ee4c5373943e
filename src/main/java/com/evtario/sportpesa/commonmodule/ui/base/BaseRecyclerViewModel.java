package com.evtario.sportpesa.commonmodule.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import java.util.List;

/**
 * Base view model of the list screens (CommonBaseRViewFragmentMVVM): the list items, its loading,
 * empty and reload states, and the paging state of the requests that fill the list.
 */
public class BaseRecyclerViewModel extends BaseViewModel {

    // Observed by CommonBaseRViewFragmentMVVM
    public final y_2<List> items = new y_2<>();
    public final y_2<Boolean> loading = new y_2<>();
    public final y_2<Boolean> emptyState = new y_2<>();
    public final y_2<Boolean> reloadItems = new y_2<>();

    // Further list states that single view models publish
    public final y_2<List> itemsLiveData = new y_2<>();
    public final y_2<Boolean> emptyLiveData = new y_2<>();
    public final y_2<Boolean> progressLiveData = new y_2<>();
    public final y_2<Boolean> showNoData = new y_2<>();
    public y_2 listData = new y_2<>();

    /**
     * Paging state. The view models name it differently (a page or an offset, an in-flight flag,
     * a last-page flag); every reset below sets all of it back to the start.
     */
    public int page;
    public int offset;
    public int pageSize;
    public boolean isLoading;
    public boolean pageLoading;
    public boolean requested;
    public boolean isLastPage;
    public boolean lastPageReached;
    public boolean allLoaded;
    public boolean allItemsLoaded;

    public BaseRecyclerViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /** Starts the list over: the next request asks for the first page. */
    public void resetPaging() {
        page = 0;
        offset = 0;
        isLoading = false;
        pageLoading = false;
        requested = false;
        isLastPage = false;
        lastPageReached = false;
        allLoaded = false;
        allItemsLoaded = false;
    }

    public void resetList() {
        resetPaging();
    }

    public void resetState() {
        resetPaging();
    }

    public void clearState() {
        resetPaging();
    }

    public void startLoading() {
        resetPaging();
    }

    public void onLoadRequested() {
        resetPaging();
    }
}
