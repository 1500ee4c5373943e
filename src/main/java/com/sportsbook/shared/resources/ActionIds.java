package com.sportsbook.shared.resources;

import com.evtario.sportpesa.common.R;

/**
 * String ids of action labels, under the names the screens use.
 */
public final class ActionIds {
    public static final int action_retry = R.string.action_retry;

    private ActionIds() {
    }
}
