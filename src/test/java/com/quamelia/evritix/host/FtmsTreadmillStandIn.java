/*
 * Builds two BlePeripheral machines from one plugin. The public constructor builds the treadmill,
 * which builds its bike partner, and the treadmill's setup hook enables Bluetooth and sets up the
 * bike before itself. Each machine then ticks every second, and a tick does nothing until a
 * workout runs. Control point writes and the bike's data subscription change the workout state
 * under the machine's lock, and every report first calls advance to count the time since the last
 * one. Stopping resets that state, while pausing keeps it, so a later start resumes.
 */
package com.quamelia.evritix.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.AttributionSource;
import android.os.Looper;
import android.os.Process;
import java.util.Arrays;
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
 * table holds Indoor Bike Data 0x2AD2 in place of the treadmill data, and beside the FTMS service the
 * Cycling Speed and Cadence service (CSC Measurement 0x2A5B) and the Heart Rate service (Heart Rate
 * Measurement 0x2A37, which it never sends: no strap is paired to it). Its rider gets on when the app
 * turns the bike data on (or starts it over the control point) and pedals at 80 rpm for three
 * minutes against the resistance level (10 until one is set) or the target power set over the
 * control point, then stops pedalling, so that the app's workout pauses and can be stopped. The
 * app's console bike workouts run on the phone, which tells the bike of the next one only by turning
 * its data on again: a rider whose ride is over then gets on for a new one. While the bike runs, the
 * indoor bike data (speed, cadence, total distance, resistance level, power, elapsed time of the
 * ride) is notified every second, and while the rider pedals the CSC measurement (wheel and crank
 * revolutions), the speed following from the power and the distance and revolutions from the time
 * gone by. One machine is connected at a time; while one is, neither advertises.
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
    private static final UUID CYCLING_SPEED_AND_CADENCE = uuid16(0x1816);
    private static final UUID CSC_MEASUREMENT = uuid16(0x2a5b);
    private static final UUID HEART_RATE = uuid16(0x180d);
    private static final UUID HEART_RATE_MEASUREMENT = uuid16(0x2a37);
    /** Total distance, inclination, elapsed time; target speed and target inclination. */
    private static final byte[] FEATURES = {0x0c, 0x10, 0, 0, 0x03, 0, 0, 0};
    /**
     * 800 in units of 0.01 km/h.
     */
    private static final int START_SPEED = 800;
    /** Cadence, total distance, resistance level, elapsed time, power; target resistance level and target power. */
    private static final byte[] BIKE_FEATURES = {(byte) 0x86, 0x50, 0, 0, 0x0c, 0, 0, 0};
    private static final int RIDER_CADENCE = 80;
    private static final int RIDE_SECONDS = 180;
    /** Resistance level 10 (in 0.1). */
    private static final int START_LEVEL = 100;
    /** A 700x23c wheel's circumference, m. */
    private static final double WHEEL_METRES = 2.096;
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
    /**
     * elapsed also decides the bike's ride: cadence falls to 0 once it reaches RIDE_SECONDS.
     */
    private double elapsed;
    /**
     * The System.nanoTime of the last advance, which is the base for the next interval.
     */
    private long lastTick;
    // the bike: resistance level in 0.1, target power in W (0: none set)
    private int level;
    private int targetPower;

    public FtmsTreadmillStandIn() {
        super(ADDRESS, NAME, CONNECTION_INTERVAL_MS);
        name = NAME;
        type = 0x01;
        // Builds the bike, which points back to this treadmill; the bike's setup then runs from
        // the treadmill's hook.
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
        // Only the treadmill enables Bluetooth and calls the bike's hook, so the adapter exists
        // before either machine's BlePeripheral setup; the bike's own hook skips this branch.
        if (type == 0x01) {
            // Nothing of Android is set up yet: the main looper is prepared here as Robolectric does
            // next, and the adapter, which can't resolve its attribution before the Application
            // exists, is made for this process's uid; BluetoothAdapter.getDefaultAdapter() returns it.
            if (Looper.getMainLooper() == null) Looper.prepareMainLooper();
            BluetoothAdapter adapter = BluetoothAdapter.createAdapter(new AttributionSource.Builder(Process.myUid()).build());
            // Installed as the static default, so every later lookup of the default adapter sees
            // this enabled adapter.
            ReflectionHelpers.setStaticField(BluetoothAdapter.class, "sAdapter", adapter);
            shadowOf(adapter).setEnabled(true);
            // The bike is set up from here, before the treadmill's own setup below.
            other.onSetupApplicationState();
        }
        super.onSetupApplicationState();
        // Each machine registers its own one-second tick.
        every(1000, this::tick);
    }

    /**
     * Clears the workout but keeps distance and lastTick; the next start zeroes distance, because
     * elapsed is 0 by then.
     */
    @Override
    synchronized void reset() {
        running = false;
        elapsed = 0;
        speed = 0;
        incline = 0;
        level = 0;
        targetPower = 0;
    }

    private synchronized void tick() {
        if (!running) return;
        if (type == 0x01) {
            // The treadmill sends only its data on a tick.
            notify(FITNESS_MACHINE, TREADMILL_DATA, treadmillData());
        } else {
            // Once the ride's time is up, ride recomputes the speed from zero watts, which gives
            // 0; because speed is then 0, this runs once per ride.
            if (cadence() == 0 && speed > 0) ride(); // the rider has stopped pedalling
            notify(FITNESS_MACHINE, INDOOR_BIKE_DATA, indoorBikeData());
            // CSC measurements go out only while the rider pedals.
            if (cadence() > 0) notify(CYCLING_SPEED_AND_CADENCE, CSC_MEASUREMENT, cscMeasurement());
        }
    }

    /**
     * The rider gets on the bike once the app turns its data on, and when the app turns it on again
     * after the ride is over, gets on for a new ride.
     */
    @Override
    synchronized void subscribed(UUID characteristic) {
        if (!INDOOR_BIKE_DATA.equals(characteristic)) return;
        // advance runs first, so elapsed is current before the ride is judged over; a ride that
        // has reached 180 s ends here.
        advance();
        if (cadence() == 0) elapsed = 0; // the ride is over: a new one starts
        // A stopped or paused bike, or one whose ride just ended, starts. A bike running within
        // its ride keeps going, so a repeat subscription mid-ride changes nothing.
        if (!running || elapsed == 0) start();
    }

    /**
     * Flags; the FTMS service UUID; its service data (available, the machine type); the manufacturer
     * data of company 0x07C4 whose last byte says ready to connect; the name.
     */
    @Override
    byte[] advertisement() {
        // Returns null, so nothing is advertised, while the other machine is connected.
        if (other.isConnected()) return null;
        return named(new byte[] {2, 0x01, 0x06, 3, 0x03, 0x26, 0x18, 6, 0x16, 0x26, 0x18, 0x01, (byte) type, 0x00,
                4, (byte) 0xff, (byte) 0xc4, 0x07, 0x03}, name);
    }

    @Override
    List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(FITNESS_MACHINE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The feature bytes and the data characteristic depend on the type; the status and the
        // control point are the same on both machines.
        service.addCharacteristic(readable(FEATURE, type == 0x01 ? FEATURES : BIKE_FEATURES));
        service.addCharacteristic(notifying(type == 0x01 ? TREADMILL_DATA : INDOOR_BIKE_DATA));
        service.addCharacteristic(notifying(STATUS));
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(CONTROL_POINT,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        // The control point carries a readable and writable client configuration descriptor, as an
        // indicating characteristic does.
        controlPoint.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(controlPoint);
        // The treadmill stops here, and the bike adds the CSC and heart rate services.
        if (type == 0x01) return Collections.singletonList(service);
        BluetoothGattService cyclingSpeedAndCadence = new BluetoothGattService(CYCLING_SPEED_AND_CADENCE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        cyclingSpeedAndCadence.addCharacteristic(notifying(CSC_MEASUREMENT));
        BluetoothGattService heartRate = new BluetoothGattService(HEART_RATE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        heartRate.addCharacteristic(notifying(HEART_RATE_MEASUREMENT));
        return Arrays.asList(service, cyclingSpeedAndCadence, heartRate);
    }

    @Override
    void written(UUID characteristic, byte[] request) {
        // Empty writes and writes to other characteristics are ignored, with no response.
        if (CONTROL_POINT.equals(characteristic) && request.length > 0) controlPoint(request);
    }

    /**
     * Acknowledges the request and acts on it. The app never subscribes to the control point's
     * indications, so they are sent regardless.
     */
    private synchronized void controlPoint(byte[] request) {
        int op = request[0] & 0xff;
        // The parameter is a little-endian 16-bit value from two bytes, one byte alone, or 0 when
        // there is none. For example, 02 20 03 gives 0x0320 = 800, i.e. 8 km/h. The high byte is
        // sign-extended, so FB FF gives -5, and the casts below keep it signed or mask it.
        int param = request.length >= 3 ? (request[1] & 0xff) | request[2] << 8 : request.length == 2 ? request[1] & 0xff : 0;
        switch (op) {
            case 0x00: // request control
                indicate(op, 0x01);
                break;
            case 0x02: // target speed
                // Masked to unsigned, so speeds up to 65535 (655.35 km/h) are accepted.
                speed = param & 0xffff;
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x05, (byte) speed, (byte) (speed >> 8)});
                break;
            case 0x03: // target inclination
                // Cast to short so the value stays signed: -5 means -0.5 %.
                incline = (short) param;
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x06, (byte) incline, (byte) (incline >> 8)});
                break;
            case 0x04: // target resistance level, 0.1
                level = (short) param;
                // ride advances the distance at the old speed, then sets the speed for the new
                // power at once.
                ride();
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x07, (byte) level});
                break;
            case 0x05: // target power, W
                targetPower = (short) param;
                ride();
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x08, (byte) targetPower, (byte) (targetPower >> 8)});
                break;
            case 0x07: // start or resume
                start();
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x04});
                break;
            case 0x08: // stop (1) or pause (2)
                // Advancing before stopping counts the distance and time up to the stop; while
                // stopped, advance adds nothing.
                advance();
                running = false;
                indicate(op, 0x01);
                notify(FITNESS_MACHINE, STATUS, new byte[] {0x02, (byte) param});
                // Stop (1) then clears the workout, while pause (2) keeps it, so op 0x07 resumes
                // from there.
                if (param == 1) reset();
                break;
            default:
                indicate(op, 0x02); // op code not supported
        }
    }

    /** A new workout starts at the start speed (the treadmill) or resistance level (the bike). */
    private void start() {
        // elapsed is 0 only for a new workout, after a reset or a finished ride; a paused workout
        // resumes with its distance and its set speed or level.
        if (elapsed == 0) {
            distance = 0;
            if (type == 0x01 && speed == 0) speed = START_SPEED;
            if (type == 0x20 && level == 0) level = START_LEVEL;
        }
        // The bike's speed always follows from its power, so a target speed sent to the bike
        // doesn't last.
        if (type == 0x20) ride();
        running = true;
        // The next interval starts now, so time spent stopped is never counted.
        lastTick = System.nanoTime();
    }

    /** The rider pedals for the ride's first three minutes. */
    private int cadence() {
        // For example, 80 rpm at 179.9 s, and 0 from 180 s on.
        return elapsed < RIDE_SECONDS ? RIDER_CADENCE : 0;
    }

    /**
     * The bike's power while the rider pedals: the target power, or the resistance level's at the
     * rider's cadence (a watt each 0.1 level at 80 rpm); its speed follows from the power (P = 0.3 v^3,
     * v in m/s).
     */
    private int watts() {
        // For example, level 100 (10.0) at 80 rpm gives 100 W, and a target power of 150 gives 150
        // W whatever the level.
        return cadence() == 0 ? 0 : targetPower > 0 ? targetPower : level * cadence() / 80;
    }

    private void ride() {
        advance();
        // 360 converts m/s into 0.01 km/h. For example, at 100 W, cbrt(100 / 0.3) ≈ 6.93 m/s,
        // which gives 2496, about 24.96 km/h.
        speed = (int) Math.round(360 * Math.cbrt(watts() / 0.3));
    }

    private void indicate(int op, int result) {
        // Sends response code 0x80, then the request's op, then the result: 0x01 success or 0x02
        // not supported.
        send(FITNESS_MACHINE, CONTROL_POINT, new byte[] {(byte) 0x80, (byte) op, (byte) result});
    }

    /** The time gone by at the set speed. */
    private void advance() {
        long now = System.nanoTime();
        if (running) {
            double seconds = (now - lastTick) / 1e9;
            // Nanoseconds are converted to seconds; the interval counts toward elapsed only while
            // running.
            elapsed += seconds;
            // speed / 100 gives km/h, and dividing by 3.6 gives m/s: at 800, each second adds
            // about 2.22 m.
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
        // The ramp angle comes from the incline as a grade: 50 (5.0 %) gives atan(0.05) ≈ 2.86
        // degrees, which is sent as 29.
        int angle = (int) Math.round(Math.toDegrees(Math.atan(incline / 1000.0)) * 10);
        int seconds = (int) elapsed;
        // Every field is little-endian, and the distance takes three bytes.
        return new byte[] {0x0c, 0x04, (byte) speed, (byte) (speed >> 8),
                (byte) metres, (byte) (metres >> 8), (byte) (metres >> 16),
                (byte) incline, (byte) (incline >> 8), (byte) angle, (byte) (angle >> 8),
                (byte) seconds, (byte) (seconds >> 8)};
    }

    /**
     * Flags 0x0874 (instantaneous cadence, total distance, resistance level, instantaneous power,
     * elapsed time); instantaneous speed 0.01 km/h; cadence 0.5 rpm; total distance m (u24);
     * resistance level; power W; elapsed time s.
     */
    private byte[] indoorBikeData() {
        advance();
        // Cadence is sent in units of 0.5 rpm, so 80 rpm goes out as 160.
        int cadence = cadence() * 2;
        int metres = (int) distance;
        // The level is kept in tenths but sent in whole units: 100 is sent as 10.
        int resistance = level / 10;
        int watts = watts();
        int seconds = (int) elapsed;
        return new byte[] {0x74, 0x08, (byte) speed, (byte) (speed >> 8), (byte) cadence, (byte) (cadence >> 8),
                (byte) metres, (byte) (metres >> 8), (byte) (metres >> 16), (byte) resistance, (byte) (resistance >> 8),
                (byte) watts, (byte) (watts >> 8), (byte) seconds, (byte) (seconds >> 8)};
    }

    /**
     * Flags 0x03 (wheel and crank revolution data); cumulative wheel revolutions (u32) and the time of
     * the last one; cumulative crank revolutions (u16) and the time of the last one; times in 1/1024 s
     * of the ride.
     */
    private byte[] cscMeasurement() {
        // Counts whole wheel turns so far: 100 m / 2.096 ≈ 47.7, which gives 47.
        long wheels = (long) (distance / WHEEL_METRES);
        // The last whole turn came before now by the time needed to cover the leftover distance at
        // the current speed (speed / 360 in m/s). For example, 47 turns leave 1.488 m, which at
        // 6.93 m/s is about 0.21 s.
        int wheelTime = (int) Math.round((elapsed - (distance - wheels * WHEEL_METRES) / (speed / 360.0)) * 1024);
        // Crank turns at 80 rpm come to 4/3 a second, so 30 s gives 40.
        int cranks = (int) (elapsed * RIDER_CADENCE / 60);
        // Each crank turn takes 0.75 s, so 40 turns end at 30 s, which is 30720 in units of 1/1024
        // s.
        int crankTime = (int) Math.round(cranks * 60.0 / RIDER_CADENCE * 1024);
        return new byte[] {0x03, (byte) wheels, (byte) (wheels >> 8), (byte) (wheels >> 16), (byte) (wheels >> 24),
                (byte) wheelTime, (byte) (wheelTime >> 8), (byte) cranks, (byte) (cranks >> 8),
                (byte) crankTime, (byte) (crankTime >> 8)};
    }
}
