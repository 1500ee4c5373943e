package app.client.core.transactions.listeners;

import android.view.View;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

/**
 * The empty state's button before the filter menu exists: back to the last seven days.
 */
public final class FragmentStateListener implements View.OnClickListener {

    public final TransactionsFragment fragment;

    public FragmentStateListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetDateFilters();
    }
}
