/*
 * Plays a heart-rate strap on the host: advertisement() and services() describe it to the app, and
 * a subscription to the measurement starts a one-second schedule of beat() notifications that
 * reset() stops. The rate follows the time since that subscription, so each subscription after a
 * reset starts the rise again from 95 bpm.
 */
package com.quamelia.evritix.host;

import android.bluetooth.BluetoothGattService;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

/**
 * Host stand-in for a heart-rate strap, "HR Strap" (F0:0D:00:00:18:0D): it advertises the Heart
 * Rate service (0x180D) with its name, and its GATT table holds Heart Rate Measurement (0x2A37,
 * notify) and Body Sensor Location (0x2A38: chest). Once the app subscribes to the measurement, it
 * notifies a heart rate every second (8-bit value, flags 0), which rises from 95 towards 145 bpm over
 * the minutes after the subscription and moves a few beats with each breath. Registered as a
 * Robolectric plugin; Bluetooth is on (FtmsTreadmillStandIn).
 */
public final class HeartRateStrapStandIn extends BlePeripheral {

    public static final String ADDRESS = "F0:0D:00:00:18:0D";
    public static final String NAME = "HR Strap";

    private static final UUID HEART_RATE = uuid16(0x180d);
    private static final UUID MEASUREMENT = uuid16(0x2a37);

    private ScheduledFuture<?> beats;
    private long since;

    public HeartRateStrapStandIn() {
        super(ADDRESS, NAME, 45);
    }

    /** Flags; the Heart Rate service UUID; the name. */
    @Override
    byte[] advertisement() {
        return named(new byte[] {2, 0x01, 0x06, 3, 0x03, 0x0d, 0x18}, NAME);
    }

    @Override
    List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(HEART_RATE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(notifying(MEASUREMENT));
        service.addCharacteristic(readable(uuid16(0x2a38), new byte[] {1}));
        return Collections.singletonList(service);
    }

    @Override
    synchronized void reset() {
        if (beats != null) beats.cancel(false);
        beats = null;
    }

    @Override
    synchronized void subscribed(UUID characteristic) {
        // A second subscription while beats run is ignored, so the rise does not restart and no
        // second schedule is added.
        if (!MEASUREMENT.equals(characteristic) || beats != null) return;
        since = System.nanoTime();
        beats = every(1000, this::beat);
    }

    private void beat() {
        double minutes = (System.nanoTime() - since) / 60e9;
        // At zero minutes this gives 145 − 50 + 0 = 95; at three minutes it gives 145 − 50/e ≈
        // 126.6 before the breath term. The sine takes elapsed seconds over four, so it repeats
        // about every 25 s and adds at most ±3. That keeps bpm between 92 and 148, which fits the
        // single byte; values above 127 become negative Java bytes but keep their unsigned bits.
        int bpm = (int) Math.round(145 - 50 * Math.exp(-minutes / 3) + 3 * Math.sin(minutes * 60 / 4));
        notify(HEART_RATE, MEASUREMENT, new byte[] {0, (byte) bpm});
    }
}
