/*
 * Reports entering a location region, in the same way as the exit request. A missing location is
 * first replaced by LocationScheduler's last known one. The hit message then goes either to
 * UpstreamSender when NetworkUtils.sendLocationsUpstream is true, or to ApiClient.sendLocationHit
 * through a RetryHandler that carries the location, the region id and the "locationHit" label.
 */
package app.push.request;

import android.content.Context;
import android.location.Location;

import app.location.LocationScheduler;
import app.push.UpstreamSender;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.util.DisplayUtils;

public class LocationHitRequest extends AppRequest {

    public final String regionId;
    public Location location;


    public LocationHitRequest(RequestOwner owner, Context context, String regionId, Location location) {
        super(owner, context);

        this.regionId = regionId;
        this.location = location;
    }


    @Override
    public void execute() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        // The substitute is stored in the field, so the same location is used by both transports
        // and by the retry handler. It can still be null.
        if (location == null) {
            location = LocationScheduler.getInstance().getLastLocation();
        }

        try {
            if (NetworkUtils.sendLocationsUpstream(context)) {
                new UpstreamSender().send(
                        contextRef.get(),
                        DisplayUtils.locationHitMessage(context, regionId, location));
            } else {
                ApiClient.sendLocationHit(
                        context,
                        new RetryHandler(context,
                                new ErrorResponseHandler(
                                        context,
                                        "ConnectionManager",
                                        "HitLocation failed: "),
                                location,
                                regionId,
                                "locationHit"
                        ),
                        regionId,
                        location);
            }
        }

        catch (Exception e) {
            Logger.error("ConnectionManager", "Issue sending  location hit : " + e.toString());
        }
    }
}
