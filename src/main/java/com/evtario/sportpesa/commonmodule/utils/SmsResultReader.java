package com.evtario.sportpesa.commonmodule.utils;

/**
 * Receives the text body of an SMS for the implementer to store.
 */
public interface SmsResultReader {
    /**
     * Saves the result read from an SMS.
     */
    void saveSmsResult(String body);
}
