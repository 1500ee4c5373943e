package com.sportsbook.shared.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * Layout ids of the More module's screens, under the names the screens use.
 */
public final class LayoutIds {
    public static final int inc_pb_transparent = R.layout.inc_pb_transparent;

    private LayoutIds() {
    }
}
