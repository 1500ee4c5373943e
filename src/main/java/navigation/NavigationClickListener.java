package navigation;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on a toolbar's navigation (back) icon: the screen goes back, as the system back key does.
 * A screen that is an activity goes back itself; a fragment hands the back press to its activity,
 * which pops the fragment or closes.
 *
 * The two-argument form is the lambda group the MVVM screens build with an index; every index
 * of the screens here is the same back action.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final Object screen;
    public final int index;

    public NavigationClickListener(Object screen) {
        this(screen, 0);
    }

    public NavigationClickListener(Object screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (screen instanceof Activity) {
            ((Activity) screen).onBackPressed();
        } else if (screen instanceof Fragment) {
            ((Fragment) screen).requireActivity().onBackPressed();
        }
    }
}
