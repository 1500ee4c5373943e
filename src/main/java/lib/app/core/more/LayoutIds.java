package lib.app.core.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * Layout ids of the More module screens, under the names the screens use.
 */
public final class LayoutIds {
    public static final int activity_tc = R.layout.activity_tc;
    public static final int fragment_trust = R.layout.fragment_trust;

    private LayoutIds() {
    }
}
