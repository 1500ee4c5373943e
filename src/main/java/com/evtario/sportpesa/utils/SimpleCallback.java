/*
 * A single-method callback that hands one result of type E to its listener.
 */
package com.evtario.sportpesa.utils;

public interface SimpleCallback<E> {

    void onCall(E result);
}
