package app.main.modules.more.listeners;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.ItemMoreFunHolder;

/**
 * Click on an extra-game row of the More screen: the host opens the game of that main-menu id.
 */
public final class MoreFunItemClickListener implements View.OnClickListener {

    public final ItemMoreFunHolder holder;
    public final int itemId;

    public MoreFunItemClickListener(ItemMoreFunHolder holder, int itemId) {
        this.holder = holder;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        if (holder.callback != null) {
            holder.callback.onMoreFunItemClick(itemId);
        }
    }
}
