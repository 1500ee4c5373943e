// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): posted on the SDK's bus when the
// location client has connected.
package ie.nordavex.extremepush.api.model.events;

public class GoogleApiClientConnectedEvent {
}
