package app.client.core.auth;

import com.evtario.sportpesa.authmodule.R;

/**
 * String resource ids under the name the profile subscribers read.
 */
public final class StringRes {
    public static final int err_generic_request = R.string.err_generic_request;

    private StringRes() {
    }
}
