package com.evtario.sportpesa.commonmodule.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Base view model of the list screens (CommonBaseRViewFragmentMVVM): the list items, its loading,
 * empty and reload states, and the paging state of the requests that fill the list.
 */
public class BaseRecyclerViewModel extends BaseViewModel {

    // Observed by CommonBaseRViewFragmentMVVM
    public final MutableLiveData<List> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reloadItems = new MutableLiveData<>();

    // Further list states that single view models publish
    public final MutableLiveData<List> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showNoData = new MutableLiveData<>();
    public MutableLiveData listData = new MutableLiveData<>();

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
