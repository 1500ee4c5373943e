package tooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.tooltip.TooltipAnimation;

/**
 * The password tooltip of the generic account form, set up field by
 * field, then shown next to its anchor in parentView (the screen's fl_parent) through the app's
 * Tooltip. gravity 1 puts it below the anchor.
 */
public final class TooltipPopup {

    public final Context context;
    public TooltipAnimation animator;
    public boolean dismissOnOutsideTouch;
    public boolean dismissOnInsideTouch;
    public View contentView;
    public boolean modal;
    public ViewGroup parentView;
    public boolean showArrow;
    public View anchorView;
    public int gravity;
    public Tooltip shown;

    public TooltipPopup(Context context) {
        this.context = context;
    }

    public boolean isShowing() {
        return shown != null && shown.getParent() != null;
    }

    /** Shows the tooltip (once; a shown one stays). */
    public void show() {
        if (isShowing() || parentView == null || anchorView == null || contentView == null) return;
        int tip = showArrow ? 12 : 0;
        shown = new Tooltip.Builder(context)
                .animate(animator)
                .autoAdjust(true)
                .content(contentView)
                .cancelable(dismissOnInsideTouch)
                .into(parentView)
                .withPadding(16)
                .withTip(new Tooltip.Tip(tip, tip, 0xFFFFFFFF, 8))
                .anchor(anchorView, gravity == 1 ? Tooltip.BOTTOM : Tooltip.TOP)
                .show();
    }

    public void dismiss() {
        if (shown != null) shown.dismiss();
        shown = null;
    }
}
