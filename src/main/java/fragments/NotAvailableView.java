package fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.R;

/**
 * Holds the not-available (empty list) view of a screen: icon, title, description and an
 * optional action button.
 */
public class NotAvailableView {

    public final View container;
    public final ImageView imgIcon;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView btnAction;

    public int titleRes;

    /** Called when the action button is clicked */
    public View.OnClickListener actionListener;

    public NotAvailableView(View container) {
        this.container = container;
        imgIcon = container.findViewById(R.id.img_icon);
        tvTitle = container.findViewById(R.id.tv_err_title);
        tvDesc = container.findViewById(R.id.tv_err_desc);
        btnAction = container.findViewById(R.id.btn_action);
        if (btnAction != null) {
            btnAction.setOnClickListener(v -> {
                if (actionListener != null) actionListener.onClick(v);
                if (stateListener != null) stateListener.onClick(v);
                if (action != null) action.execute();
            });
        }
    }

    /**
     * A zero title or description hides that text; a zero icon leaves the icon as inflated.
     */
    public void bind(int titleRes, int descRes, int iconRes) {
        this.titleRes = titleRes;
        setText(tvTitle, titleRes);
        setText(tvDesc, descRes);
        if (imgIcon != null && iconRes != 0) {
            imgIcon.setImageResource(iconRes);
        }
    }

    /**
     * Same as bind, and shows the action button with the given label.
     */
    public void setup(int titleRes, int descRes, int iconRes, int actionRes) {
        bind(titleRes, descRes, iconRes);
        setText(btnAction, actionRes);
    }

    /** Back to the inflated state: both texts shown, no action button. */
    public void reset() {
        titleRes = 0;
        if (tvTitle != null) tvTitle.setVisibility(View.VISIBLE);
        if (tvDesc != null) tvDesc.setVisibility(View.VISIBLE);
        if (btnAction != null) btnAction.setVisibility(View.GONE);
    }

    public void setVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static void setText(TextView view, int textRes) {
        if (view == null) return;
        if (textRes != 0) {
            view.setText(textRes);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** The action button's listener under the name the MVP list screens give it. */
    public View.OnClickListener stateListener;

    /** The action button's handler as the history pages set it. */
    public app.common.callbacks.Action action;

    /** The action button's label (0 hides the button). */
    public void setResetLabel(int labelRes) {
        setText(btnAction, labelRes);
    }

    /** Same as setup, under the name the MVP list screens give it. */
    public void setEmptyState(int titleRes, int descRes, int iconRes, int labelRes) {
        setup(titleRes, descRes, iconRes, labelRes);
    }

    /** Shows the action button with this label. */
    public void setActionText(int labelRes) {
        setText(btnAction, labelRes);
    }
}
