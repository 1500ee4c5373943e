package res;

import com.evtario.sportpesa.moremodule.R;

/**
 * Layout ids under the names the support and responsible-gaming screens use.
 */
public final class LayoutIds {
    public static final int fragment_support = R.layout.fragment_support;
    public static final int fragment_responsible_gaming = R.layout.fragment_responsible_gaming;

    private LayoutIds() {
    }
}
