/*
 * Each Robolectric setup stops the old radio thread, clears all connection state, calls reset and
 * starts a new thread that ticks every second. A tick notices a GATT the app closed, and while
 * unconnected it advertises to matching scans. When the app connects, onNewGatt fills the GATT
 * shadow from services() and puts a Link in front of the app's callback. Link records connection
 * and subscription state before handing each event on one interval later. gatt, app and subscribed
 * are shared between the radio thread and the GATT callers, so they change only under the object's
 * lock.
 */
package com.quamelia.evritix.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * A Bluetooth LE device on Robolectric's Bluetooth (which has no radio and no remote device), for
 * the device stand-ins (FtmsTreadmillStandIn turns Bluetooth on). Registered as a
 * Robolectric plugin, it runs on a thread of its own: while unconnected it advertises about every
 * second to each active scan whose filters match it; the app's connectGatt gets the device's GATT
 * table through Robolectric's GATT shadows, and each GATT event reaches the app a connection
 * interval after the call that caused it, as the platform's binder thread delivers them. A
 * subclass gives the advertisement and the table, and answers what the app writes and subscribes to.
 */
abstract class BlePeripheral implements TestEnvironmentLifecyclePlugin {

    /**
     * The 16-bit id 0x2902 fills the fifth to eighth hex digits of the base UUID. subscribe reads
     * writes to this descriptor as turning notifications on or off.
     */
    static final UUID CLIENT_CONFIGURATION = uuid16(0x2902);

    private final String address;
    private final String name;
    /**
     * Delay in milliseconds before every event that deliver hands to the app.
     */
    private final long intervalMs;
    private final String tag;

    /**
     * Replaced at each setup; events still queued on the old one are dropped when it is shut down.
     */
    private ScheduledExecutorService radio;
    /**
     * Created lazily, at the first advertisement that is not null, then kept for the rest of the
     * run.
     */
    private BluetoothDevice device;
    // the connection, and what the app subscribed to on it
    private volatile BluetoothGatt gatt;
    /**
     * The app's callback for the current connection, captured by connected; send uses it.
     */
    private BluetoothGattCallback app;
    /**
     * UUIDs of characteristics with notifications on; emptied on connect, on disconnect and at
     * setup.
     */
    private final Set<UUID> subscribed = new HashSet<>();

    BlePeripheral(String address, String name, long intervalMs) {
        this.address = address;
        this.name = name;
        this.intervalMs = intervalMs;
        // Used as the thread name and the log tag.
        this.tag = getClass().getSimpleName();
    }

    static UUID uuid16(int id) {
        // For example, uuid16(0x2902) gives "00002902-0000-1000-8000-00805f9b34fb".
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    /** A characteristic with a value the app reads. */
    static BluetoothGattCharacteristic readable(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        return characteristic;
    }

    /** A characteristic the app subscribes to, with its client configuration descriptor. */
    static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // onNewGatt allows notifications only for characteristics that have a descriptor, so this
        // one is what makes subscribing possible.
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** An advertisement: fields, then the complete local name. */
    static byte[] named(byte[] fields, String name) {
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(fields, 0, fields.length);
        // The length byte counts the type byte as well: the name "T1" adds 3, 0x09, 'T', '1'.
        out.write(bytes.length + 1);
        out.write(0x09);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    /** What the device advertises (parsed as the platform's ScanRecord), or null while it is silent. */
    abstract byte[] advertisement();

    /** The GATT table of a new connection. */
    abstract List<BluetoothGattService> services();

    /** The app wrote value to a characteristic (on the device's thread). */
    void written(UUID characteristic, byte[] value) {
    }

    /** The app turned notifications of a characteristic on, or on again while they were on. */
    void subscribed(UUID characteristic) {
    }

    /** The connection ended, or the run starts: the device is back at rest. */
    abstract void reset();

    @Override
    public synchronized void onSetupApplicationState() {
        // Stops the previous run's thread, so that its pending events and ticks cannot reach this
        // run's app.
        if (radio != null) radio.shutdownNow();
        device = null;
        gatt = null;
        app = null;
        subscribed.clear();
        // Called before the new thread starts, so the first tick finds the subclass at rest.
        reset();
        radio = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, tag);
            // A daemon thread, so it never keeps the JVM alive.
            thread.setDaemon(true);
            return thread;
        });
        // The first tick comes one second after setup, then one every second.
        radio.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Runs event on the device's thread after delayMs; a failing callback of the app is logged. */
    void later(long delayMs, Runnable event) {
        try {
            // A single-thread executor runs these one at a time. An exception thrown by the app is
            // logged here instead of ending up inside the executor.
            radio.schedule(() -> {
                try {
                    event.run();
                } catch (RuntimeException e) {
                    Log.w(tag, "a GATT callback of the app failed", e);
                }
            }, delayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException switchedOff) {
            // the test that connected has ended
        }
    }

    /** Runs task on the device's thread every periodMs until the future is cancelled. */
    ScheduledFuture<?> every(long periodMs, Runnable task) {
        // A throwing task would stop a fixed-rate schedule for good, so failures are caught to
        // keep it running. Unlike later, a RejectedExecutionException reaches the caller.
        return radio.scheduleAtFixedRate(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.w(tag, "a periodic task failed", e);
            }
        }, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }

    /** One connection interval later, in order. */
    void deliver(Runnable event) {
        // Each event is due intervalMs after it is queued, and the single thread runs tasks due at
        // the same time in the order they were queued, so events keep their order.
        later(intervalMs, event);
    }

    boolean isConnected() {
        // Reads the volatile field without taking the lock.
        return gatt != null;
    }

    private synchronized void tick() {
        try {
            // A GATT the app has closed counts as disconnected even without a disconnection event.
            if (gatt != null && shadowOf(gatt).isClosed()) disconnected(gatt);
            // Advertises only while no connection exists and an application is set up.
            if (gatt == null && RuntimeEnvironment.application != null) advertise();
        } catch (RuntimeException e) {
            Log.w(tag, "tick failed", e); // the next second's tick comes all the same
        }
    }

    private void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter, or Bluetooth turned off: nothing is sent this second.
        if (adapter == null || !adapter.isEnabled()) return;
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        List<ShadowBluetoothLeScanner.ScanParams> scans;
        try {
            // A copy, so the loop does not see scans that start or stop while it runs.
            scans = new ArrayList<>(scanner.getActiveScans());
        } catch (RuntimeException changing) {
            return; // the app is starting or stopping a scan; the next second's advertisement comes
        }
        byte[] advertisement = advertisement();
        // A null advertisement leaves the device silent this second; the device is not even
        // created yet.
        if (advertisement == null) return;
        if (device == null) {
            device = adapter.getRemoteDevice(address);
            shadowOf(device).setName(name);
            // The interceptor routes the app's connectGatt for this device to onNewGatt.
            shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
        }
        // The advertisement bytes are parsed as a ScanRecord and stamped with the current elapsed
        // time.
        advertise(scanner, scans, new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -60,
                SystemClock.elapsedRealtimeNanos()));
    }

    /** One advertisement to each active scan that would see it, on the main looper as the platform delivers them. */
    static void advertise(ShadowBluetoothLeScanner scanner, List<ShadowBluetoothLeScanner.ScanParams> scans,
            ScanResult result) {
        // Results are posted to the main looper, where the platform delivers scan results.
        Handler main = new Handler(Looper.getMainLooper());
        for (ShadowBluetoothLeScanner.ScanParams scan : scans) {
            ScanCallback callback = scan.scanCallback();
            // A scan without a callback object gets nothing.
            if (callback == null || !matches(scan.scanFilters(), result)) continue;
            main.post(() -> {
                // Checked again at delivery, so a scan stopped between the tick and the post gets
                // no result.
                if (scanner.getScanCallbacks().contains(callback)) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            });
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        // No filters means every result matches, as on the platform.
        if (filters == null || filters.isEmpty()) return true;
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) return true;
        }
        return false;
    }

    /** The app's connectGatt: the device accepts the connection a moment later. */
    private void onNewGatt(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        // The table is built anew for each connection, so each connection starts from a fresh
        // services() table.
        for (BluetoothGattService service : services()) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (!characteristic.getDescriptors().isEmpty()) shadow.allowCharacteristicNotification(characteristic);
            }
        }
        shadow.setRssi(-60);
        // From now on every GATT event for this connection passes through Link before it reaches
        // the app's callback.
        shadow.setGattCallback(new Link(shadow.getGattCallback()));
        // The connection is announced one interval later; Link then records it through connected.
        deliver(() -> shadow.notifyConnection(address));
    }

    /** The device ends the connection (as when it restarts). */
    synchronized void dropConnection() {
        BluetoothGatt ending = gatt;
        // The disconnection comes one interval later, and Link's handling of it clears the state
        // and calls reset.
        if (ending != null) deliver(() -> shadowOf(ending).notifyDisconnection(address));
    }

    /** A notification to the app on a characteristic of service, if the app subscribed to it. */
    synchronized void notify(UUID service, UUID uuid, byte[] value) {
        // Sent only while that characteristic's notifications are on.
        if (subscribed.contains(uuid)) send(service, uuid, value);
    }

    /** The same whether or not the app subscribed (an indication that the app never subscribes to). */
    synchronized void send(UUID service, UUID uuid, byte[] value) {
        // With no connection, the value is dropped.
        if (gatt == null) return;
        BluetoothGatt to = gatt;
        // Captured now, so an event queued before a disconnect still goes to the connection it was
        // meant for.
        BluetoothGattCallback callback = app;
        BluetoothGattCharacteristic characteristic = to.getService(service).getCharacteristic(uuid);
        deliver(() -> {
            // the platform sets the value before the callback, which older callbacks read from it
            characteristic.setValue(value);
            callback.onCharacteristicChanged(to, characteristic, value);
        });
    }

    private synchronized void connected(BluetoothGatt g, BluetoothGattCallback callback) {
        // A new connection starts with no subscriptions, even if the app reconnects quickly.
        gatt = g;
        app = callback;
        subscribed.clear();
    }

    private synchronized void disconnected(BluetoothGatt g) {
        // An event from an older connection must not clear the current one.
        if (g != gatt) return;
        gatt = null;
        app = null;
        subscribed.clear();
        // reset runs after the shared state is cleared, so the subclass sees no connection.
        reset();
    }

    private synchronized void subscribe(UUID characteristic, byte[] value) {
        // A non-zero first byte (notify or indicate) turns notifications on; zero, empty or null
        // turns them off.
        if (value != null && value.length > 0 && value[0] != 0) {
            subscribed.add(characteristic);
            // The hook runs on every enabling write, including a repeated one.
            subscribed(characteristic);
        } else {
            subscribed.remove(characteristic);
        }
    }

    /** Sits between Robolectric's GATT and the app's callback: sees the app's writes, passes every event on. */
    private final class Link extends BluetoothGattCallback {
        /**
         * The app's own callback, saved at connectGatt.
         */
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // The state is recorded at once, before the app hears of it, so notify and send can
            // act from the moment of connection.
            if (newState == BluetoothProfile.STATE_CONNECTED) connected(g, app);
            if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnected(g);
            deliver(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            deliver(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            deliver(() -> app.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // The value is copied now, because the characteristic's value can change before the
            // delayed written call runs.
            byte[] value = c.getValue() == null ? null : Arrays.copyOf(c.getValue(), c.getValue().length);
            deliver(() -> app.onCharacteristicWrite(g, c, status));
            // Queued after the app's write callback, so the app sees its write complete before the
            // device answers it.
            if (value != null) deliver(() -> written(c.getUuid(), value));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            // The subscription is recorded before the app hears that the descriptor write is done,
            // so an immediate notify already reaches it.
            subscribe(d.getCharacteristic().getUuid(), d.getValue());
            deliver(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            deliver(() -> app.onReadRemoteRssi(g, rssi, status));
        }
    }
}
