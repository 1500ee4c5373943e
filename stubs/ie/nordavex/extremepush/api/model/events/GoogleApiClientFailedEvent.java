// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): posted on the SDK's bus when the
// location client could not connect.
package ie.nordavex.extremepush.api.model.events;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClientFailedEvent {

    public final ConnectionResult result;

    public GoogleApiClientFailedEvent(ConnectionResult result) {
        this.result = result;
    }
}
