/*
 * Reports leaving a location region. execute first fills in a missing location from
 * LocationScheduler's last known one. When NetworkUtils.sendLocationsUpstream is true, it hands
 * DisplayUtils.locationExitMessage to UpstreamSender. Otherwise it calls
 * ApiClient.sendLocationExit with a RetryHandler that wraps an ErrorResponseHandler and carries
 * the location, the region id and the "locationExit" label.
 */
package app.push.request;

import android.content.Context;
import android.location.Location;

import app.location.LocationScheduler;
import app.push.UpstreamSender;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.util.DisplayUtils;

public class LocationExitRequest extends AppRequest {

    public final String regionId;
    public Location location;


    public LocationExitRequest(RequestOwner owner, Context context, String regionId, Location location) {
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

        // The fallback is written back into the field, so later reads of this request see the
        // substituted location. It stays null if getLastLocation returns null.
        if (location == null) {
            location = LocationScheduler.getInstance().getLastLocation();
        }

        try {
            if (NetworkUtils.sendLocationsUpstream(context)) {
                new UpstreamSender().send(
                        contextRef.get(),
                        DisplayUtils.locationExitMessage(context, regionId, location));
            } else {
                ApiClient.sendLocationExit(
                        context,
                        new RetryHandler(context,
                                new ErrorResponseHandler(
                                        context,
                                        "ConnectionManager",
                                        "HitLocation failed: "),
                                location,
                                regionId,
                                "locationExit"
                        ),
                        regionId,
                        location);
            }
        }

        catch (Exception e) {
            Logger.error("ConnectionManager", "Issue sending  location exit : " + e.toString());
        }
    }
}
