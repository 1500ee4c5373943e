package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.evtario.sportpesa.za.R;

/**
 * The market picker's view binding (SelectMarketBottomDialog, layout bottom_sheet_select_market)
 * under the name the code gives it: d the title, f the close button, g the markets' rows.
 */
public final class a4_2 {

    public final View root;
    public final View d;
    public final View f;
    public final View g;

    private a4_2(View root) {
        this.root = root;
        d = root.findViewById(R.id.tv_title);
        f = root.findViewById(R.id.img_close);
        g = root.findViewById(R.id.ll_markets);
    }

    /** Inflates the layout, with no parent. */
    public static a4_2 n(LayoutInflater inflater) {
        return new a4_2(inflater.inflate(R.layout.bottom_sheet_select_market, null, false));
    }

    /** The layout's root view. */
    public View l() {
        return root;
    }
}
