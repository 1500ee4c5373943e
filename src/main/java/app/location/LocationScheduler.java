/*
 * Registers fused location request streams and reads the last known location through the shared
 * Google API connector. setLocationUpdates needs location permission. Without it, on Android M and
 * up, it schedules a RetryLocationCheck after one interval. With permission it registers a
 * low-power location_check stream, plus a location_update stream when rateSeconds is positive.
 * Each registration happens only while the connector is connected; otherwise it is logged and
 * skipped.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.location.LocationRequest;
import gmslocation.LocationServices;

import app.AppHolder;

import app.push.GoogleApiConnector;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.push.notification.PermissionUtils;

import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver;
import ie.nordavex.extremepush.location.GeoLocationService;

import java.lang.ref.WeakReference;

public class LocationScheduler
{
    public static final String TAG = "b";
    /**
     * Shared with RetryLocationCheck. It counts retries in the current chain and resets to 0 once
     * permission is granted.
     */
    public static int retryCount = 0;

    public static LocationScheduler instance;

    public static LocationScheduler getInstance()
    {
        if (instance == null)
        {
            instance = new LocationScheduler();
        }
        return instance;
    }

    /**
     * Returns null when the connector is missing or not connected, or when the lookup throws. The
     * lookup result itself may also be null.
     */
    public Location getLastLocation()
    {
        try
        {
            if (GoogleApiConnector.isCreated())
            {
                if (GoogleApiConnector.get().isConnected())
                {
                    Logger.debug(TAG, "Google API Connected - getLastKnownLocation");
                    return LocationServices.d.b(GoogleApiConnector.get().client);
                }
                else
                {
                    Logger.debug(TAG, "Google API NOT Connected - getLastKnownLocation");
                }
            }
        }
        catch (Exception e)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                Logger.debug(TAG, "Location runtime permission revoked?");
            }
            Logger.error(TAG, e.getMessage());
        }
        return null;
    }


    public void setLocationUpdates(Context context, long intervalMinutes, float displacement, long rateSeconds)
    {
        if (context != null)
        {
            // Stored weakly in AppHolder so GeofenceManager can reach the application context
            // later.
            AppHolder.appContext = new WeakReference<>(context.getApplicationContext());
        }
        if (!PermissionUtils.isGranted(context))
        {
            // Below M the method returns with no retry. Handler() binds to the calling thread's
            // looper, so the caller's thread needs one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                Handler handler = new Handler();
                // Example: intervalMinutes 15 waits 900000 ms before the retry.
                handler.postDelayed(new RetryLocationCheck(this, context, intervalMinutes, displacement, rateSeconds), intervalMinutes * 60000);
            }
            return;
        }
        retryCount = 0;
        try
        {
            LocationRequest request = new LocationRequest();

            // 104 is PRIORITY_LOW_POWER.
            request.setPriority(104);
            request.setInterval(intervalMinutes * 60000);


            // The fastest interval is half the interval: 15 minutes gives 900000 ms and 450000 ms.
            long min = (intervalMinutes * 60000) / 2;



            request.setFastestInterval(min);
            // A negative displacement is caught below, so no location_check stream is registered,
            // but the rate step still runs.
            if (displacement < 0.0f)
            {
                throw new IllegalArgumentException(
                        new StringBuilder(37).append("invalid displacement: ").append(displacement).toString());
            }
            request.setSmallestDisplacement(displacement);

            PendingIntent pi;
            // The location_check action keeps this PendingIntent distinct from the location_update
            // one, so both streams can be registered at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                intent.setAction("location_check");
                pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            else
            {
                Intent intent = new Intent(context, GeoLocationService.class);
                intent.setAction("location_check");
                pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // get() throws if the connector was never created, and the catch below logs that.
            if (GoogleApiConnector.get().isConnected())
            {
                Logger.debug(TAG, "Google API Connected - setLocationCheckUpdates");
                LocationServices.d.a(GoogleApiConnector.get().client, request, pi);
            }
            else
            {
                Logger.debug(TAG, "Google API NOT Connected - setLocationCheckUpdates");
            }
        }
        catch (Exception e)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                Logger.debug(TAG, "Location runtime permission revoked?");
            }
            Logger.error(TAG, e.getMessage());
        }
        // Rate updates are skipped while power save mode applies and low-power geo is turned on
        if (!NetworkUtils.isPowerSaveMode(context) || !context.getSharedPreferences("gcmlib_pref", 0).getBoolean("low_power_geo", false))
        {
            // A zero or negative rate means no second stream.
            if (rateSeconds > 0)
            {
                try
                {
                    LocationRequest request = new LocationRequest();
                    // 102 is PRIORITY_BALANCED_POWER_ACCURACY. A rateSeconds of 30 gives a 30000
                    // ms interval.
                    request.setPriority(102);
                    request.setInterval(rateSeconds * 1000);

                    PendingIntent pi;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    {
                        Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                        intent.setAction("location_update");
                        pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    else
                    {
                        Intent intent = new Intent(context, GeoLocationService.class);
                        intent.setAction("location_update");
                        pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    if (GoogleApiConnector.get().isConnected())
                    {
                        Logger.debug(TAG, "Google API Connected - setLocationCheckRate");
                        LocationServices.d.a(GoogleApiConnector.get().client, request, pi);
                    }
                    else
                    {
                        Logger.debug(TAG, "Google API NOT Connected - setLocationCheckRate");
                    }
                }
                catch (Exception e)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        Logger.debug(TAG, "Location runtime permission revoked?");
                    }
                    Logger.error(TAG, e.getMessage());
                }
            }
        }
    }
}
