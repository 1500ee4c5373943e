package com.evtario.sportpesa.utils.web_js_listener;

import org.json.JSONObject;

/**
 * Callbacks for WVJavascriptInterface: action plus detail object, or error text plus raw message.
 */
public interface WVJavascriptResponseListener {

    void onMessage(String jsParams, JSONObject jsonData);
    void onError(String error, String jsData);

}
