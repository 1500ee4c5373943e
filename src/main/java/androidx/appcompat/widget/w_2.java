package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.za.R;

/**
 * The app's view bindings merged under one name. Screens build it with their root view and five
 * child views (kept in c, d, e_3, f and g, in that order) and the number of the layout it binds;
 * h() and i() give the root. Bound to the included error block (inc_error_message), e_3 is the
 * block, f its default line and g its message.
 */
public final class w_2 {

    public final View root;
    public final View b;
    public final View c;
    public final View d;
    public final View e_3;
    public final View f;
    public final View g;
    /** Which layout this binding holds (its number in the merged class). */
    public final int kind;

    public w_2(View root, View c, View d, View e_3, View f, View g, int kind) {
        this.root = root;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e_3 = e_3;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    /** Binds the included error block whose root is view. */
    public static w_2 c(View view) {
        RelativeLayout block = (RelativeLayout) view;
        TextView line = view.findViewById(R.id.tv_err_default);
        TextView message = view.findViewById(R.id.tv_err_message);
        if (line == null || message == null) {
            int missing = line == null ? R.id.tv_err_default : R.id.tv_err_message;
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missing)));
        }
        return new w_2(block, null, null, block, line, message, 0);
    }

    /** Inflates an error block of its own (not attached to a parent) and binds it. */
    public static w_2 m(LayoutInflater inflater) {
        return c(inflater.inflate(R.layout.inc_error_message, null, false));
    }

    public View h() {
        return root;
    }

    public View i() {
        return root;
    }
}
