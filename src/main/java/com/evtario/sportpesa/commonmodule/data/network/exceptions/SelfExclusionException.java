package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler for return code 1006: the player is self-excluded.
 */
public class SelfExclusionException extends Exception {
}
