/*
 * Starts background location work from a context and picks the route by Android version. A
 * SecurityException from either route is logged, not thrown.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.push.notification.Logger;

import ie.nordavex.extremepush.location.GeoLocationService;

public abstract class GeoLocationStarter
{
    public static String TAG = "c";

    public static void startService(Context context)
    {
        Intent service = new Intent(context, GeoLocationService.class);
        service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try
        {
            // On Android O and up the work goes to GeofenceManager.startLocationService, so the
            // prepared service intent is used only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                GeofenceManager.getInstance().startLocationService(context);
            }
            else
            {
                context.startService(service);
            }
        }
        catch (SecurityException e)
        {
            Logger.debug(TAG, "Problem starting service");
        }
    }
}
