package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler when an error cannot be read or matched to a known case.
 */
public class UnknownException extends Exception {
}
