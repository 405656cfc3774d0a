/*
 * Connects NlsFtmsBleService to a shadowed device whose FTMS service holds a control point
 * characteristic, then checks the bytes each control call writes. Order matters: the service
 * connects first, the shadow GATT gains the service before the simulated connection so discovery
 * that follows can see it, and the main looper is idled after each step so queued work finishes
 * before writes are inspected.
 */
package com.quamelia.einstein.Comm.BLE;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The FTMS service of the IC SE and MY21 bikes writes their control requests to the FTMS control
 * point 0x2AD9 of the connected bike.
 */
@RunWith(RobolectricTestRunner.class)
public class NlsFtmsBleServiceControlTest {

    /**
     * Expands a 16-bit Bluetooth id into its full 128-bit UUID on the Bluetooth base UUID.
     */
    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    @Test
    public void controlRequestsGoToTheControlPoint() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:66");
        NlsFtmsBleService service = Robolectric.buildService(NlsFtmsBleService.class).create().get();
        service.connect(device.getAddress());
        // Runs work posted by connect so a GATT object exists for the shadow lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGattService ftms = new BluetoothGattService(uuid16(0x1826), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(uuid16(0x2ad9),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        // 0x2902 is the client characteristic configuration descriptor, which lets indications on
        // the control point be switched on.
        controlPoint.addDescriptor(new BluetoothGattDescriptor(uuid16(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
        ftms.addCharacteristic(controlPoint);
        // The first GATT opened for the device is the one connect created.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(ftms);
        // Connecting only now means the service is already in place when discovery runs.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        service.requestControl();
        // Request control is op code 0x00 with no parameters. Only the latest write is kept, so
        // each check must directly follow its call.
        assertArrayEquals(new byte[]{0x00}, shadowOf(gatt).getLatestWrittenBytes());
        // a level goes out in 0.1 steps (7 -> 70), little endian after op code 0x04
        service.setResistance(7);
        assertArrayEquals(new byte[]{0x04, 0x46, 0x00}, shadowOf(gatt).getLatestWrittenBytes());
        // a power target goes out in watts as given (op code 0x05)
        service.setPowerTarget(300);
        // 300 = 0x012C, so the low byte 0x2C goes before 0x01.
        assertArrayEquals(new byte[]{0x05, 0x2c, 0x01}, shadowOf(gatt).getLatestWrittenBytes());
    }
}
