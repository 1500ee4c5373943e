package app.main.core.ui;

/**
 * The home tab's screen (ui.home.HomeFragment) as the main screen keeps it, to pick its sub tab
 * from a deep link.
 */
public interface HomeContainer {
}
