package components;

import android.content.Context;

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
}
