/*
 * Uses Robolectric's Bluetooth shadows to check that calling connect without an address on
 * NlsBleService retries the device it was last given. The service connects by address, the
 * connection fails with GATT status 133, and then connect is called with no argument. Two GATT
 * clients must then exist on that same device.
 */
package com.quamelia.einstein.Comm.BLE;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NlsBleServiceTest {

    @Test
    public void connectWithoutAddressReconnectsToTheLastDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter is switched on before any device is looked up or connected.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:77");
        NlsBleService service = Robolectric.buildService(NlsBleService.class).create().get();
        service.connect(device.getAddress());
        // Idling the main looper runs whatever the service posted there for the connect.
        shadowOf(Looper.getMainLooper()).idle();
        // the first attempt fails (GATT error 133), leaving the service disconnected
        shadowOf(device).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        service.connect();
        shadowOf(Looper.getMainLooper()).idle();

        // Two clients on the same device, one per connect call, show that the call without an
        // address reused the earlier address.
        assertEquals(2, shadowOf(device).getBluetoothGatts().size());
    }
}
