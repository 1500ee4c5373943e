/*
 * Holds a divider row for a RecyclerView list: a title text view that its binding class fills, and
 * the context taken from the row view when the holder is created.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

@SuppressLint("NonConstantResourceId")
public class DividerViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_withdrawal_method)
    public TextView tvTitle;

    public final Context context;

    public DividerViewHolder(View v) {
        super(v);
        context = v.getContext();
    }
}
