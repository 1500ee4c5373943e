/*
 * Base RecyclerView view holder that binds its annotated view fields to the item view through
 * ButterKnife when it is constructed.
 */
package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class MainViewHolder extends RecyclerView.ViewHolder {
    public MainViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
