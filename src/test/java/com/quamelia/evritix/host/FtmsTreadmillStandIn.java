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
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.AttributionSource;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for the fitness machine: a generic FTMS treadmill (Fitness Machine Service 0x1826)
 * on Robolectric's Bluetooth, which has no radio and no remote device. Registered as a Robolectric
 * plugin, it turns Bluetooth on before the Application is created, for the tests and the start
 * command. While unconnected it advertises about every second to each active scan whose filters
 * match it (on the main looper, as the platform delivers scan results). A connection gets its GATT
 * table (Feature 0x2ACC, Treadmill Data 0x2ACD, Status 0x2ADA, Control Point 0x2AD9) through
 * Robolectric's GATT shadows; GATT events reach the app on the machine's own thread a connection
 * interval after the call that caused them, as the platform's binder thread delivers them. Each
 * control point write is acknowledged (80 op 01) and acted on, with the status the FTMS
 * specification gives for it; while a workout runs, the treadmill data (speed, total distance,
 * inclination and ramp angle, elapsed time) is notified every second, computed from the speed and
 * incline set and the time gone by. A started belt runs at 8 km/h until a speed is set.
 * A second machine stands beside it: a console bike, "IC Bike", advertising FTMS with its name, whose
 * table holds Indoor Bike Data 0x2AD2 in place of the treadmill data (it sends none). One machine is
 * connected at a time; while one is, neither advertises.
 */
public final class FtmsTreadmillStandIn implements TestEnvironmentLifecyclePlugin {

    public static final String ADDRESS = "F0:0D:00:00:18:26";
    public static final String NAME = "FTMS Treadmill";
    public static final String CONSOLE_ADDRESS = "F0:0D:00:00:2A:D2";
    public static final String CONSOLE_NAME = "IC Bike";
    private static final String TAG = "FtmsTreadmill";

    private static final UUID FITNESS_MACHINE = uuid16(0x1826);
    private static final UUID FEATURE = uuid16(0x2acc);
    private static final UUID TREADMILL_DATA = uuid16(0x2acd);
    private static final UUID INDOOR_BIKE_DATA = uuid16(0x2ad2);
    private static final UUID CONTROL_POINT = uuid16(0x2ad9);
    private static final UUID STATUS = uuid16(0x2ada);
    private static final UUID CLIENT_CONFIGURATION = uuid16(0x2902);
    /** Total distance, inclination, elapsed time; target speed and target inclination. */
    private static final byte[] FEATURES = {0x0c, 0x10, 0, 0, 0x03, 0, 0, 0};
    private static final int START_SPEED = 800;
    /** Android's balanced connection parameters: an interval of 30 to 50 ms. */
    private static final long CONNECTION_INTERVAL_MS = 45;

    private ScheduledExecutorService radio;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BluetoothDevice console;

    // the connection, and what the app subscribed to on it
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private final Set<UUID> subscribed = new HashSet<>();

    // the belt: speed in 0.01 km/h, incline in 0.1 %, distance in m, time in s
    private boolean running;
    private int speed;
    private int incline;
    private double distance;
    private double elapsed;
    private long lastTick;

    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    @Override
    public synchronized void onSetupApplicationState() {
        if (radio != null) radio.shutdownNow();
        device = null;
        console = null;
        gatt = null;
        app = null;
        subscribed.clear();
        running = false;
        speed = 0;
        incline = 0;
        elapsed = 0;
        // Nothing of Android is set up yet: the main looper is prepared here as Robolectric does
        // next, and the adapter, which can't resolve its attribution before the Application
        // exists, is made for this process's uid; BluetoothAdapter.getDefaultAdapter() returns it.
        if (Looper.getMainLooper() == null) Looper.prepareMainLooper();
        adapter = BluetoothAdapter.createAdapter(new AttributionSource.Builder(Process.myUid()).build());
        ReflectionHelpers.setStaticField(BluetoothAdapter.class, "sAdapter", adapter);
        shadowOf(adapter).setEnabled(true);
        radio = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "ftms-treadmill");
            thread.setDaemon(true);
            return thread;
        });
        radio.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * Runs on the machine's thread one connection interval later, in order, as the platform's binder
     * thread delivers GATT events; a failing callback is logged.
     */
    private void deliver(Runnable event) {
        try {
            radio.schedule(() -> {
                try {
                    event.run();
                } catch (RuntimeException e) {
                    Log.w(TAG, "a GATT callback of the app failed", e);
                }
            }, CONNECTION_INTERVAL_MS, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException switchedOff) {
            // the test that connected has ended
        }
    }

    private synchronized void tick() {
        try {
            if (gatt != null && shadowOf(gatt).isClosed()) disconnected(gatt);
            if (gatt == null) {
                if (RuntimeEnvironment.application != null) advertise();
            } else if (running && subscribed.contains(TREADMILL_DATA)) {
                notify(TREADMILL_DATA, treadmillData());
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "tick failed", e); // the next second's tick comes all the same
        }
    }

    /** One advertisement to each active scan that would see it. */
    private void advertise() {
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        List<ShadowBluetoothLeScanner.ScanParams> scans;
        try {
            scans = new ArrayList<>(scanner.getActiveScans());
        } catch (RuntimeException changing) {
            return; // the app is starting or stopping a scan; the next second's advertisement comes
        }
        if (device == null) {
            device = adapter.getRemoteDevice(ADDRESS);
            shadowOf(device).setName(NAME);
            shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
            console = adapter.getRemoteDevice(CONSOLE_ADDRESS);
            shadowOf(console).setName(CONSOLE_NAME);
            shadowOf(console).setGattConnectionInterceptor(this::onNewGatt);
        }
        BlePeripheral.advertise(scanner, scans, new ScanResult(device, ScanRecord.parseFromBytes(advertisement(NAME, 0x01)), -60,
                SystemClock.elapsedRealtimeNanos()));
        BlePeripheral.advertise(scanner, scans, new ScanResult(console, ScanRecord.parseFromBytes(advertisement(CONSOLE_NAME, 0x20)),
                -60, SystemClock.elapsedRealtimeNanos()));
    }

    /**
     * Flags; the FTMS service UUID; its service data (available, the machine type: 0x01 treadmill,
     * 0x20 indoor bike); the manufacturer data of company 0x07C4 whose last byte says ready to
     * connect; the name.
     */
    private static byte[] advertisement(String machine, int type) {
        byte[] name = machine.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {2, 0x01, 0x06, 3, 0x03, 0x26, 0x18, 6, 0x16, 0x26, 0x18, 0x01, (byte) type, 0x00,
                4, (byte) 0xff, (byte) 0xc4, 0x07, 0x03}, 0, 19);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    private static BluetoothGattService fitnessMachineService(UUID data) {
        BluetoothGattService service = new BluetoothGattService(FITNESS_MACHINE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic feature = new BluetoothGattCharacteristic(FEATURE,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        feature.setValue(FEATURES);
        service.addCharacteristic(feature);
        service.addCharacteristic(withConfiguration(new BluetoothGattCharacteristic(data,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)));
        service.addCharacteristic(withConfiguration(new BluetoothGattCharacteristic(STATUS,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)));
        service.addCharacteristic(withConfiguration(new BluetoothGattCharacteristic(CONTROL_POINT,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE)));
        return service;
    }

    private static BluetoothGattCharacteristic withConfiguration(BluetoothGattCharacteristic characteristic) {
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** The app's connectGatt: the machine accepts the connection a moment later. */
    private void onNewGatt(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        String address = newGatt.getDevice().getAddress();
        BluetoothGattService service = fitnessMachineService(CONSOLE_ADDRESS.equals(address) ? INDOOR_BIKE_DATA : TREADMILL_DATA);
        shadow.addDiscoverableService(service);
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (!characteristic.getDescriptors().isEmpty()) shadow.allowCharacteristicNotification(characteristic);
        }
        shadow.setRssi(-60);
        shadow.setGattCallback(new Link(shadow.getGattCallback()));
        deliver(() -> shadow.notifyConnection(address));
    }

    /** Sits between Robolectric's GATT and the app's callback: sees the app's writes, passes every event on. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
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
            byte[] request = c.getValue();
            deliver(() -> app.onCharacteristicWrite(g, c, status));
            if (CONTROL_POINT.equals(c.getUuid()) && request != null && request.length > 0) {
                deliver(() -> controlPoint(request));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            subscribe(d.getCharacteristic().getUuid(), d.getValue());
            deliver(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            deliver(() -> app.onReadRemoteRssi(g, rssi, status));
        }
    }

    private synchronized void connected(BluetoothGatt g, BluetoothGattCallback callback) {
        gatt = g;
        app = callback;
        subscribed.clear();
    }

    private synchronized void disconnected(BluetoothGatt g) {
        if (g != gatt) return;
        gatt = null;
        app = null;
        subscribed.clear();
        running = false;
        elapsed = 0;
        speed = 0;
        incline = 0;
    }

    private synchronized void subscribe(UUID characteristic, byte[] value) {
        if (value != null && value.length > 0 && value[0] != 0) {
            subscribed.add(characteristic);
        } else {
            subscribed.remove(characteristic);
        }
    }

    /**
     * Acknowledges the request and acts on it. The app never subscribes to the control point's
     * indications, so they are sent regardless.
     */
    private synchronized void controlPoint(byte[] request) {
        if (gatt == null) return;
        int op = request[0] & 0xff;
        int param = request.length >= 3 ? (request[1] & 0xff) | request[2] << 8 : request.length == 2 ? request[1] & 0xff : 0;
        switch (op) {
            case 0x00: // request control
                indicate(op, 0x01);
                break;
            case 0x02: // target speed
                speed = param & 0xffff;
                indicate(op, 0x01);
                notify(STATUS, new byte[] {0x05, (byte) speed, (byte) (speed >> 8)});
                break;
            case 0x03: // target inclination
                incline = (short) param;
                indicate(op, 0x01);
                notify(STATUS, new byte[] {0x06, (byte) incline, (byte) (incline >> 8)});
                break;
            case 0x07: // start or resume
                if (elapsed == 0) {
                    distance = 0;
                    if (speed == 0) speed = START_SPEED;
                }
                running = true;
                lastTick = System.nanoTime();
                indicate(op, 0x01);
                notify(STATUS, new byte[] {0x04});
                break;
            case 0x08: // stop (1) or pause (2)
                advance();
                running = false;
                indicate(op, 0x01);
                notify(STATUS, new byte[] {0x02, (byte) param});
                if (param == 1) {
                    elapsed = 0;
                    speed = 0;
                    incline = 0;
                }
                break;
            default:
                indicate(op, 0x02); // op code not supported
        }
    }

    private void indicate(int op, int result) {
        notify(CONTROL_POINT, new byte[] {(byte) 0x80, (byte) op, (byte) result});
    }

    /** A notification (or indication) to the app, if it subscribed; the control point's always. */
    private void notify(UUID uuid, byte[] value) {
        if (!CONTROL_POINT.equals(uuid) && !subscribed.contains(uuid)) return;
        BluetoothGatt to = gatt;
        BluetoothGattCallback callback = app;
        BluetoothGattCharacteristic characteristic = to.getService(FITNESS_MACHINE).getCharacteristic(uuid);
        deliver(() -> callback.onCharacteristicChanged(to, characteristic, value));
    }

    /** The time gone by at the set speed. */
    private void advance() {
        long now = System.nanoTime();
        if (running) {
            double seconds = (now - lastTick) / 1e9;
            elapsed += seconds;
            distance += speed / 100.0 / 3.6 * seconds;
        }
        lastTick = now;
    }

    /**
     * Flags 0x040C (total distance, inclination and ramp angle, elapsed time); instantaneous speed
     * 0.01 km/h; total distance m (u24); inclination 0.1 %; ramp angle 0.1 degree; elapsed time s.
     */
    private byte[] treadmillData() {
        advance();
        int metres = (int) distance;
        int angle = (int) Math.round(Math.toDegrees(Math.atan(incline / 1000.0)) * 10);
        int seconds = (int) elapsed;
        return new byte[] {0x0c, 0x04, (byte) speed, (byte) (speed >> 8),
                (byte) metres, (byte) (metres >> 8), (byte) (metres >> 16),
                (byte) incline, (byte) (incline >> 8), (byte) angle, (byte) (angle >> 8),
                (byte) seconds, (byte) (seconds >> 8)};
    }
}
