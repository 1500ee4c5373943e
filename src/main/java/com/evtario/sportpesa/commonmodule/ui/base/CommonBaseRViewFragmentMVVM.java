/*
 * Base list screen that adds a RecyclerView, optional pull-to-refresh and an optional empty-state
 * view to the MVVM base fragment. Its view model comes from createRecyclerViewModel, which also
 * serves as the base class's view model. onViewCreated sets up the list and observes the list view
 * model: network state toggles the list, API failure resets pagination, items are posted to the
 * adapter, and loading changes drive onLoadStarted and onLoadFinished. The layout manager's scroll
 * state is saved in onPause and restored shortly after the next onResume.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.media.m_2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.R;

import components.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import fragments.ListScrollListener;
import fragments.NotAvailableView;

import java.util.List;


@SuppressLint("NonConstantResourceId")
public abstract class CommonBaseRViewFragmentMVVM
        <VM extends BaseRecyclerViewModel>
        extends CommonBaseFragmentMVVM<VM> {

    public static final int DEFAULT_VALUE = 0;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public NotAvailableView notAvailableView;
    public View notAvailableContainer;

    public BaseRViewAdapter itemAdapter;
    public ListScrollListener paginationScrollListener;

    public VM recyclerViewModel;

    /**
     * Layout-manager state saved in onPause and restored in onResume; recyclerState is set only
     * once a pause has happened.
     */
    public Parcelable layoutState;
    public Bundle recyclerState;

    public abstract int getEmptyImageRes();

    public abstract int getEmptyTitleRes();

    public abstract int getEmptyMessageRes();

    public abstract BaseRViewAdapter getAdapter();

    public abstract BaseRecyclerViewModel createRecyclerViewModel();

    public abstract void onLoadStarted();

    public abstract void onLoadFinished();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The empty-state view is optional: layouts without v_not_available leave both fields
        // null, and visibility changes then skip it.
        notAvailableContainer = view.findViewById(R.id.v_not_available);
        if (notAvailableContainer != null) {
            notAvailableView = new NotAvailableView(notAvailableContainer);
            notAvailableView.bind(getEmptyImageRes(),
                    getEmptyTitleRes(), getEmptyMessageRes());
        }

        LinearLayoutManager layoutMngr = new LinearLayoutManager(getContext());
        // The layout must contain recycler_view; unlike the refresh layout and empty view, it is
        // used without a null check.
        recyclerView.setLayoutManager(layoutMngr);
        recyclerView.setHasFixedSize(true); // improve performance
        // Keeps up to 20 off-screen item views ready for reuse before they go back to the shared
        // pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setAdapter(getAdapter());
        // The next two lines turn on the drawing cache. The cast after them assumes the default
        // item animator, which is a SimpleItemAnimator, and turning off change animations makes
        // item updates redraw in place without a cross-fade.
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // add scroll listener  to load data by scroll (pagination)
        paginationScrollListener = new ListScrollListener(this, layoutMngr);
        recyclerView.addOnScrollListener(paginationScrollListener);

        if (swipeRefreshLayout != null) {
            AppComponent.styleRefreshLayout(getContext(), swipeRefreshLayout);
            // Pull-to-refresh is routed to the same onLoadStarted hook used when the view model
            // starts loading.
            swipeRefreshLayout.setOnRefreshListener(() -> onLoadStarted());
        }

        // true shows the list and false hides it.
        recyclerViewModel.networkState.observe(getViewLifecycleOwner(),
                visible -> setListVisible(visible));

        // A failed request resets the scroll listener's counters so pagination starts over from
        // the first page.
        recyclerViewModel.apiFail.observe(getViewLifecycleOwner(),
                apiFail -> resetPagination());

        recyclerViewModel.reloadItems.observe(getViewLifecycleOwner(),
                reloadItem -> notifyAdapterChanged());

        recyclerViewModel.emptyState.observe(getViewLifecycleOwner(), visible -> setEmptyStateVisible(visible));

        recyclerViewModel.items.observe(getViewLifecycleOwner(),
                items -> submitItems(items));

        recyclerViewModel.loading.observe(getViewLifecycleOwner(),
                loading -> {
                    // Maps the view model's loading flag onto the two abstract hooks: true calls
                    // onLoadStarted, false calls onLoadFinished.
                    if (loading) {
                        // show progress state
                        onLoadStarted();
                    } else {
                        // hide progress state
                        onLoadFinished();
                    }
                });
    }

    @Override
    public BaseViewModel createViewModel() {
        // The base class's viewModel is built through this method, so both view-model fields come
        // from createRecyclerViewModel.
        return createRecyclerViewModel();
    }

    @Override
    public void onUserVisibilityChanged(boolean visible) {
        // When m_2.c() returns false, the update is handed to the activity's UI thread.
        if (m_2.c()) {
            setEmptyStateVisible(visible);
        } else {
            getActivity().runOnUiThread(() ->
                    setEmptyStateVisible(visible));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate already called createRecyclerViewModel through createViewModel, so it
        // runs twice per onCreate; recyclerViewModel must be set before onViewCreated reads it.
        recyclerViewModel = (VM) createRecyclerViewModel();
    }

    @Override
    public void onDestroyView() {

        // Listeners and the adapter are detached before super.onDestroyView so the list no longer
        // refers to them.
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setOnRefreshListener(null);

        if (notAvailableContainer != null)
            notAvailableContainer = null;

        if (notAvailableView != null)
            notAvailableView = null;

        swipeRefreshLayout = null;
        itemAdapter = null;

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        recyclerState = new Bundle();
        // Assumes the view still exists; the state goes into both layoutState and the
        // recycler_view_state entry of recyclerState.
        layoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        recyclerState.putParcelable("recycler_view_state", layoutState);
    }

    public final void setEmptyStateVisible(boolean visible) {
        if (notAvailableContainer != null)
            notAvailableContainer.setVisibility(visible
                    ? View.VISIBLE
                    : View.GONE);

        if (visible) {
            // When the empty state is shown, the adapter redraws its current items.
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Reset pagination so that the list is loaded from the beginning */
    public final void resetPagination() {
        // previousTotal goes back to 0 and loading to true on the scroll listener built in
        // onViewCreated.
        paginationScrollListener.previousTotal = 0;
        paginationScrollListener.loading = true;
    }

    /**
     * Posts a visibility change of the {@link RecyclerView}.
     *
     * @param visible passed true if the list is visible or false when not
     */
    public void setListVisible(boolean visible) {
        // Posted to the list's queue, so the change happens after any pending layout work.
        recyclerView.post(() -> {
            recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
    }

    /** Resend list data to the recycler-view */
    public final void notifyAdapterChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /** Submit items to the adapter
     *
     * @param items list of items to be loaded
     */
    public void submitItems(List items) {
        if (recyclerView != null) {
            // Both calls run together in one posted task, so the adapter never has new items
            // without being notified; nothing is posted once the view is gone.
            recyclerView.post(() -> {
                getAdapter().setItems(items);
                getAdapter().notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restoring adapter state..
        if (recyclerState != null) {
            // Restores the state saved in onPause 10 ms later, through a Handler on the looper of
            // the thread running onResume.
            new Handler().postDelayed(() -> {
                recyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
            }, 10);
        }
    }

}
