// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): sends a location or beacon report
// again when it failed (up to MAX_TRIES times, waiting longer each time), then hands the last answer on.
package app.push.request;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.beacon.Beacon;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

public class RetryHandler extends TextHttpResponseHandler {

    public static final int MAX_TRIES = 3;
    public static final long RETRY_DELAY_MS = 30000L;

    public final WeakReference<Context> contextRef;
    public final AbstractResponseHandler handler;
    public final Beacon beacon;
    public final Location location;
    public final String regionId;
    /** locationHit, locationExit, iBeaconHit or iBeaconExit */
    public final String tag;
    public int tries = 1;

    public RetryHandler(Context context, AbstractResponseHandler handler, Beacon beacon, String tag) {
        this(context, handler, beacon, null, null, tag);
    }

    public RetryHandler(Context context, AbstractResponseHandler handler, Location location, String regionId, String tag) {
        this(context, handler, null, location, regionId, tag);
    }

    RetryHandler(Context context, AbstractResponseHandler handler, Beacon beacon, Location location, String regionId, String tag) {
        this.contextRef = new WeakReference<>(context);
        this.handler = handler;
        this.beacon = beacon;
        this.location = location;
        this.regionId = regionId;
        this.tag = tag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        handler.onSuccess(statusCode, headers, responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        if (tries >= MAX_TRIES || contextRef.get() == null) {
            handler.onFailure(statusCode, headers, responseString, throwable);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::resend, RETRY_DELAY_MS * tries);
        tries++;
    }

    void resend() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        switch (tag) {
            case "locationHit":
                ApiClient.sendLocationHit(context, this, regionId, location);
                break;
            case "locationExit":
                ApiClient.sendLocationExit(context, this, regionId, location);
                break;
            case "iBeaconHit":
                ApiClient.sendBeaconHit(context, this, beacon, 0);
                break;
            default:
                ApiClient.sendBeaconExit(context, this, beacon, 0);
                break;
        }
    }
}
