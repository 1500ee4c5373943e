// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): what the app registers to be told
// of a tapped message's deep link; the SDK then opens it (PushNotifier.handleDeeplink).
package app.push;

import java.util.Map;

public interface DeeplinkListener {

    /** The deep link of a tapped message and the message's payload values. */
    void deeplinkReceived(String deeplink, Map<String, String> data);
}
