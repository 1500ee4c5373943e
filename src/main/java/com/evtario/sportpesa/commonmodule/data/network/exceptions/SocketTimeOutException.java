package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * A socket timeout, reported to the view as a network error.
 */
public class SocketTimeOutException extends Exception {
}
