/*
 * Keeps one circular geofence around the device's last known location and re-centres it on
 * request. startMonitoring replays any stored location-check response. It then adds a fence at the
 * last location, or asks startLocationService to bring up the Google API connector if the client
 * is not ready. addGeofence first sends pending location-check data and saves the location. It
 * then registers an exit fence whose events reach GeoLocationBroadcastReceiver with action
 * location_check. The static geofences list mirrors the last registration.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import gmslocation.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import gmslocation.LocationServices;

import e.g.a.b.n.e0;
import e.g.a.b.n.g_2;

import app.AppHolder;

import app.push.GoogleApiConnector;
import app.push.notification.Logger;
import app.push.notification.NetworkUtils;
import app.push.notification.PermissionUtils;
import app.push.request.LocationCheckRequest;
import app.push.request.LocationPayloadBuilder;
import app.push.request.LocationReporter;

import ie.nordavex.extremepush.beacons.BeaconLocationReceiver;
import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public class GeofenceManager {

    public static GeofenceManager instance;
    /**
     * Null until monitoring starts with a connected client or a fence is added. Every assignment
     * leaves the list empty or holding one fence, so its size is 0 or 1.
     */
    public static ArrayList<Geofence> geofences;
    public static boolean monitoringFailed = false;

    public static GeofenceManager getInstance(){
        if(instance == null){
            instance = new GeofenceManager();

        }
        return instance;
    }

    public void startMonitoring(){
        try {
                // A non-empty cached response goes to the request's success handler as if the
                // server had just returned it with HTTP 200.
                if(NetworkUtils.getLocationCheckResponse((AppHolder.appContext.get()))!=null && !NetworkUtils.getLocationCheckResponse((AppHolder.appContext.get())).equals("")){
                    new LocationCheckRequest(AppHolder.appContext.get()).onSuccess(
                            HttpURLConnection.HTTP_OK,
                            null,
                            NetworkUtils.getLocationCheckResponse((AppHolder.appContext.get())));
                }


                // Counts the fences already held; any non-zero value blocks the add below.
                int existingGeofence = 0;

                if (getInstance().geofences == null) {


                    if (GoogleApiConnector.isCreated() && GoogleApiConnector.get().isConnected()) {
                        getInstance().geofences = new ArrayList<>();

                    } else {
                        // The client is not ready, and startLocationService may add the fence
                        // itself. Marking one fence here stops a second add in this call.
                        getInstance().startLocationService(AppHolder.appContext.get());
                        existingGeofence = 1;

                    }
                } else {

                    existingGeofence = getInstance().geofences.size();

                }


                // Example: a connected client with a null list gives an empty list and a count of
                // 0, so a fence is added at the last location and that location is reported. A
                // null last location skips both steps.
                if (existingGeofence == 0 && LocationScheduler.getInstance().getLastLocation() != null) {

                    addGeofence(LocationScheduler.getInstance().getLastLocation());
                    LocationReporter.getInstance().report(AppHolder.appContext.get().getApplicationContext(), LocationScheduler.getInstance().getLastLocation());

                }


                // The permission check runs after the add, so it only sets the static flag and
                // leaves any fence in place.
                if (!PermissionUtils.isGranted(AppHolder.appContext.get())) {

                    monitoringFailed = true;

                }

        }catch (Exception e){

            Logger.debug("LocationsCheckGeofence", "Failed to begin location monitioring");

        }


    }

    /**
     * Does nothing when the app context or the location is null. Any failure is logged instead of
     * thrown.
     */
    public void addGeofence(Location location){

        try {

            if (AppHolder.appContext.get() != null) {

                if(location != null) {

                    if(!TextUtils.isEmpty(NetworkUtils.getLocationCheckData(AppHolder.appContext.get()))){

                        new LocationCheckRequest(AppHolder.appContext.get()).send(LocationPayloadBuilder.build(NetworkUtils.getLocationCheckData(AppHolder.appContext.get()), AppHolder.appContext.get()));
                    }

                    NetworkUtils.saveLastLocation(location, AppHolder.appContext.get());

                    // A fresh list on each call, so the mirror holds only this fence.
                    geofences = new ArrayList<>();

                    Geofence.Builder builder = new Geofence.Builder();

                    // replaceGeofences removes the fence by this fixed id.
                    builder.setRequestId("XP_Location_GEO");
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    float radius = NetworkUtils.getGeofenceRadius(AppHolder.appContext.get());

                    builder.setCircularRegion(lat, lng, radius);

                    // -1 is Geofence.NEVER_EXPIRE and 2 is the exit transition, so the fence lasts
                    // until it is removed and fires when the device leaves it.
                    builder.setExpirationDuration(-1L);
                    builder.setTransitionTypes(2);

                    geofences.add(builder.build());


                    GeofencingRequest.Builder request = new GeofencingRequest.Builder();

                    // Initial trigger 2 is INITIAL_TRIGGER_EXIT, so a device already outside the
                    // fence gets an exit event as soon as the fence is added.
                    request.setInitialTrigger(2);
                    request.addGeofences(geofences);

                    GeofencingRequest geofencingRequest = request.build();

                    Intent intent = new Intent(AppHolder.appContext.get(), GeoLocationBroadcastReceiver.class);
                    intent.setAction("location_check");

                    // 134217728 is FLAG_UPDATE_CURRENT. With the same receiver, action and request
                    // code 0, this matches the location_check PendingIntent that LocationScheduler
                    // builds on Android O and up.
                    PendingIntent geofencePendingIntent = PendingIntent.getBroadcast(AppHolder.appContext.get(), 0, intent,
                            134217728);

                    GeofencingClient geofencingClient = new GeofencingClient(AppHolder.appContext.get());
                    // NewGeofenceAddedListener only logs the outcome. The mirror list is already
                    // updated whether or not the registration succeeds.
                    g_2<Void> addTask = geofencingClient.e(geofencingRequest, geofencePendingIntent);
                    ((e0<Void>) addTask).b(e.g.a.b.n.j_2.a, new NewGeofenceAddedListener(this));

                }
            }
        }catch (Exception e){

            Logger.debug("LocationsCheckGeofence", "failed to add geofences");

        }

    }


    /**
     * Removes the held fence by its id, then adds a new one at the last known location.
     */
    public void replaceGeofences(WeakReference contextRef){

        try {

            if(geofences != null && geofences.size()>0) {

                ArrayList<String> ids = new ArrayList<>();
                // Removing only the first id covers the whole list, since it never holds more than
                // one fence.
                ids.add(geofences.get(0).getRequestId());

                if(contextRef.get()!=null) {

                    // A live context sends the removal through a GeofencingClient and logs the
                    // result. Otherwise the removal falls back to the connector's client.
                    GeofencingClient geofencingClient = new GeofencingClient((Context) contextRef.get());
                    g_2<Void> removeTask = geofencingClient.f(ids);
                    ((e0<Void>) removeTask).b(e.g.a.b.n.j_2.a, new OldGeofenceRemovedListener(this));
                }else {

                    LocationServices.e.b(GoogleApiConnector.get().client, ids);

                }

                // The local entry is dropped at once, before the removal task finishes.
                geofences.remove(0);
            }


            if(LocationScheduler.getInstance().getLastLocation()!=null) {

                addGeofence(LocationScheduler.getInstance().getLastLocation());
            }


        } catch (Exception e){

            Logger.debug("LocationsCheckGeofence", "Failed to begin replace geofences");

        }


    }

    /**
     * Brings up the connector when location is enabled. Then, on Android O and up, it starts
     * beacon scanning unless beacons are disabled, even when location is off.
     */
    public void startLocationService(Context context){

        try {

            if (NetworkUtils.isLocationEnabled((context))) {
                // create throws if a connector already exists, hence the isCreated guard.
                if (!GoogleApiConnector.isCreated()) {
                    GoogleApiConnector.create(context);
                }
                // If h(), which isConnected reports, or i() is true, the fence is added now.
                // Otherwise d() is called on the client, and on API 26 and up the connector's
                // d(Bundle) callback runs startMonitoring.
                if (GoogleApiConnector.get().client.i() || GoogleApiConnector.get().isConnected()) {

                    addGeofence(LocationScheduler.getInstance().getLastLocation());

                } else {

                    GoogleApiConnector.get().client.d();
                }
            }


                if (!NetworkUtils.isBeaconsDisabled(context) == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    BeaconLocationReceiver.getInstance().start(context);
                    return;

                }


        } catch (Exception e){

            Logger.debug("LocationsCheckGeofence", "failed to start location");

        }


    }


}
