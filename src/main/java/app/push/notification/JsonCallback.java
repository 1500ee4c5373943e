/*
 * Callback interface that receives a JSONObject when it is ready and when it is updated.
 */
package app.push.notification;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReady(JSONObject jsonObject);

    void onJsonUpdated(JSONObject jsonObject);
}
