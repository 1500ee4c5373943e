package app.betting.core.auth.ui.settings;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

/**
 * The dark mode switch: on stores the dark theme, off the light one; the presenter then has the
 * main screen reopened in it.
 */
public class ThemeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment.ItemHolder holder;

    public ThemeCheckedChangeListener(SettingsFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment fragment = FragmentManager.findFragment(holder.container);
        fragment.presenter.applyNewTheme(isChecked ? CommonPreferencesProvider.KEY_THEME_DARK
                : CommonPreferencesProvider.KEY_THEME_LIGHT);
    }
}
