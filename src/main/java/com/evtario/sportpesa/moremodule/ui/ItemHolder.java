package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.R;

/**
 * One row of the More and trust menus (layout inc_more_item): its title, an optional green dot
 * and the click listener the screen sets. The screens name the row root and its listener
 * differently (root or itemView, listener or clickListener); both names are this row's.
 */
public class ItemHolder {

    public final View root;
    public final View itemView;
    public final TextView tvTitle;
    /**
     * The live chat row's "online" dot; null in a row layout without it.
     */
    public final ImageView imgGreenDot;

    public View.OnClickListener listener;
    public View.OnClickListener clickListener;

    public ItemHolder(View root) {
        this.root = root;
        this.itemView = root;
        this.tvTitle = root.findViewById(R.id.tv_more_item_title);
        this.imgGreenDot = root.findViewById(R.id.img_green_dot);
        // The listener is read at click time, so the screen may set it after the holder is made.
        root.setOnClickListener(view -> {
            View.OnClickListener l = listener != null ? listener : clickListener;
            if (l != null) {
                l.onClick(view);
            }
        });
    }

    public void setTitle(int titleRes) {
        tvTitle.setText(titleRes);
    }
}
