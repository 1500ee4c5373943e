package app.main.modules.more.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;

/**
 * Click on the More screen's support row: opens that screen in the More screen's place; back
 * returns to the More screen.
 */
public final class SupportClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public SupportClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment next = new SupportFragment();
        // The support text the opener gave the More screen goes on to the support screen.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("content", fragment.contentStrings[0]);
        next.setArguments(args);
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), next)
                .addToBackStack(null)
                .commit();
    }
}
