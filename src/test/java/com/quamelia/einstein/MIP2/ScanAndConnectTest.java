/*
 * Runs the scan and connect path against Robolectric's shadow Bluetooth stack. A fake
 * advertisement is fed to the shadow LE scanner, NlsScanner matches it to the requested product
 * ids, MIPConsoleFactory turns the result into a console, and the console's connect call drives a
 * shadow GATT through discovery until the reported state is connected. The scan helper serves two
 * tests: a bike test that follows the result to a connected FTMS service, and a treadmill test
 * that only checks the right product is picked among several requested ids.
 */
package com.quamelia.einstein.MIP2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import com.quamelia.einstein.Comm.BLE.BasicFtmsBleService;
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.C6_2;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Scanner.NlsScanCallback;
import com.quamelia.einstein.MIP2.Scanner.NlsScanner;
import com.quamelia.einstein.MIP2.Scanner.ScanData;
import com.quamelia.evritix.AppPartsKt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanAndConnectTest {

    /**
     * Expands a 16-bit Bluetooth id into its 128-bit UUID on the Bluetooth base UUID.
     */
    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    /** Advertisement of a console (a C6 bike is "IC Bike"): its name and the FTMS service 0x1826. */
    private static ScanRecord advertisement(String advertisedName) {
        // Raw advertising data: each structure is a length byte counting the type and data, then
        // the type, then the data.
        byte[] name = advertisedName.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(name.length + 1);
        // Type 0x09 is the complete local name.
        adv.write(0x09);
        adv.write(name, 0, name.length);
        // Second structure: length 3 covers type 0x03, the complete list of 16-bit service UUIDs,
        // plus one two-byte UUID.
        adv.write(3);
        adv.write(0x03);
        // UUID 0x1826 is written low byte first.
        adv.write(0x26);
        adv.write(0x18);
        return ScanRecord.parseFromBytes(adv.toByteArray());
    }

    /** The consoles of [ids] that a scan reports while [device] advertises as [advertisedName]. */
    private static List<ScanData> scan(BluetoothDevice device, String advertisedName, NlsProductID... ids) {
        // The result is queued on the shadow scanner so the scan started below reports it.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, advertisement(advertisedName), -60, 0));
        List<ScanData> found = new ArrayList<>();
        // NlsScanner keeps the first scanner it gets; Robolectric gives each test a new adapter
        ReflectionHelpers.setStaticField(NlsScanner.class, "mBleScanner", null);
        // Clearing the static field makes scan fetch the current adapter's scanner, the one
        // holding the queued result.
        NlsScanner.scan(RuntimeEnvironment.getApplication(), new NlsScanCallback() {
            @Override
            public void onScanResult(ScanData scanData) {
                found.add(scanData);
            }
        }, false, ids);
        // found is returned right away, so the result must already have been delivered by the time
        // scan returns.
        NlsScanner.stopScan();
        return found;
    }

    /**
     * A minimal FTMS service: the indoor bike data characteristic with notify and its
     * configuration descriptor, enough for the connect path to finish.
     */
    private static BluetoothGattService ftmsService() {
        BluetoothGattService service = new BluetoothGattService(uuid16(0x1826), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic bikeData = new BluetoothGattCharacteristic(uuid16(0x2ad2),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        bikeData.addDescriptor(new BluetoothGattDescriptor(uuid16(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(bikeData);
        return service;
    }

    @Test
    public void scannedC6BikeConnectsThroughTheFtmsService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // Only one product id is requested, and the advertised name must map to it.
        List<ScanData> found = scan(device, "IC Bike", NlsProductID.NLS_C6_CONSOLE);
        assertEquals(1, found.size());
        ScanData scanData = found.get(0);
        assertEquals(NlsProductID.NLS_C6_CONSOLE, scanData.productId);

        // The console binds BasicFtmsBleService: the host creates it and hands back its binder (host/BoundServices)
        C6_2 console = (C6_2) MIPConsoleFactory.create(app, scanData);
        List<BleConnectionState> states = new ArrayList<>();
        // Every state is appended in order, so the first and last entries can be checked
        // separately.
        console.connectToConsole(scanData, (ConnectionCallback<BleConnectionState>) states::add);
        // Runs the bind and connect work posted to the main looper, so a GATT exists for the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service is added before the connection change, so the discovery that follows sees
        // it.
        shadowOf(gatt).addDiscoverableService(ftmsService());
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // the connection manager's thread reports the MTU 1.5 s (of SystemClock) after discovery
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // that thread may start its timer only after that (a loaded machine is slower)
        AppPartsKt.waitFor(10, () -> !states.isEmpty() && states.get(states.size() - 1) == BleConnectionState.NLS_CONNECTED);

        // Connecting is reported first, before any GATT event.
        assertEquals(BleConnectionState.NLS_CONNECTING, states.get(0));
        assertEquals(BleConnectionState.NLS_CONNECTED, states.get(states.size() - 1));
        // commService is cast to the concrete FTMS service the console bound; its own flag must
        // agree with the reported state.
        assertTrue(((BasicFtmsBleService) console.commService).isConnected());
    }

    @Test
    public void scanForTheTreadmillsFindsABxt318Console() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:66");
        // Three treadmill ids are requested, and the advertised name must match just one of them.
        List<ScanData> found = scan(device, "BXT318",
                NlsProductID.NLS_BXT318_CONSOLE, NlsProductID.NLS_BXT218_CONSOLE, NlsProductID.NLS_BXT118_CONSOLE);

        // The device is reported once, for the id its name matches, not once for each requested
        // id.
        assertEquals(1, found.size());
        assertEquals(NlsProductID.NLS_BXT318_CONSOLE, found.get(0).productId);
    }
}
