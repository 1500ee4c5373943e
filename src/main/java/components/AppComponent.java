package components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.utils.ColorUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

/**
 * Static UI helpers of the MVVM base fragments.
 */
public class AppComponent {

    public AppComponent() {
        throw new IllegalStateException("UI Utility class");
    }

    public static void makeToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    /**
     * The refresh spinner cycles the primary, primary dark and accent colours.
     */
    public static void styleRefreshLayout(Context context, SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(ColorUtils.getColorsForSwipeRefreshLayout(context));
    }

    // part: registration (issue 6)

    /** Hides the soft keyboard of the window this view is in. */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the soft keyboard of the activity's window. */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) hideKeyboard(activity.getWindow().getDecorView());
    }

    /** Takes the focus away from the activity's focused field. */
    public static void clearFocus(Activity activity) {
        View focused = activity == null ? null : activity.getCurrentFocus();
        if (focused != null) focused.clearFocus();
    }

    /** Sends the click event of a screen (its name) to analytics. */
    public static void trackClick(String screen) {
        if (screen != null && di.AppComponent.graph != null) {
            di.AppComponent.graph.analyticsProvider.get().setCustomEvent("Click_" + screen);
        }
    }

    /** Sends the current-screen event of a screen (its name) to analytics. */
    public static void trackScreen(String screen) {
        if (screen != null && di.AppComponent.graph != null) {
            Bundle data = new Bundle();
            data.putString("screen", screen);
            di.AppComponent.graph.analyticsProvider.get().setCustomEvent("Current_view", data);
        }
    }
}
