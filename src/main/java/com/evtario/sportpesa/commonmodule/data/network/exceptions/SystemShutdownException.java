package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler (South Africa) for HTTP 503 with return code -999: the service is temporarily shut down.
 */
public class SystemShutdownException extends Exception {
}
