package com.evtario.sportpesa.moremodule.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.R;

/**
 * One extra-game row of the More screen (layout inc_more_fun_item): its icon, its name and the
 * host that opens the game.
 */
public class ItemMoreFunHolder {

    public final RelativeLayout root;
    public final ImageView imgIcon;
    public final TextView tvName;
    public MoreInteractionCallback callback;

    public ItemMoreFunHolder(RelativeLayout root) {
        this.root = root;
        this.imgIcon = root.findViewById(R.id.img_more_fun_icon);
        this.tvName = root.findViewById(R.id.tv_more_fun_name);
    }
}
