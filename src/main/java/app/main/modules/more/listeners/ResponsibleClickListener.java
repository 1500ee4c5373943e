package app.main.modules.more.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment;

/**
 * Click on the More screen's responsible gaming row: opens that screen in the More screen's place;
 * back returns to the More screen.
 */
public final class ResponsibleClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public ResponsibleClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment next = new ResponsibleGamingFragment();
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), next)
                .addToBackStack(null)
                .commit();
    }
}
