/*
 * Popup dismiss callback that hides the activity's ll_shadow view whenever the popup it is set on
 * closes.
 */
package app.main.core.ui;

import android.view.View;
import android.widget.PopupWindow;

import android.app.Activity;

import com.evtario.sportpesa.za.R;

/**
 * The user menu closed: the shade behind it goes.
 */
public class MenuDismissListener implements PopupWindow.OnDismissListener {

    public final Activity activity;

    public MenuDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        activity.findViewById(R.id.ll_shadow).setVisibility(View.GONE);
    }
}
