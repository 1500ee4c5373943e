/*
 * Grants fine location, feeds positions through Robolectric's LocationManager shadow, starts the
 * app and checks the geofences registered and the reports the push backend received. The device id
 * is read from gcmlib_pref only after the app's start, and reports is filtered by it because the
 * backend is shared by both tests. The second test sets the upstream flag before start, so
 * entering the area goes out as a Google Play services broadcast instead of an HTTP report.
 */
package ie.nordavex.extremepush.location;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import app.push.GoogleApiConnector;

import backend.PushRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;

import gmslocation.GeofencingClient;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs X6, X7: with the location permission granted, the app's start connects the location client, places a
 * geofence around the phone and checks the location with the push service, which answers the areas near it; the
 * phone then walks into an area: the transition delivered into the app's receiver is reported to the push service,
 * and so is leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoLocationBroadcastReceiverTest {
    /**
     * Shared by both tests and created once in startBackend.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * Gives each position 5 m accuracy and current wall-clock and elapsed-realtime stamps, so
     * every call yields a fresh fix.
     */
    static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /**
     * Keeps only this device's reports of the given kind; removeIf edits the list that
     * reports(kind) returned.
     */
    static List<PushRoutes.Report> reports(String kind, String device) {
        List<PushRoutes.Report> out = PushRoutes.of(backend).reports(kind);
        out.removeIf(r -> !device.equals(r.field("device_id")));
        return out;
    }

    @Test
    public void walkingIntoAnAreaIsReportedToThePushService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The position is set before start so the first location check already uses it.
        shadowOf(lm).simulateLocation(at(-26.2448, 27.9826));
        AppSession.startApp();
        // The device id exists only after the app's start.
        String device = app.getSharedPreferences("gcmlib_pref", 0).getString("SHARED_DEVICE_ID", null);

        assertTrue(GoogleApiConnector.get().isConnected());
        idleUntil(() -> GeofencingClient.registeredIds().contains("area-fnb-stadium"), 5000);
        // Besides the area's fence, a fence around the phone itself is registered under
        // XP_Location_GEO.
        assertTrue(GeofencingClient.registeredIds().contains("XP_Location_GEO"));
        // The latitude is sent as the text of the simulated value.
        assertEquals("-26.2448", reports("locationCheck", device).get(0).field("latitude"));

        // Moves 0.01 degrees of latitude north, about 1.1 km, which puts the phone inside the
        // area.
        shadowOf(lm).simulateLocation(at(-26.2348, 27.9826));
        idleUntil(() -> !reports("locationHit", device).isEmpty(), 5000);
        assertEquals("area-fnb-stadium", reports("locationHit", device).get(0).field("location_id"));

        // Moves to 0.01 degrees south of the first position, outside the area again, which yields
        // an exit report.
        shadowOf(lm).simulateLocation(at(-26.2548, 27.9826));
        idleUntil(() -> !reports("locationExit", device).isEmpty(), 5000);
        assertEquals("area-fnb-stadium", reports("locationExit", device).get(0).field("location_id"));
    }

    @Test
    public void withLocationsSentUpstreamEnteringAnAreaGoesToPlayServicesAsAnUpstreamMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The flag must be set before start, since the location tracking starts with the app.
        app.getSharedPreferences("gcmlib_pref", 0).edit().putBoolean("SHARED_LOCATIONS_UPSTREAM", true).apply();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The phone starts already inside the area, so the entry follows from the start alone.
        shadowOf(lm).simulateLocation(at(-26.2349, 27.9827));
        AppSession.startApp();

        // Works on a copy of the broadcasts sent so far and waits for one with the GCM SEND
        // action.
        idleUntil(() -> new java.util.ArrayList<>(shadowOf(app).getBroadcastIntents()).stream().anyMatch(
                i -> "com.google.android.gcm.intent.SEND".equals(i.getAction())), 5000);
        android.content.Intent upstream = new java.util.ArrayList<>(shadowOf(app).getBroadcastIntents()).stream()
                .filter(i -> "com.google.android.gcm.intent.SEND".equals(i.getAction())).findFirst().get();
        // The upstream message is addressed to the Google Play services package and carries type,
        // location_id and device_id as extras.
        assertEquals("com.google.android.gms", upstream.getPackage());
        assertEquals("512903617785@fcm.googleapis.com", upstream.getStringExtra("google.to"));
        assertEquals("locationHit", upstream.getStringExtra("type"));
        assertEquals("area-fnb-stadium", upstream.getStringExtra("location_id"));
        // The entry goes only upstream: the backend records no locationHit for this device.
        assertTrue(PushRoutes.of(backend).reports("locationHit").stream()
                .noneMatch(r -> r.field("device_id").equals(upstream.getStringExtra("device_id"))));
    }
}
