package com.evtario.sportpesa.commonmodule.data.network.error;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/**
 * Error body sent by the backend: res, returnCode and a description. RetrofitErrorHandler parses it
 * and picks the exception to throw.
 */
public class APIError {

    /**
     * Return codes that have their own message in R.array.error_codes. The message for
     * ERROR_RETURN_CODES[i] sits at index i + 1, so index 0 stays free to mean "no own message".
     * 1001, 1005 and 1006 must stay here: RetrofitErrorHandler checks them only for errors with a
     * message index. 1008 must not: it is checked only for errors without one.
     */
    public static final int[] ERROR_RETURN_CODES = {
            29, 79, 100, 201, 274, 322, 323, 409, 423, 1001, 1005, 1006
    };

    private Integer res;
    private Integer returnCode;
    private String description;

    public int getRes() {
        return StringUtils.orZero(res);
    }

    public int getReturnCode() {
        return StringUtils.orZero(returnCode);
    }

    public String getDescription() {
        return StringUtils.orEmpty(description);
    }

    /**
     * The error_codes index for this error's return code, or 0 when it has no own message.
     */
    public int getIndexOfErrorMessage() {
        return getIndexOfErrorMessage(getReturnCode());
    }

    /**
     * Maps a return code to its index in R.array.error_codes. Codes without an own message give 0.
     */
    public static int getIndexOfErrorMessage(int returnCode) {
        for (int i = 0; i < ERROR_RETURN_CODES.length; i++) {
            if (ERROR_RETURN_CODES[i] == returnCode) {
                return i + 1;
            }
        }
        return 0;
    }
}
