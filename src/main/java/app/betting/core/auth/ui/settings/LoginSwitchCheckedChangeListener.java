package app.betting.core.auth.ui.settings;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

/**
 * The fingerprint or pattern login switch (the row's fingerprintMode says which): on opens the
 * dialog that sets it up, off forgets the stored login.
 */
public class LoginSwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment.ItemHolder holder;

    public LoginSwitchCheckedChangeListener(SettingsFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment fragment = FragmentManager.findFragment(holder.container);
        fragment.presenter.enableDisableFingerprintOrPattern(isChecked, holder.fingerprintMode);
    }
}
