/*
 * Receives web messages by their command or type value with the parsed object, or an error plus
 * the raw text.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import org.json.JSONObject;

public interface JavascriptResponseListener {
    void onMessage(String key, JSONObject jsonObject);
    void onError(String message, String rawMessage);
}
