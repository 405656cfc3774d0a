package com.quamelia.einstein.Comm.BLE;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data Structure defining connected devices
 */
class ConnectedDevice {
    private String mAddress;
    private HashMap<String, BluetoothGattCharacteristic> characteristicHashMap = null;
    private ArrayList<BluetoothGattService> mGattServices;
    private BluetoothGatt mGatt = null;


    public ConnectedDevice() {
        mAddress = "";
        mGattServices = new ArrayList<BluetoothGattService>();
    }

    public BluetoothGatt gatt() {
        return mGatt;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * Pull a characteristic from the connected device
     * This  will first attempt to grab the characteristic from a local map
     * If not available in the map it will be retrieved from the list of services. Exception is if the requested characteristic is not found
     *
     * @param uuid characteristic identifier
     * @return BluetoothGattCharacteristic The requested characteristic
     */
    public synchronized BluetoothGattCharacteristic getCharacteristic(String uuid) {
        // This throws NullPointerException if setGatt has not been called yet, because the map is
        // only created there.
        if (!characteristicHashMap.containsKey(uuid)) {
            Log.w("Connected Devices", uuid + " not in original map");
            for (BluetoothGattService service : mGattServices) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    // matches treats the uuid as a regular expression; the hyphens and hex digits
                    // of a UUID match literally.
                    if (characteristic.getUuid().toString().matches(uuid)) {
                        characteristicHashMap.put(uuid, characteristic);
                    }
                }
            }
        }

        // Throws instead of returning null, so callers must handle an unknown UUID.
        if (!characteristicHashMap.containsKey(uuid)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Characteristic: " + uuid + " not part of these services: ");
            for (BluetoothGattService gattService : mGattServices) {
                sb.append(gattService.getUuid().toString() + " ");
            }
            throw new RuntimeException(sb.toString());
        }
        return characteristicHashMap.get(uuid);

    }

    //Check to see if any services in this gatt profile are usefull to us.
    //Every characteristic is added to our hashmap; matching services are kept.
    //If no profile services match then return false, otherwize return true.
    public synchronized boolean setGatt(BluetoothGatt gatt) {
        mGatt = gatt;
        mAddress = gatt.getDevice().getAddress();
        // The map is rebuilt on each call, but mGattServices is not cleared, so repeated calls add
        // services again.
        characteristicHashMap = new HashMap<>();
        boolean profileMatch = false;


        for (BluetoothGattService gattService : gatt.getServices()) {
            Log.d("ConnectedDevice", "Service: " + gattService.getUuid().toString());
            for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                Log.d("ConnectedDevice", "Characteristic: " + gattCharacteristic.getUuid().toString());
            }
            // used to filter out unwanted services such as battery service and unknown services
            if (gattService.getUuid().toString().matches("bd0300bb-29f6-4c86-8491-d6615a412410") ||
                    gattService.getUuid().toString().matches("4d1dc43d-77f1-4377-a894-11f0748bc91c") ||
                    gattService.getUuid().toString().matches("bd0300bb-29f6-4c86-8491-d6615a412410") ||
                    gattService.getUuid().toString().matches("3dbe1a79-9315-48cd-8d95-2decc21c2938") ||
                    gattService.getUuid().toString().matches("8e81829a-7573-4783-9905-4f42b2bc5503") ||
                    gattService.getUuid().toString().matches("edff9e80-cad7-11e5-ab63-0002a5d5c51b") ||
                    gattService.getUuid().toString().matches("b5c78780-cad7-11e5-b9f8-0002a5d5c51b") ||
                    gattService.getUuid().toString().matches("ae63b249-420a-44df-97ee-27e7456f6b0f") ||
                    gattService.getUuid().toString().matches("00001816-0000-1000-8000-00805f9b34fb") ||
                    gattService.getUuid().toString().matches("00001826-0000-1000-8000-00805f9b34fb") || // FTMS
                    gattService.getUuid().toString().matches("0000180a-0000-1000-8000-00805f9b34fb") ||
                    gattService.getUuid().toString().matches("15b7bf49-1693-481e-b877-69d33ce6bafa") ||
                    gattService.getUuid().toString().matches("b1216c2e-464e-4c46-b2b4-0b5c8eb23dae") ||
                    gattService.getUuid().toString().matches("ebbe6870-d00a-4bf4-bb79-63b35bf4c6b5")
                    ) {
                Log.d("ConnectedDevice", "Adding service");
                mGattServices.add(gattService);
                profileMatch = true;
            }
            // Update the hashmap of characteristics
            for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                String uuid = gattCharacteristic.getUuid().toString();
                // When two services share a characteristic UUID, the first service seen wins.
                if (!characteristicHashMap.containsKey(uuid)) {
                    characteristicHashMap.put(uuid, gattCharacteristic);
                }
            }
        }
        return profileMatch;
    }
}
