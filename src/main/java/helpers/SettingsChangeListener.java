package helpers;

/**
 * Told when the bet-slip settings dialog closes, with the "skip spinner animation" switch.
 */
public interface SettingsChangeListener {

    void onSettingsChanged(boolean skipSpinnerAnimation);
}
