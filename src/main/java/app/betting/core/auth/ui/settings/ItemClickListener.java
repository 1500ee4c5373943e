package app.betting.core.auth.ui.settings;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

/**
 * A tap on a settings row: the row's listener, when it has one, runs.
 */
public class ItemClickListener implements View.OnClickListener {

    public final SettingsFragment.ItemHolder holder;

    public ItemClickListener(SettingsFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemClicked();
        }
    }
}
