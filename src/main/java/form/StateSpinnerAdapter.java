/*
 * Binds an array of state names to a spinner, placing each name in the tv_item_selected text view
 * of the given row layout. Row 0 is disabled, and it is drawn grey in the drop-down while every
 * other row is drawn black.
 */
package form;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

/**
 * The state list of the Isle of Man personal-details step: its first
 * row is the "State" header, greyed out and not selectable.
 */
public final class StateSpinnerAdapter extends ArrayAdapter<String> {

    public final PersonalDetailsFragment fragment;
    public final int kind;

    public StateSpinnerAdapter(PersonalDetailsFragment fragment, Context context, int layout, String[] states, int kind) {
        // The super constructor puts each string into R.id.tv_item_selected, both in the closed
        // spinner and in drop-down rows.
        super(context, layout, R.id.tv_item_selected, states);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for position 0 stops the drop-down from letting the user pick it; all
        // other positions stay selectable.
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the colour is set on every call; otherwise a reused row that once
        // showed position 0 would stay grey.
        View row = super.getDropDownView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.tv_item_selected)).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
        return row;
    }
}
