package app.res.funds.ids;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int wv_payment = R.id.wv_payment;
}
