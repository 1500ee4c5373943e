package app.client.core.transactions.listeners;

import android.view.View;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

/**
 * The toolbar's back arrow.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final TransactionsFragment fragment;

    public NavigationClickListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
