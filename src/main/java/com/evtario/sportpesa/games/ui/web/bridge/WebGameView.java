package com.evtario.sportpesa.games.ui.web.bridge;

import org.json.JSONObject;

/**
 * A screen that shows casino web content and takes the messages the page sends through the
 * AndroidBridge: each message by its type with the whole message, or the raw text of one that
 * could not be read.
 */
public interface WebGameView {

    void onMessage(String type, JSONObject payload);

    /** A screen that has nothing to do with such a message leaves it. */
    default void onError(String method, String message) {
    }
}
