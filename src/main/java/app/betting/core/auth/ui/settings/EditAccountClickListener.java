/*
 * Opens the account edit form when its settings row is tapped, by giving a new EditAccountFragment
 * to the host activity's navigator.
 */
package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * The edit account row: the account form is pushed on the host's navigation stack.
 */
public class EditAccountClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public EditAccountClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked() {
        // getActivity() is null once the fragment is detached, and the cast lets null through; a
        // host that is not a BaseNavActivity makes the cast throw.
        BaseNavActivity<?> host = (BaseNavActivity<?>) fragment.getActivity();
        if (host != null && host.navigator != null) {
            host.navigator.navigateTo(new EditAccountFragment());
        }
    }
}
