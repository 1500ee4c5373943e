package lib.app.core.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * View ids of the More module screens, under the names the screens and their bindings use.
 */
public final class ViewIds {
    public static final int img_payments = R.id.img_payments;
    public static final int tb_support = R.id.tb_support;
    public static final int tb_term_and_conditions = R.id.tb_term_and_conditions;
    public static final int v_financial_intelligence = R.id.v_financial_intelligence;
    public static final int v_national_gambling = R.id.v_national_gambling;
    public static final int wv_terms_and_conditions = R.id.wv_terms_and_conditions;

    private ViewIds() {
    }
}
