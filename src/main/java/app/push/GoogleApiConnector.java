/*
 * Owns the single Google API client that the location code uses and relays its connection events.
 * create must run once before get, which throws otherwise, and isCreated lets callers check first.
 * The constructor builds the client by hand for one API and registers this object as its
 * connection callback and failure listener. It also joins LifecycleRegistry, so each activity
 * resume calls d() when neither h() nor i() holds. On API 26 and up, the d(Bundle) callback starts
 * GeofenceManager monitoring. isConnected reports client.h().
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import gmslocation.LocationServices;

import e.g.a.b.d.j.f_2;
import e.g.a.b.d.j.j.j0;
import e.g.a.b.d.j.j.t1;
import e.g.b.c0.e_2;

import app.location.GeofenceManager;
import app.push.notification.LifecycleListener;
import app.push.notification.LifecycleRegistry;
import app.push.notification.Logger;

import ie.nordavex.extremepush.api.model.events.GoogleApiClientConnectedEvent;
import ie.nordavex.extremepush.api.model.events.GoogleApiClientFailedEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class GoogleApiConnector implements f_2.a, f_2.b_2, LifecycleListener
{
    public static final String TAG = "c";
    /**
     * Set only by create; no method here clears it.
     */
    public static GoogleApiConnector instance;
    public final f_2 client;

    public GoogleApiConnector(Context context)
    {
        // Builds a Google API client for the location API with this object as its listener
        Set scopes = new HashSet<>();
        Set impliedScopes = new HashSet<>();
        c.e.b_2 optionalApis = new c.e.b_2<>();
        Map apis = new c.e.b_2<>();
        e.g.a.b.d.c_2 apiAvailability = e.g.a.b.d.c_2.d;
        e.g.a.b.d.j.a.a_2<e.g.a.b.l.b.a, e.g.a.b.l.a> signInClientBuilder = e.g.a.b.l.c_2.c;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper looper = context.getMainLooper();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();

        e.g.a.b.d.j.a api = LocationServices.c;

        Preconditions.checkNotNull(api, "Api must not be null");
        // The single API is entered with null options, so its client is built without options.
        apis.put(api, null);
        List apiScopes = api.a.a();
        impliedScopes.addAll(apiScopes);
        scopes.addAll(apiScopes);

        // This object is passed both as the connection callback and as the failure listener.
        Preconditions.checkNotNull(this, "Listener must not be null");
        connectionCallbacks.add(this);
        Preconditions.checkNotNull(this, "Listener must not be null");
        failedListeners.add(this);

        Preconditions.checkArgument(!apis.isEmpty(), "must call addApi() to add at least one API");
        e.g.a.b.l.a signInOptions = e.g.a.b.l.a.b;
        e.g.a.b.d.j.a<e.g.a.b.l.a> signInApi = e.g.a.b.l.c_2.e;
        if (apis.containsKey(signInApi))
        {
            signInOptions = (e.g.a.b.l.a) apis.get(signInApi);
        }

        ClientSettings settings = new ClientSettings(
                null,
                scopes,
                optionalApis,
                0, null, packageName, className, null,
                false);

        Map optionalApiSettings = settings.zad();
        c.e.b_2 apiSignInRequired = new c.e.b_2<>();
        c.e.b_2 clients = new c.e.b_2<>();
        ArrayList callbacks = new ArrayList<>();

        for (e.g.a.b.d.j.a mapped : (Set<e.g.a.b.d.j.a>) apis.keySet())
        {

            Object options = apis.get(mapped);
            // signInRequired is true only when settings.zad() has an entry for the API. The same
            // flag goes into apiSignInRequired and into the t1 callback.
            boolean signInRequired = optionalApiSettings.get(mapped) != null;
            apiSignInRequired.put(mapped, signInRequired);
            t1 callback = new t1(mapped, signInRequired);

            callbacks.add(callback);

            Preconditions.checkState(mapped.a != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");

            // The callback object fills both listener positions of the client builder.
            e.g.a.b.d.j.a.e_2 apiClient = mapped.a.b(context, looper, settings, options, callback, callback);

            // Clients are keyed by mapped.a(), not by the API object.
            clients.put(mapped.a(), apiClient);
        }

        int signInMode = j0.l(clients.values(), true);
        final j0 googleApiClient = new j0(
                context,
                new ReentrantLock(), looper, settings,
                apiAvailability, signInClientBuilder, apiSignInRequired, connectionCallbacks, failedListeners,
                clients, -1, signInMode, callbacks);

        // f_2.a is a static set, so the client is added under its lock.
        Set<f_2> allClients = f_2.a;
        synchronized (allClients){

            allClients.add(googleApiClient);

        }
        this.client = googleApiClient;
        LifecycleRegistry.getInstance().listeners.add(this);
    }

    public static GoogleApiConnector create(Context context)
    {
        // Callers must check isCreated first, as GeofenceManager.startLocationService does.
        if (instance != null)
            throw new IllegalStateException("GoogleConnector already created.");
        instance = new GoogleApiConnector(context);
        return instance;
    }

    public static GoogleApiConnector get()
    {
        // LocationScheduler calls get inside try blocks that catch this exception.
        if (instance == null)
            throw new IllegalStateException("GoogleConnector wasn't created.");
        return instance;
    }

    public static boolean isCreated()
    {
        return instance != null;
    }

    /**
     * Logs the suspension and calls d() on the client again right away.
     */
    @Override
    public void b(int i)
    {
        Logger.debug(TAG, "Connection to GoogleApi suspended");
        client.d();
    }

    @Override
    public void c(ConnectionResult connectionResult)
    {
        Logger.debug(TAG, "Connection to GoogleApi failed");
        // The failure event carries the ConnectionResult.
        e_2.P().f(new GoogleApiClientFailedEvent(connectionResult));
    }

    @Override
    public void d(Bundle bundle)
    {
        e_2.P().f(new GoogleApiClientConnectedEvent());
        // Below API 26, geofence monitoring is not started from here.
        if (Build.VERSION.SDK_INT >= 26)
        {
            GeofenceManager.getInstance().startMonitoring();
        }
        Logger.debug(TAG, "Connection to GoogleApi succeeded");
    }

    @Override
    public void onActivityCreated(Activity activity)
    {

    }

    @Override
    public void onActivityStarted(Activity activity)
    {

    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        if (client != null && !client.h() && !client.i())
        {
            client.d();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {

    }

    public boolean isConnected()
    {
        return client.h();
    }
}
