/*
 * Reports that the device entered a beacon's range, in the same way as the exit request. When
 * NetworkUtils.sendBeaconsUpstream is true, the hit message from DisplayUtils goes to
 * UpstreamSender. Otherwise ApiClient.sendBeaconHit posts it with the stored timeout, through a
 * RetryHandler that wraps an ErrorResponseHandler and carries the beacon and the "iBeaconHit"
 * label.
 */
package app.push.request;

import android.content.Context;

import app.beacon.Beacon;
import app.push.UpstreamSender;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.util.DisplayUtils;

public class BeaconHitRequest extends AppRequest {

    public final Beacon beacon;
    public final long timeout;


    public BeaconHitRequest(RequestOwner owner, Context context, Beacon beacon, long timeout) {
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
            // The transport is chosen per call from the current NetworkUtils setting, not fixed
            // when the request is built.
            if (NetworkUtils.sendBeaconsUpstream(context)) {
                new UpstreamSender().send(
                        contextRef.get(),
                        DisplayUtils.beaconHitMessage(context, beacon));
            } else {
                ApiClient.sendBeaconHit(
                        context,
                        new RetryHandler(context,
                                new ErrorResponseHandler(
                                        context,
                                        "ConnectionManager",
                                        "On beaconHit failure: "),
                                beacon,
                                "iBeaconHit"
                        ),
                        beacon,
                        timeout);
            }
        }

        catch (Exception e) {
            Logger.error("ConnectionManager", "Issue sending  beacon hit : " + e.toString());
        }
    }
}
