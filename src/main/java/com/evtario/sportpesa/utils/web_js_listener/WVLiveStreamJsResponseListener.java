package com.evtario.sportpesa.utils.web_js_listener;

/**
 * onError receives true only when the page itself reports an "error" action.
 */
public interface WVLiveStreamJsResponseListener {

    void onInitSuccess();
    void onError(boolean isErr);

}
