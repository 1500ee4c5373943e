/*
 * Keeps the quick-deposit dialog's chosen method in step with its provider dropdown, writing each
 * selected row's position into the fragment.
 */
package app.client.main.betslip.quickdeposit;

import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

import android.view.View;
import android.widget.AdapterView;

/** The provider picked in the dropdown becomes the dialog's selected method. */
public final class ProviderSelectionListener implements AdapterView.OnItemSelectedListener {

    public final QuickDepositFragment fragment;

    public ProviderSelectionListener(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The field is written before setSelectedPosition runs, so both hold the same index.
        // Spinners also report their initial selection, so this runs without a user tap.
        fragment.selectedIndex = position;
        fragment.setSelectedPosition(position);
    }

    /**
     * The previous index is kept when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
