package navigation;

/**
 * Screen navigation of the MVVM screens, handed to the view models by the provider graph. The
 * splash view model only keeps it: the splash opens the main screen itself, through the
 * shareable-link broadcast, so no navigation member is called yet.
 */
public class Navigator {
}
