/*
 * Spinner adapter that shows either countries or leagues from its own item list, chosen once by
 * the constructor flag. setList replaces the contents and refreshes the spinner. getView draws the
 * closed spinner from the selected item, and getDropDownView draws each open-list row. Both cast
 * items by the flag, so a list must hold only Country objects or only League objects.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;

import java.util.ArrayList;
import java.util.List;

public class FilterSpinnerAdapter extends ArrayAdapter<Object>{
    public static final int LAYOUT_ID = R.layout.adapter_spn_multi_type_item;
    public static final int SELECTED_LAYOUT_ID = R.layout.adapter_spn_selected_country;

    public LayoutInflater inflater;
    /**
     * Fixed at construction; decides whether items are cast to Country or League, and whether the
     * closed view gets its text colour changed.
     */
    public boolean isCountryList;
    public List<Object> items;
    /**
     * Text colour for a league entry whose id is 0, read from a colour resource.
     */
    public int clrDateDefault;
    /**
     * Text colour for a real league selection, resolved from a theme attribute, so it follows the
     * current theme.
     */
    public int clrSelected;

    public FilterSpinnerAdapter(Context context, boolean isCountries) {
        super(context, LAYOUT_ID);
        isCountryList = isCountries;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        clrSelected = ThemeUtils.getColorAttr(getContext(), R.attr.filter_games_txt);
        clrDateDefault = ContextCompat.getColor(context, R.color.date_not_selected);
    }

    @Override
    public int getCount() {
        // Counts the adapter's own items list rather than ArrayAdapter's internal storage; getItem
        // reads the same list, so the two stay consistent.
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Ignores convertView and inflates a new row on each call, so no earlier row's state needs
        // resetting.
        View view = inflater.inflate(LAYOUT_ID, parent, false);
        TextView text = view.findViewById(R.id.tv_title);

        // Set the text for the country
        if (isCountryList) {
            Country country = (Country) getItem(position);
            text.setText(country != null ? country.getName() : "");
        } else {
            // Set the text for the league
            League league = (League) getItem(position);
            text.setText(league != null ? league.getName() : "");
        }

        // Show/hide the custom arrow
        view.findViewById(R.id.img_arrow).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled closed view when there is one, so the text and colour below are
        // always set again.
        if (convertView == null) {
            convertView = inflater.inflate(SELECTED_LAYOUT_ID, parent, false);
        }

        TextView title = convertView.findViewById(R.id.tv_title);
        long id;

        if (isCountryList) {
            Country country = (Country) getItem(position);
            // A null item gives id 0 and an empty title, the same as an entry with id 0.
            id = country != null ? country.getId() : 0;
            title.setText(country != null ? country.getName() : "");
        } else {
            League league = (League) getItem(position);
            id = league != null ? league.getId() : 0;
            title.setText(league != null ? league.getName() : "");
        }

        // Only leagues get recoloured: id 0 takes the default colour and any other id the selected
        // colour, while country text keeps its layout colour.
        if (!isCountryList) {
            title.setTextColor(id == 0 ? clrDateDefault : clrSelected);
        }

        return convertView;
    }

    public void setList(List<?> list) {
        // Copies the given elements into items instead of keeping a reference, then notifies the
        // spinner to redraw.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
