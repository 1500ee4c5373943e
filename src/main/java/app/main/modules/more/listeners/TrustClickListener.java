package app.main.modules.more.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TrustFragment;

/**
 * Click on the More screen's trust row: opens that screen in the More screen's place; back returns
 * to the More screen.
 */
public final class TrustClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public TrustClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment next = new TrustFragment();
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), next)
                .addToBackStack(null)
                .commit();
    }
}
