package app.core.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_payment_web = R.layout.activity_payment_web;
    public static final int fragment_payment_methods = R.layout.fragment_payment_methods;
}
