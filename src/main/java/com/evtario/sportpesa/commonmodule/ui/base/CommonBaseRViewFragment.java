package com.evtario.sportpesa.commonmodule.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;

import components.AppComponent;

import fragments.NotAvailableView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the MVP list screens: a RecyclerView with the screen's adapter, pull to refresh, and the
 * not-available view (empty state) with its action button. The layout holds fl_parent and
 * progressBar (see CommonBaseFragment), recycler_view and v_not_available; swipe_refresh_layout is
 * optional.
 * <p>
 * The screens name the same hooks in different ways (the header flags, the empty-state texts and
 * icon, the reload); every name is kept here and leads to the same place, so a screen overrides
 * the one it names.
 */
public abstract class CommonBaseRViewFragment extends CommonBaseFragment implements BaseRecyclerMvpView {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View notAvailableContainer;

    /** The empty-state view; the screens call it by both names. */
    public NotAvailableView stateHelper;
    public NotAvailableView notAvailableHolder;

    public BaseRViewAdapter adapter;

    public abstract int getLayoutId();

    public abstract BaseRViewAdapter createAdapter();

    @Override
    public int getLayoutResourceId() {
        return getLayoutId();
    }

    //========================================== Header flags
    @Override
    public boolean[] viewsVisibilities() {
        return getFeatureFlags();
    }

    public boolean[] getFeatureFlags() {
        return getColumnFlags();
    }

    public boolean[] getColumnFlags() {
        return getEmptyFlags();
    }

    public boolean[] getEmptyFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    //========================================== Empty state texts and icon
    public int getEmptyTitleRes() {
        return getEmptyTitle();
    }

    public int getEmptyTitle() {
        return getEmptyTitleId();
    }

    public int getEmptyTitleId() {
        return 0;
    }

    public int getEmptySubtitleRes() {
        return getEmptyDescription();
    }

    public int getEmptyDescription() {
        return getEmptyDescriptionId();
    }

    public int getEmptyDescriptionId() {
        return 0;
    }

    public int getEmptyIconRes() {
        return getEmptyIcon();
    }

    public int getEmptyIcon() {
        return getEmptyIconId();
    }

    public int getEmptyIconId() {
        return 0;
    }

    //========================================== Reload
    /** Pull to refresh. */
    public void onRefresh() {
        loadData();
    }

    public void loadData() {
        fetchTransactions();
    }

    public void fetchTransactions() {
    }

    /** The list was scrolled to its end. */
    public void onLoadMore() {
        loadMoreItems();
    }

    public void loadMoreItems() {
    }

    /** Reloads when the screen comes back after a while; screens without it leave it empty. */
    public void refreshIfIdle() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (recyclerView == null) recyclerView = view.findViewById(R.id.recycler_view);
        if (swipeRefreshLayout == null) swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        notAvailableContainer = view.findViewById(R.id.v_not_available);
        if (notAvailableContainer != null) {
            stateHelper = new NotAvailableView(notAvailableContainer);
            notAvailableHolder = stateHelper;
            stateHelper.bind(getEmptyTitleRes(), getEmptySubtitleRes(), getEmptyIconRes());
            notAvailableContainer.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && adapter != null && !adapter.isLoading
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    onLoadMore();
                }
            }
        });

        if (swipeRefreshLayout != null) {
            AppComponent.styleRefreshLayout(getContext(), swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    @Override
    public void onDestroyView() {
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
        if (swipeRefreshLayout != null) swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView = null;
        swipeRefreshLayout = null;
        notAvailableContainer = null;
        super.onDestroyView();
    }

    //========================================== List
    /** Shows these items in place of the ones on screen. */
    public void showItems(List<?> items) {
        if (adapter == null) return;
        adapter.setItems(new ArrayList<>(items));
        adapter.notifyDataSetChanged();
    }

    /** The empty state in place of the list, or the list again. */
    public void showEmptyState(boolean visible) {
        if (notAvailableContainer != null) notAvailableContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (recyclerView != null) recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNotFoundView(boolean notFound) {
        showEmptyState(notFound);
    }

    @Override
    public void setObject(List<?> objectList) {
        showItems(objectList);
    }

    @Override
    public void addObject(List<?> objectList) {
        if (adapter == null) return;
        List<Object> all = new ArrayList<>(adapter.items);
        all.addAll(objectList);
        adapter.setItems(all);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearAllData() {
        showItems(new ArrayList<>());
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        if (adapter == null) return;
        adapter.loading = show;
        adapter.isLoading = show;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(show);
        else showLoadingIndicator(show);
    }
}
