package com.quamelia.evritix.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.AttributionSource;
import android.os.Looper;
import android.os.Process;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for the fitness machine: a generic FTMS treadmill (Fitness Machine Service 0x1826)
 * on Robolectric's Bluetooth (a BlePeripheral). Registered as a Robolectric plugin, it turns
 * Bluetooth on before the Application is created, for the tests and the start command. Its GATT
 * table holds Feature 0x2ACC, Treadmill Data 0x2ACD, Status 0x2ADA and Control Point 0x2AD9. Each
 * control point write is acknowledged (80 op 01) and acted on, with the status the FTMS
 * specification gives for it; while a workout runs, the treadmill data (speed, total distance,
 * inclination and ramp angle, elapsed time) is notified every second, computed from the speed and
 * incline set and the time gone by. A started belt runs at 8 km/h until a speed is set.
 * A second machine stands beside it: a console bike, "IC Bike", advertising FTMS with its name, whose
 * table holds Indoor Bike Data 0x2AD2 in place of the treadmill data (it sends none). One machine is
 * connected at a time; while one is, neither advertises.
 */
public final class FtmsTreadmillStandIn extends BlePeripheral {

    public static final String ADDRESS = "F0:0D:00:00:18:26";
    public static final String NAME = "FTMS Treadmill";
    public static final String CONSOLE_ADDRESS = "F0:0D:00:00:2A:D2";
    public static final String CONSOLE_NAME = "IC Bike";

    private static final UUID FITNESS_MACHINE = uuid16(0x1826);
    private static final UUID FEATURE = uuid16(0x2acc);
    private static final UUID TREADMILL_DATA = uuid16(0x2acd);
    private static final UUID INDOOR_BIKE_DATA = uuid16(0x2ad2);
    private static final UUID CONTROL_POINT = uuid16(0x2ad9);
    private static final UUID STATUS = uuid16(0x2ada);
    /** Total distance, inclination, elapsed time; target speed and target inclination. */
    private static final byte[] FEATURES = {0x0c, 0x10, 0, 0, 0x03, 0, 0, 0};
    private static final int START_SPEED = 800;
    /** Android's balanced connection parameters: an interval of 30 to 50 ms. */
    private static final long CONNECTION_INTERVAL_MS = 45;

    private final String name;
    /** The machine type it advertises: 0x01 treadmill, 0x20 indoor bike. */
    private final int type;
    /** The other machine: while one is connected, neither advertises. */
    private final FtmsTreadmillStandIn other;

    // the belt: speed in 0.01 km/h, incline in 0.1 %, distance in m, time in s
    private boolean running;
    private int speed;
    private int incline;
    private double distance;
    private double elapsed;
    private long lastTick;

    public FtmsTreadmillStandIn() {
        super(ADDRESS, NAME, CONNECTION_INTERVAL_MS);
        name = NAME;
        type = 0x01;
        other = new FtmsTreadmillStandIn(this);
    }

    /** The console bike beside the treadmill. */
    private FtmsTreadmillStandIn(FtmsTreadmillStandIn treadmill) {
        super(CONSOLE_ADDRESS, CONSOLE_NAME, CONNECTION_INTERVAL_MS);
        name = CONSOLE_NAME;
        type = 0x20;
        other = treadmill;
    }

    @Override
    public synchronized void onSetupApplicationState() {
        if (type == 0x01) {
            // Nothing of Android is set up yet: the main looper is prepared here as Robolectric does
            // next, and the adapter, which can't resolve its attribution before the Application
            // exists, is made for this process's uid; BluetoothAdapter.getDefaultAdapter() returns it.
            if (Looper.getMainLooper() == null) Looper.prepareMainLooper();
            BluetoothAdapter adapter = BluetoothAdapter.createAdapter(new AttributionSource.Builder(Process.myUid()).build());
            ReflectionHelpers.setStaticField(BluetoothAdapter.class, "sAdapter", adapter);
            shadowOf(adapter).setEnabled(true);
            other.onSetupApplicationState();
        }
        super.onSetupApplicationState();
        // the bike sends no data
        if (type == 0x01) every(1000, this::tick);
    }

    @Override
    synchronized void reset() {
        running = false;
        elapsed = 0;
        speed = 0;
        incline = 0;
    }

    private synchronized void tick() {
        if (running) notify(FITNESS_MACHINE, TREADMILL_DATA, treadmillData());
    }

    /**
     * Flags; the FTMS service UUID; its service data (available, the machine type); the manufacturer
     * data of company 0x07C4 whose last byte says ready to connect; the name.
     */
    @Override
    byte[] advertisement() {
        if (other.isConnected()) return null;
        return named(new byte[] {2, 0x01, 0x06, 3, 0x03, 0x26, 0x18, 6, 0x16, 0x26, 0x18, 0x01, (byte) type, 0x00,
                4, (byte) 0xff, (byte) 0xc4, 0x07, 0x03}, name);
    }

    @Override
    List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(FITNESS_MACHINE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(readable(FEATURE, FEATURES));
        service.addCharacteristic(notifying(type == 0x01 ? TREADMILL_DATA : INDOOR_BIKE_DATA));
        service.addCharacteristic(notifying(STATUS));
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(CONTROL_POINT,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        controlPoint.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(controlPoint);
        return Collections.singletonList(service);
    }

    @Override
    void written(UUID characteristic, byte[] request) {
        if (CONTROL_POINT.equals(characteristic) && request.length > 0) controlPoint(request);
    }

    /**
     * Acknowledges the request and acts on it. The app never subscribes to the control point's
     * indications, so they are sent regardless.
     */
    private synchronized void controlPoint(byte[] request) {
        int op = request[0] & 0xff;
        int param = request.length >= 3 ? (request[1] & 0xff) | request[2] << 8 : request.length == 2 ? request[1] & 0xff : 0;
        switch (op) {
            case 0x00: // request control
                indicate(op, 0x01);
                break;
            case 0x02: // target speed
                speed = param & 0xffff;
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x05, (byte) speed, (byte) (speed >> 8)});
                break;
            case 0x03: // target inclination
                incline = (short) param;
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x06, (byte) incline, (byte) (incline >> 8)});
                break;
            case 0x07: // start or resume
                if (elapsed == 0) {
                    distance = 0;
                    if (speed == 0) speed = START_SPEED;
                }
                running = true;
                lastTick = System.nanoTime();
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x04});
                break;
            case 0x08: // stop (1) or pause (2)
                advance();
                running = false;
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x02, (byte) param});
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
        send(FITNESS_MACHINE, CONTROL_POINT, new byte[] {(byte) 0x80, (byte) op, (byte) result});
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
