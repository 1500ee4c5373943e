package app.main.modules.more.listeners;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

import app.main.modules.more.StringIds;

/**
 * Click on the More screen's licence row: opens the page in the information page screen.
 */
public final class LicenceClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public LicenceClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(TCActivity.newIntent(fragment.requireContext(), CommonConstants.LICENCE,
                fragment.getString(StringIds.label_licence)));
    }
}
