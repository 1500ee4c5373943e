package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler for an IOException outside an HTTP response.
 */
public class ConnectionTimeOutException extends Exception {
}
