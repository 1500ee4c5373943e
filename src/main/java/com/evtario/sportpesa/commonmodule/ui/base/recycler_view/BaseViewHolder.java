package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.view.View;

/**
 * MainViewHolder under the name the list adapters give it: binds the holder's ButterKnife fields
 * to the item view.
 */
public class BaseViewHolder extends MainViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
