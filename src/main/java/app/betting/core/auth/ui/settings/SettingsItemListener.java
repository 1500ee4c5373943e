package app.betting.core.auth.ui.settings;

/**
 * What a tap on a settings row does (the row's ItemClickListener hands the tap on).
 */
public interface SettingsItemListener {

    void onItemClicked();
}
