package app.main.core.auth.ui.dialogs.listeners;

/**
 * Hears when the pattern dialog closes; success is true only when a pattern was set up in it.
 */
public interface DismissListener {

    void onDismissed(boolean success);
}
