package lib.app.core.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * String ids of the More module screens, under the names the screens use.
 */
public final class StringIds {
    public static final int connext_one_title = R.string.connext_one_title;
    public static final int label_financial_intelligence = R.string.label_financial_intelligence;
    public static final int label_national_gambling = R.string.label_national_gambling;

    private StringIds() {
    }
}
