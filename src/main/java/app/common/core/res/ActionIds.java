package app.common.core.res;

import com.evtario.sportpesa.common.R;

/**
 * String ids of the password and login messages chosen from server return codes.
 */
public final class ActionIds {

    public static final int maximum_login = R.string.maximum_login;
    public static final int pwd_cannot_match_3 = R.string.pwd_cannot_match_3;
    public static final int pwd_expired = R.string.pwd_expired;

    private ActionIds() {
        throw new IllegalStateException("ActionIds class");
    }
}
