/*
 * Spinner adapter that shows a list of banks from its own item list rather than ArrayAdapter's
 * internal storage, which stays empty. getCount and getItem read that list, and both view methods
 * cast every item to Bank, so setList must only be given Bank instances. Position 0 is rendered
 * differently from the rest: it shows an arrow in the drop-down, and it never gets the bank code
 * appended.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import java.util.ArrayList;
import java.util.List;

public class BanksAdapter extends ArrayAdapter<Object> {

    /**
     * Row layout passed to the ArrayAdapter constructor and inflated for every drop-down row.
     */
    public static final int LAYOUT_ID =
            R.layout.adapter_spn_multi_type_item;
    /**
     * Layout for the collapsed spinner that shows the current selection.
     */
    public static final int SELECTED_LAYOUT_ID =
            R.layout.adapter_spn_selected_bank;

    public LayoutInflater inflater;
    /**
     * Backing list for this adapter; getCount and getItem are overridden because the superclass
     * list is never filled.
     */
    public List<Object> items = new ArrayList<>();

    public BanksAdapter(Context ctx) {
        super(ctx, LAYOUT_ID);
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * Copies the given elements into the existing list instead of replacing it, then redraws the
     * spinner.
     */
    public void setList(List<?> banks) {
        items.clear();
        items.addAll(banks);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is ignored, so a new row is inflated on every call.
        convertView = inflater.inflate(LAYOUT_ID, parent, false);
        // When CommonConfig.isIOM() is true, rows after the first show the name with the code,
        // e.g. name "Alpha" and code "123" give "Alpha (123)". Position 0 always shows only its
        // name.
        String name = CommonConfig.isIOM() && position > 0 ?
                ((Bank) getItem(position)).getName() + " (" + ((Bank) getItem(position)).getCode() + ")" :
                ((Bank) getItem(position)).getName();
        ((TextView)convertView.findViewById(R.id.tv_title))
                .setText(name);
        // Only the first drop-down row shows the arrow icon.
        convertView.findViewById(R.id.img_arrow)
                .setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike the drop-down, the selected view reuses convertView when there is one.
        if(convertView == null) convertView = inflater.inflate(SELECTED_LAYOUT_ID, parent, false);
        String name = CommonConfig.isIOM() && position > 0 ?
                ((Bank) getItem(position)).getName() + " (" + ((Bank) getItem(position)).getCode() + ")" :
                ((Bank) getItem(position)).getName();
        ((TextView)convertView.findViewById(R.id.tv_title))
                .setText(name);
        return convertView;
    }
}
