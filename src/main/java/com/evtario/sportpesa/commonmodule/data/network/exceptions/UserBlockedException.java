package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler for return code 1005: the account is blocked.
 */
public class UserBlockedException extends Exception {
}
