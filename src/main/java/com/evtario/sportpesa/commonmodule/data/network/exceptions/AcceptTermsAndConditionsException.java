package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler for return code 1008: the player has to accept the current terms first.
 */
public class AcceptTermsAndConditionsException extends Exception {
}
