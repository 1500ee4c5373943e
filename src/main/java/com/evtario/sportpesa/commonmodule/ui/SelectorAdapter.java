package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.R;

import java.util.List;

/**
 * The rows of a selector popup: one name per item, the selected one in bold. A tap reports the
 * item's code to the listener, with the type of list (selectorType) that the screen set.
 */
public class SelectorAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final List<SelectorItem> items;
    public int selectedPosition;
    public int selectorType;
    public SelectorCallback listener;

    public SelectorAdapter(Context context, List<SelectorItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SelectorItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : inflater.inflate(R.layout.inc_item_selector, parent, false);
        TextView name = row.findViewById(R.id.tv_item_selected);
        name.setText(getItem(position).getName());
        name.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        row.setOnClickListener(v -> {
            selectedPosition = position;
            if (listener != null) listener.selectByCode(selectorType, getItem(position).getCode());
        });
        return row;
    }
}
