/*
 * Specializes the FTMS base service: it looks for the FTMS service among the connected device's
 * GATT services and reads one characteristic in it, and it adds three characteristic UUIDs to the
 * inherited streaming list.
 */
package com.quamelia.einstein.Comm.BLE;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.List;

/**
 * Specific class for working with FTMS services
 */
public class BasicFtmsBleService extends FtmsBleService {

    @Override
    public void getFtmsFeatures() {
        // Services are looked up by the device address, so without a connected device the method
        // logs and returns without issuing any read.
        if (mConnectedDevice == null) {
            Log.e(TAG, "Error getting FTMS features - connected device null!");
            return;
        }
        List<BluetoothGattService> gattServices = getSupportedGattServices(mConnectedDevice.getAddress());
        // The labeled break leaves both loops at the first matching characteristic, so at most one
        // read is issued even if several services match.
        serviceLoop:
        for (BluetoothGattService gattService : gattServices) {
            if (gattService.getUuid().toString().equals("00001826-0000-1000-8000-00805f9b34fb")) {

                for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                    if (gattCharacteristic.getUuid().toString().equals("00002acc-0000-1000-8000-00805f9b34fb")) {
                        readCharacteristic("00002acc-0000-1000-8000-00805f9b34fb");
                        break serviceLoop;
                    }
                }
            }
        }
    }

    /**
     * Registers nothing; this subclass has no custom characteristics.
     */
    @Override
    protected void initCustomCharacteristics() {

    }

    @Override
    protected void initStreamingCharacteristics() {
        // Each contains check keeps the list free of duplicates if this method runs more than
        // once.
        if (!mStreamingCharacteristics.contains("00002ad2-0000-1000-8000-00805f9b34fb")) {
            mStreamingCharacteristics.add("00002ad2-0000-1000-8000-00805f9b34fb");
        }
        if (!mStreamingCharacteristics.contains("00002a5b-0000-1000-8000-00805f9b34fb")) {
            mStreamingCharacteristics.add("00002a5b-0000-1000-8000-00805f9b34fb");
        }
        if (!mStreamingCharacteristics.contains("00002a37-0000-1000-8000-00805f9b34fb")) {
            mStreamingCharacteristics.add("00002a37-0000-1000-8000-00805f9b34fb");
        }
    }
}
