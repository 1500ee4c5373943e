/*
 * Runs LocationScheduler.setLocationUpdates again with the saved arguments after a permission
 * failure.
 */
package app.location;

import android.content.Context;

import app.push.notification.Logger;

public class RetryLocationCheck implements Runnable
{
    public final LocationScheduler manager;
    public final Context context;
    public final long intervalMinutes;
    public final float displacement;
    public final long rateSeconds;

    public RetryLocationCheck(LocationScheduler manager, Context context, long intervalMinutes, float displacement, long rateSeconds)
    {
        this.manager = manager;
        this.context = context;
        this.intervalMinutes = intervalMinutes;
        this.displacement = displacement;
        this.rateSeconds = rateSeconds;
    }

    @Override
    public void run()
    {
        // retryCount is static and shared. Runs one to three raise it to 3, and each may schedule
        // the next retry. The fourth run resets it to 0 and stops the chain; a granted permission
        // also resets it.
        if (LocationScheduler.retryCount < 3)
        {
            LocationScheduler.retryCount++;
            Logger.debug(LocationScheduler.TAG, "Retrying location check");
            manager.setLocationUpdates(context, intervalMinutes, displacement, rateSeconds);
        }
        else
        {
            LocationScheduler.retryCount = 0;
        }
    }
}
