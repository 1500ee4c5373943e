package app.client.core.transactions.listeners;

import android.view.View;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

/**
 * The empty state's button: resets what its label names (getResetFilterLabel), the type filter,
 * the dates, or both.
 */
public final class FilterStateListener implements View.OnClickListener {

    public final TransactionsFragment fragment;

    public FilterStateListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean filterSet = fragment.presenter.isTransactionFilterApplied();
        boolean dateSet = fragment.presenter.isDateFilterApplied();
        if (filterSet) {
            fragment.onResetFilterClicked();
        }
        if (dateSet || !filterSet) {
            fragment.resetDateFilters();
        }
    }
}
