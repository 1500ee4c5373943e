/*
 * Adapts a list of CountryItem objects to a spinner, showing each item's name. Positions 0 and
 * SPECIAL_COUNTRIES.length + 1 are disabled and shown grey in the drop-down; all other rows are
 * selectable and shown black. Every call inflates a fresh row instead of reusing convertView.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.utils.CountryPhonePrefix;

import java.util.List;

@SuppressLint("InflateParams")
public class SpinnerCountryAdapter extends BaseAdapter {

    /**
     * Stored as passed; getCount and getItem read it directly, so a null list throws on first use.
     */
    public List<CountryItem> list;
    public LayoutInflater inflater;

    public SpinnerCountryAdapter(Context context, List<CountryItem> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CountryItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.inc_item_selector, null);
        TextView title = convertView.findViewById(R.id.tv_item_selected);
        title.setText(getItem(position).name);

        // The header and the divider after the special countries are shown greyed out
        if (position == 0 || position == CountryPhonePrefix.SPECIAL_COUNTRIES.length + 1) {
            title.setTextColor(Color.GRAY);
        } else {
            title.setTextColor(Color.BLACK);
        }
        title.setText(getItem(position).name);

        return convertView;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.inc_item_selector, null);
        TextView title = convertView.findViewById(R.id.tv_item_selected);
        title.setText(getItem(position).name);

        return convertView;
    }


    @Override
    public boolean isEnabled(int position) {
        // Must match the test in getDropDownView; with 11 special countries, positions 0 and 12
        // cannot be selected.
        return !(position == 0 || position == CountryPhonePrefix.SPECIAL_COUNTRIES.length + 1);
    }
}
