package com.evtario.sportpesa.utils.web_js_listener;

import org.json.JSONObject;

/**
 * WVLuckyNumJavascriptInterfaceLN calls every method here except onMessage; onError gets a fixed
 * text and the unparsed message.
 */
public interface WVLuckyNumJavascriptResponseListener {

    void onMessage(String jsParams, JSONObject jsonData);
    void onError(String error, String jsData);

    void onInitSuccess();
    void onShowLoginDialog();
    void onPlaceBetButtonClicked();

}
