/*
 * Reports that the device left a beacon's range. On each call, execute picks one of two
 * transports. When NetworkUtils.sendBeaconsUpstream is true, it hands the exit message from
 * DisplayUtils to UpstreamSender. Otherwise ApiClient.sendBeaconExit sends it over HTTP with the
 * stored timeout, through a RetryHandler that wraps an ErrorResponseHandler and carries the beacon
 * and the "iBeaconExit" label.
 */
package app.push.request;

import android.content.Context;

import app.beacon.Beacon;
import app.push.UpstreamSender;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.util.DisplayUtils;

public class BeaconExitRequest extends AppRequest {

    public final Beacon beacon;
    public final long timeout;


    public BeaconExitRequest(RequestOwner owner, Context context, Beacon beacon, long timeout) {
        super(owner, context);
        this.beacon = beacon;
        this.timeout = timeout;
    }


    @Override
    public void execute() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        try {
            // This flag is read again on every execute, so the transport can change between two
            // requests for the same beacon.
            if (NetworkUtils.sendBeaconsUpstream(context)) {
                new UpstreamSender().send(
                        contextRef.get(),
                        DisplayUtils.beaconExitMessage(context, beacon));
            } else {
                ApiClient.sendBeaconExit(
                        context,
                        new RetryHandler(context,
                                new ErrorResponseHandler(
                                        context,
                                        "ConnectionManager",
                                        "On beaconExit failure: "),
                                beacon,
                                "iBeaconExit"
                        ),
                        beacon,
                        timeout);
            }
        }

        catch (Exception e) {
            Logger.error("ConnectionManager", "Issue sending  beacon exit : " + e.toString());
        }
    }
}
