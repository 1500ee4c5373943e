package termsitem;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.R;

/**
 * One row of the terms and rules list: its label and the click listener the screen sets, read at
 * click time.
 */
public final class TermsItemView {

    public final View root;
    public final TextView tvLabel;
    public View.OnClickListener listener;

    public TermsItemView(View root) {
        this.root = root;
        this.tvLabel = root.findViewById(R.id.tv_more_item_title);
        root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    public void setLabel(int labelRes) {
        tvLabel.setText(labelRes);
    }

    public void setVisibility(int visibility) {
        root.setVisibility(visibility);
    }
}
