// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): scans for iBeacons (Bluetooth LE,
// results delivered to this receiver) and reports each beacon when first seen and when not seen for TIMEOUT_MS.
package ie.nordavex.extremepush.beacons;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.beacon.Beacon;
import app.push.request.BeaconExitRequest;
import app.push.request.BeaconHitRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import sdk.push.core.PushManager;

public class BeaconLocationReceiver extends BroadcastReceiver {

    public static final String ACTION_SCAN = "ie.nordavex.extremepush.BEACON_SCAN";
    public static final long TIMEOUT_MS = 60000L;
    /** Apple's company id: iBeacon frames are its manufacturer data. */
    static final int APPLE = 0x004C;

    static BeaconLocationReceiver instance;
    /** The beacons in reach, by key, with the time each was last seen. */
    static final Map<String, Beacon> inReach = new HashMap<>();
    static final Map<String, Long> lastSeen = new HashMap<>();

    public static synchronized BeaconLocationReceiver getInstance() {
        if (instance == null) {
            instance = new BeaconLocationReceiver();
        }
        return instance;
    }

    /** Starts the scan; without Bluetooth there is nothing to scan. */
    public void start(Context context) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        Intent intent = new Intent(context, BeaconLocationReceiver.class).setAction(ACTION_SCAN);
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build(), pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        if (results == null) {
            return;
        }
        PushManager.initializer.initialize(context);
        long now = System.currentTimeMillis();
        synchronized (inReach) {
            for (ScanResult r : results) {
                Beacon beacon = r.getScanRecord() == null ? null : parse(r.getScanRecord().getManufacturerSpecificData(APPLE));
                if (beacon == null) continue;
                if (!inReach.containsKey(beacon.key())) {
                    inReach.put(beacon.key(), beacon);
                    new BeaconHitRequest(PushManager.instance.owner, context, beacon, TIMEOUT_MS).execute();
                }
                lastSeen.put(beacon.key(), now);
            }
            List<Beacon> gone = new ArrayList<>();
            for (Iterator<Map.Entry<String, Long>> it = lastSeen.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Long> e = it.next();
                if (now - e.getValue() > TIMEOUT_MS) {
                    gone.add(inReach.remove(e.getKey()));
                    it.remove();
                }
            }
            for (Beacon b : gone) {
                new BeaconExitRequest(PushManager.instance.owner, context, b, TIMEOUT_MS).execute();
            }
        }
    }

    /** An iBeacon frame: type 0x02, length 0x15, then the 16-byte uuid, major and minor. */
    static Beacon parse(byte[] data) {
        if (data == null || data.length < 22 || data[0] != 0x02 || data[1] != 0x15) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(data, 2, 20);
        UUID uuid = new UUID(b.getLong(), b.getLong());
        return new Beacon(uuid.toString(), b.getShort() & 0xffff, b.getShort() & 0xffff);
    }
}
