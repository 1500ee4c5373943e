package app.main.core.ui.views;

/**
 * The main screen's view contract: the screen that hosts the tabs and the sportsbook screens.
 */
public interface ViewContract {
}
