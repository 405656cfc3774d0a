/*
 * Finds fitness consoles over Bluetooth LE and reports each one to the caller's NlsScanCallback as
 * a ScanData. scan stores the callback and context in static fields, then either hands the request
 * to FakeScanThread or builds one ScanFilter per requested product and starts a low-latency scan;
 * on a set of display models it reports fixed ScanData objects at once instead. Each result is
 * matched against productFilterMap by advertised name, then by service UUID. The entry's console
 * type picks the decoder that reads the connection state from the manufacturer data. All state is
 * static, so one scan runs at a time, and stopScan ends it.
 */
package com.quamelia.einstein.MIP2.Scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator.FakeScanThread;
import com.quamelia.einstein.MIP2.Constants.NlsConnectableState;
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Can be called always.  Decides whether leScan or shim based on boolean
 */
public class NlsScanner {

    private static String TAG = "NlsScanner";

    /**
     * Advertised device names. Products keyed by name rather than by a 128-bit service UUID are
     * matched against these, and scanLE turns them into device-name filters.
     */
    private static final String ADV_NAME_C6 = "IC Bike";
    private static final String ADV_NAME_SCH190 = "SCH_190U";
    private static final String ADV_NAME_SCH290 = "SCH_290R";
    private static final String ADV_NAME_SCH490 = "SCH_490";
    private static final String ADV_NAME_SCH590 = "SCH_590E";
    private static final String ADV_NAME_SCH490_LEGACY = "SCH_490U";
    public static final String ADV_NAME_MAX_SE = "QMSE";
    public static final String ADV_NAME_IC_SE   = "ICSE";
    public static final String ADV_NAME_GI_SCH190 = "SCH_190G";
    public static final String ADV_NAME_GI_SCH290 = "SCH_290G";
    public static final String ADV_NAME_GI_SCH490 = "SCH_490G";
    public static final String ADV_NAME_GI_SCH590 = "SCH_590G";
    public static final String ADV_NAME_GI_MAX_SE = "QMSEG";
    public static final String ADV_NAME_GI_IC_BIKE_SE   = "ICSEG";

    /**
     * Context and callback stored by the last call to scan that did not take the canned path;
     * mContext is read only by stopScan.
     */
    private static Context mContext;
    private static NlsScanCallback mNlsScanCallback;
    private static volatile ScanData mScanData;

    // 8 bit flag value indicating whether console is available or not for connection
    private static int LEGACY_READY_TO_CONNECT_BIT_MASK = 0x80;
    /**
     * getLegacyConnectableState tests this bit on the second-to-last manufacturer-data byte, and
     * tests the 0x80 bit on the last byte.
     */
    private static int LEGACY_IN_WORKOUT_BIT_MASK = 0x10;
    /**
     * These three are tested on the second-to-last byte by getUCBConnectableState. BOOTING sets
     * bits 0 and 2, so both must be set: 0x05 and 0x07 report booting, 0x01 does not.
     */
    private static int IN_WORKOUT_BIT_MASK = 0x02;
    private static int ALREADY_CONNECTED_BIT_MASK = 0x01;
    private static int BOOTING = 0x05;

    /**
     * Console types stored in Product.consoleType. onScanResult sends UCB1 and UCB2 to the UCB
     * decoder, FTMS to the FTMS decoder, and LEGACY, by falling through, to the legacy decoder.
     */
    private static int UCB1 = 0,
                UCB2  = 2;
    private static int LEGACY  = 1 ,
                FTMS     = 3;

    /**
     * Values of the two low bits of the last FTMS manufacturer-data byte, taken with the 0x03
     * mask; the remaining value, 0, is read as ready.
     */
    private static final int FTMS_CONN_STATE_IN_WORKOUT = 1,
                        FTMS_CONN_STATE_ALREADY_CONNECTED = 2,
                        FTMS_CONN_STATE_AVAILABLE = 3,
                        FTMS_CONN_STATE_BIT_MASK = 0x03;

    private static final String SL_REQUEST_BT_MAC_ADDRESS       = "com.quamelia.systemlauncher.SL_REQUEST_BT_MAC_ADDRESS";
    private static final String SL_RESPONSE_BT_MAC_ADDRESS      = "com.quamelia.systemlauncher.SL_RESPONSE_BT_MAC_ADDRESS";
    private static final String BT_MAC_ADDRESS                  = "SL_RESPONSE_BT_MAC_ADDRESS_VALUE";
    private static final String SL_REQUEST_WIFI_MAC_ADDRESS     = "com.quamelia.systemlauncher.SL_REQUEST_WIFI_MAC_ADDRESS";
    private static final String SL_RESPONSE_WIFI_MAC_ADDRESS    = "com.quamelia.systemlauncher.SL_RESPONSE_WIFI_MAC_ADDRESS";
    private static final String WIFI_MAC_ADDRESS                = "SL_RESPONSE_WIFI_MAC_ADDRESS_VALUE";

    /**
     * One console entry. uuidString holds either a service UUID or an advertised name, which
     * scanLE tells apart by length, and consoleType picks the connection-state decoder.
     */
    private static class Product {
        public String uuidString;
        public NlsProductID nlsProductID;
        public int consoleType;

        public Product (String uuid, NlsProductID nlsProductID, int consoleType ) {
            this.uuidString = uuid;
            this.nlsProductID = nlsProductID;
            this.consoleType = consoleType;
        }
    }

    /**
     * Each product is put under two keys: the UUID or advertised name it is matched by in scan
     * results, and its NlsProductID name, which scanLE looks up to build a filter. Enum-name keys
     * are put more than once and HashMap keeps the last put. For example NLS_C10_CONSOLE.name()
     * resolves to the C9C10 entry and NLS_SCH_490_CONSOLE.name() to the SCH_590G entry, while each
     * matching key keeps its own entry.
     */
    private static final HashMap<String, Product> productFilterMap = new HashMap<String, Product>() {{
        put("fec83ea2-521f-4e89-8792-a1574dc4f0fc", new Product("fec83ea2-521f-4e89-8792-a1574dc4f0fc", NlsProductID.NLS_C10_CONSOLE, UCB2));
        put(NlsProductID.NLS_C10_CONSOLE.name(), new Product("fec83ea2-521f-4e89-8792-a1574dc4f0fc", NlsProductID.NLS_C10_CONSOLE, UCB2));

        put("bd0300bb-29f6-4c86-8491-d6615a412410", new Product("bd0300bb-29f6-4c86-8491-d6615a412410", NlsProductID.NLS_M6_CONSOLE, UCB1));
        put(NlsProductID.NLS_M6_CONSOLE.name(), new Product("bd0300bb-29f6-4c86-8491-d6615a412410", NlsProductID.NLS_M6_CONSOLE, UCB1));

        put("4d1dc43d-77f1-4377-a894-11f0748bc91c", new Product("4d1dc43d-77f1-4377-a894-11f0748bc91c", NlsProductID.NLS_M8_CONSOLE, UCB1));
        put(NlsProductID.NLS_M8_CONSOLE.name(), new Product("4d1dc43d-77f1-4377-a894-11f0748bc91c", NlsProductID.NLS_M8_CONSOLE, UCB1));

        put("C9C10", new Product("C9C10", NlsProductID.NLS_C10_CONSOLE, UCB2));
        put(NlsProductID.NLS_C10_CONSOLE.name(), new Product("C9C10", NlsProductID.NLS_C10_CONSOLE, UCB2));

        put("BXT318", new Product("BXT318", NlsProductID.NLS_BXT318_CONSOLE, UCB2));
        put(NlsProductID.NLS_BXT318_CONSOLE.name(), new Product("BXT318", NlsProductID.NLS_BXT318_CONSOLE, UCB2));

        put("BXT218", new Product("BXT218", NlsProductID.NLS_BXT218_CONSOLE, UCB2));
        put(NlsProductID.NLS_BXT218_CONSOLE.name(), new Product("BXT218", NlsProductID.NLS_BXT218_CONSOLE, UCB2));

        put("BXT118", new Product("BXT118", NlsProductID.NLS_BXT118_CONSOLE, UCB2));
        put(NlsProductID.NLS_BXT118_CONSOLE.name(), new Product("BXT118", NlsProductID.NLS_BXT118_CONSOLE, UCB2));


        put("b5c78780-cad7-11e5-b9f8-0002a5d5c51b", new Product("b5c78780-cad7-11e5-b9f8-0002a5d5c51b", NlsProductID.NLS_T116_226_CONSOLE, LEGACY));
        put(NlsProductID.NLS_T116_226_CONSOLE.name(), new Product("b5c78780-cad7-11e5-b9f8-0002a5d5c51b", NlsProductID.NLS_T116_226_CONSOLE, LEGACY));

        put("edff9e80-cad7-11e5-ab63-0002a5d5c51b", new Product("edff9e80-cad7-11e5-ab63-0002a5d5c51b", NlsProductID.NLS_T216_326_CONSOLE, LEGACY));
        put(NlsProductID.NLS_T216_326_CONSOLE.name(), new Product("edff9e80-cad7-11e5-ab63-0002a5d5c51b", NlsProductID.NLS_T216_326_CONSOLE, LEGACY));

        put(ADV_NAME_C6, new Product(ADV_NAME_C6, NlsProductID.NLS_C6_CONSOLE, LEGACY));
        put(NlsProductID.NLS_C6_CONSOLE.name(), new Product(ADV_NAME_C6, NlsProductID.NLS_C6_CONSOLE, LEGACY));

        put("15b7bf49-1693-481e-b877-69d33ce6bafa", new Product("15b7bf49-1693-481e-b877-69d33ce6bafa", NlsProductID.NLS_T6_CONSOLE, LEGACY));
        put(NlsProductID.NLS_T6_CONSOLE.name(), new Product("15b7bf49-1693-481e-b877-69d33ce6bafa", NlsProductID.NLS_T6_CONSOLE, LEGACY));

        put("b1216c2e-464e-4c46-b2b4-0b5c8eb23dae", new Product("b1216c2e-464e-4c46-b2b4-0b5c8eb23dae", NlsProductID.NLS_T128_CONSOLE, LEGACY));
        put(NlsProductID.NLS_T128_CONSOLE.name(), new Product("b1216c2e-464e-4c46-b2b4-0b5c8eb23dae", NlsProductID.NLS_T128_CONSOLE, LEGACY));

        put("3dbe1a79-9315-48cd-8d95-2decc21c2938", new Product("3dbe1a79-9315-48cd-8d95-2decc21c2938", NlsProductID.NLS_SCH_190_CONSOLE, UCB2));
        put(NlsProductID.NLS_SCH_190_CONSOLE.name(), new Product("3dbe1a79-9315-48cd-8d95-2decc21c2938", NlsProductID.NLS_SCH_190_CONSOLE, UCB2));

        put("ebbe6870-d00a-4bf4-bb79-63b35bf4c6b5", new Product("ebbe6870-d00a-4bf4-bb79-63b35bf4c6b5", NlsProductID.NLS_BXT8_CONSOLE, LEGACY));
        put(NlsProductID.NLS_BXT8_CONSOLE.name(), new Product("ebbe6870-d00a-4bf4-bb79-63b35bf4c6b5", NlsProductID.NLS_BXT8_CONSOLE, LEGACY));

        put(ADV_NAME_SCH190, new Product(ADV_NAME_SCH190, NlsProductID.NLS_SCH_190_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_190_CONSOLE.name(), new Product(ADV_NAME_SCH190, NlsProductID.NLS_SCH_190_CONSOLE, FTMS));

        put(ADV_NAME_SCH290, new Product(ADV_NAME_SCH290, NlsProductID.NLS_SCH_290_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_290_CONSOLE.name(), new Product(ADV_NAME_SCH290, NlsProductID.NLS_SCH_290_CONSOLE, FTMS));

        put(ADV_NAME_GI_SCH190, new Product(ADV_NAME_GI_SCH190, NlsProductID.NLS_SCH_190_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_190_CONSOLE.name(), new Product(ADV_NAME_GI_SCH190, NlsProductID.NLS_SCH_190_CONSOLE, FTMS));

        put(ADV_NAME_GI_SCH290, new Product(ADV_NAME_GI_SCH290, NlsProductID.NLS_SCH_290_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_290_CONSOLE.name(), new Product(ADV_NAME_GI_SCH290, NlsProductID.NLS_SCH_290_CONSOLE, FTMS));

        put(ADV_NAME_SCH490, new Product(ADV_NAME_SCH490, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_490_CONSOLE.name(), new Product(ADV_NAME_SCH490, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));

        put(ADV_NAME_SCH490_LEGACY, new Product(ADV_NAME_SCH490_LEGACY, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_490_CONSOLE.name(), new Product(ADV_NAME_SCH490_LEGACY, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));

        put(ADV_NAME_SCH590, new Product(ADV_NAME_SCH590, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_490_CONSOLE.name(), new Product(ADV_NAME_SCH590, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));

        put(ADV_NAME_GI_SCH490, new Product(ADV_NAME_GI_SCH490, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_490_CONSOLE.name(), new Product(ADV_NAME_GI_SCH490, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));

        put(ADV_NAME_GI_SCH590, new Product(ADV_NAME_GI_SCH590, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));
        put(NlsProductID.NLS_SCH_490_CONSOLE.name(), new Product(ADV_NAME_GI_SCH590, NlsProductID.NLS_SCH_490_CONSOLE, FTMS));

        put(ADV_NAME_MAX_SE, new Product(ADV_NAME_MAX_SE, NlsProductID.NLS_MAX_SE_CONSOLE, FTMS));
        put(NlsProductID.NLS_MAX_SE_CONSOLE.name(), new Product(ADV_NAME_MAX_SE, NlsProductID.NLS_MAX_SE_CONSOLE, FTMS));

        put(ADV_NAME_IC_SE, new Product(ADV_NAME_IC_SE, NlsProductID.NLS_IC_SE_CONSOLE, FTMS));
        put(NlsProductID.NLS_IC_SE_CONSOLE.name(), new Product(ADV_NAME_IC_SE, NlsProductID.NLS_IC_SE_CONSOLE, FTMS));

        put(ADV_NAME_GI_MAX_SE, new Product(ADV_NAME_GI_MAX_SE, NlsProductID.NLS_MAX_SE_CONSOLE, FTMS));
        put(NlsProductID.NLS_MAX_SE_CONSOLE.name(), new Product(ADV_NAME_GI_MAX_SE, NlsProductID.NLS_MAX_SE_CONSOLE, FTMS));

        put(ADV_NAME_GI_IC_BIKE_SE, new Product(ADV_NAME_GI_IC_BIKE_SE, NlsProductID.NLS_IC_SE_CONSOLE, FTMS));
        put(NlsProductID.NLS_IC_SE_CONSOLE.name(), new Product(ADV_NAME_GI_IC_BIKE_SE, NlsProductID.NLS_IC_SE_CONSOLE, FTMS));

    }};

    /**
     * Callers reach this only after isEvritixDevice, which has already rejected a null scan
     * record.
     */
    private static ScanData createScanData(Product product, ScanResult scanResult, NlsConnectableState connectableState) {
        // The address goes through String.valueOf, and the name is null when the record advertises
        // none; the manufacturer is always NLS_EVRITIX.
        return new ScanData(product.nlsProductID, NlsManufacturerId.NLS_EVRITIX, scanResult.getRssi(), String.valueOf(scanResult.getDevice().getAddress()),
                scanResult.getScanRecord().getDeviceName(), connectableState);
    }

    /**
     * Reads only the first manufacturer-data entry and decodes the two low bits of its last byte.
     * Example: a last byte of 0x06 gives 0x06 & 0x03 = 2, already connected; 0x07 gives 3, ready;
     * 0x04 gives 0, which falls to the default and is also ready. A missing record, empty data or
     * a zero-length array keeps the ready default.
     */
    private static NlsConnectableState getFTMSConnectableState(ScanResult result) {
        NlsConnectableState connectableState = NlsConnectableState.NLS_CON_READY;
        if (isScanRecordNull(result)) {
            return connectableState;
        }
        SparseArray<byte[]> manufacturerData = result.getScanRecord().getManufacturerSpecificData();

        // SparseArray keeps keys sorted, so valueAt(0) is the entry with the lowest manufacturer
        // ID.
        byte[] data = manufacturerData.valueAt(0);
        if (data != null && data.length >= 1) {
            for(int i = 0; i < data.length; i++) {
                // Each payload byte is logged on its own debug line before decoding.
                Log.d(TAG, Byte.toString(data[i]));
            }
            // Only the last byte is read, so any payload of at least one byte decodes the same
            // way.
            int connectionState = data[data.length -1] & FTMS_CONN_STATE_BIT_MASK;
            switch (connectionState) {
                case FTMS_CONN_STATE_AVAILABLE:
                    connectableState = NlsConnectableState.NLS_CON_READY;
                    break;
                case FTMS_CONN_STATE_IN_WORKOUT:
                    connectableState = NlsConnectableState.NLS_CON_NOT_READY_IN_WORKOUT;
                    break;
                case FTMS_CONN_STATE_ALREADY_CONNECTED:
                    connectableState = NlsConnectableState.NLS_CON_NOT_READY_CONNECTED;
                    break;
                default:
                    connectableState = NlsConnectableState.NLS_CON_READY;
                    break;
            }
        }
        return connectableState;
    }

    /**
     * Unlike the other decoders, this walks every manufacturer-data entry in key order and lets
     * the first one with at least two bytes decide. Shorter entries are skipped, and if none
     * qualifies, or there is no data, the console counts as ready.
     */
    private static NlsConnectableState getLegacyConnectableState(ScanResult result) {
        if (isScanRecordNull(result)) {
            return NlsConnectableState.NLS_CON_READY;
        }
        SparseArray<byte[]> manufacturerData = result.getScanRecord().getManufacturerSpecificData();

        byte[] data;
        for (int i = 0; i < manufacturerData.size(); i++) {
            data = manufacturerData.get(manufacturerData.keyAt(i));
            if (data != null && data.length >= 2) {
                // The in-workout bit wins over the ready bit. Example: trailing bytes 0x10, 0x80
                // give in workout; 0x00, 0x80 give ready; 0x00, 0x00 give already connected.
                if((data[data.length - 2] & LEGACY_IN_WORKOUT_BIT_MASK) == LEGACY_IN_WORKOUT_BIT_MASK){
                    return NlsConnectableState.NLS_CON_NOT_READY_IN_WORKOUT;
                }
                if((data[data.length - 1] & LEGACY_READY_TO_CONNECT_BIT_MASK) == LEGACY_READY_TO_CONNECT_BIT_MASK){
                    return NlsConnectableState.NLS_CON_READY;
                } else {
                    return NlsConnectableState.NLS_CON_NOT_READY_CONNECTED;
                }
            }
        }

        return NlsConnectableState.NLS_CON_READY;
    }

    /**
     * Decodes the second-to-last byte of the entry with the lowest manufacturer ID. Missing data,
     * or an entry shorter than two bytes, counts as ready.
     */
    private static NlsConnectableState getUCBConnectableState(ScanResult result) {
        if (isScanRecordNull(result)) {
            return NlsConnectableState.NLS_CON_READY;
        }
        SparseArray<byte[]> manufacturerData = result.getScanRecord().getManufacturerSpecificData();

        byte[] data = manufacturerData.valueAt(0);

        if (data != null && data.length >= 2) {
            // The checks run in a fixed order and the first that applies wins. Example: 0x07 has
            // bits 0 and 2 set, so booting. 0x01 is not booting and has bit 0 set but bit 1 clear,
            // so in workout. 0x03 gives ready. 0x02 has bit 0 clear, so already connected.
            if((data[data.length - 2] & BOOTING) == BOOTING){
                return NlsConnectableState.NLS_CON_BOOTING;
            }
            if((data[data.length - 2] & ALREADY_CONNECTED_BIT_MASK) == 0){
                return NlsConnectableState.NLS_CON_NOT_READY_CONNECTED;
            }
            if((data[data.length - 2] & IN_WORKOUT_BIT_MASK) == 0){
                return NlsConnectableState.NLS_CON_NOT_READY_IN_WORKOUT;
            } else {
                return NlsConnectableState.NLS_CON_READY;
            }
        } else {
            return NlsConnectableState.NLS_CON_READY;
        }

    }

    /**
     * A result counts as a known console when its advertised name or any of its service UUIDs is a
     * key of productFilterMap. A result with no service UUID list is rejected before the name is
     * checked, so a name match alone is not enough. Enum-name keys are keys too, so an advertised
     * name can match them.
     */
    private static boolean isEvritixDevice(ScanResult scanResult) {
        if (scanResult == null ||
                scanResult.getScanRecord() == null ||
                scanResult.getScanRecord().getServiceUuids() == null)
            return false;
        if (productFilterMap.keySet().contains(scanResult.getScanRecord().getDeviceName())) {
            return true;
        }
        for (ParcelUuid uuid : scanResult.getScanRecord().getServiceUuids()) {
            String uuidString = uuid.getUuid().toString();
            if (productFilterMap.containsKey(uuidString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when there is no record, or no manufacturer-specific data, or an empty set of it; the
     * decoders treat each case as ready. scanResult itself must not be null.
     */
    private static boolean isScanRecordNull(ScanResult scanResult) {
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord == null ||
                scanRecord.getManufacturerSpecificData() == null ||
                scanRecord.getManufacturerSpecificData().size() == 0) {
            return true;
        }

        return false;
    }

    /**
     * A single static callback object serves every scan. stopScan passes this same object to
     * BluetoothLeScanner.stopScan, which is how Android identifies the scan to stop.
     */
    private final static ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batch results are not forwarded to the caller.
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Scan errors pass straight through with Android's error code; nothing is sent if no
            // callback has been stored.
            if (null != mNlsScanCallback) {
                mNlsScanCallback.onScanFailed(errorCode);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (isEvritixDevice(result)) {
                if (null != mNlsScanCallback) {
                    String uuid = null;
                    // The lookup order matches isEvritixDevice, name first and then service UUIDs,
                    // so the same key is found.
                    if (productFilterMap.keySet().contains(result.getScanRecord().getDeviceName())) {
                        uuid = result.getScanRecord().getDeviceName();
                    } else {
                        for (ParcelUuid uuidTmp : result.getScanRecord().getServiceUuids()) {
                            String uuidString = uuidTmp.getUuid().toString();
                            if (productFilterMap.containsKey(uuidString)) {
                                uuid = uuidString;
                                break;
                            }
                        }
                    }
                    // A guard: the map reads below would throw if no matching key had been found.
                    if (uuid == null) {
                        Log.e(TAG, " uuid null after isEvritixDevice passed");
                        return;
                    }
                    // The matched key's console type picks the decoder. A device matched by the
                    // SCH_190 service UUID is read as UCB2, while one advertising SCH_190U is read
                    // as FTMS, though both report NLS_SCH_190_CONSOLE.
                    if (productFilterMap.get(uuid).consoleType ==  UCB2  || productFilterMap.get(uuid).consoleType == UCB1) {
                        mNlsScanCallback.onScanResult(createScanData(productFilterMap.get(uuid), result,
                                getUCBConnectableState(result)));
                    } else if (productFilterMap.get(uuid).consoleType ==  FTMS) {
                        mNlsScanCallback.onScanResult(createScanData(productFilterMap.get(uuid), result,
                                getFTMSConnectableState(result)));
                    } else {
                        mNlsScanCallback.onScanResult(createScanData(productFilterMap.get(uuid), result,
                                getLegacyConnectableState(result)));
                    }
                }
            }
        }
    };
    /**
     * Set by scan to the path it took, so stopScan knows whether to stop the fake thread or the
     * BLE scan.
     */
    private static boolean mIsSimulator;

    /**
     * Fetched from the default adapter on the first real scan and reused afterwards.
     */
    private static BluetoothLeScanner mBleScanner;
    private static BroadcastReceiver mBroadcastReciever;

    /**
     * Fixed results for the display models listed in scan, with RSSI 1 and a fixed address and
     * name. Their time stamps are taken once, when the class is initialised, and the same objects
     * are reported on every call.
     */
    static ScanData c6scanData = new ScanData(NlsProductID.NLS_C6_CONSOLE, NlsManufacturerId.NLS_EVRITIX, 1, "xx:bc:xx:xx:xx:", "c6", NlsConnectableState.NLS_CON_READY);
    static ScanData c10scanData = new ScanData(NlsProductID.NLS_C10_CONSOLE, NlsManufacturerId.NLS_EVRITIX, 1, "xx:aa:xx:xx:xx", "c10", NlsConnectableState.NLS_CON_READY);
    static ScanData bxt318scanData = new ScanData(NlsProductID.NLS_BXT318_CONSOLE, NlsManufacturerId.NLS_EVRITIX, 1, "xx:bb:xx:xx:xx:", "bxt318", NlsConnectableState.NLS_CON_READY);
    static ScanData bxt218scanData = new ScanData(NlsProductID.NLS_BXT218_CONSOLE, NlsManufacturerId.NLS_EVRITIX, 1, "xx:ba:xx:xx:xx:", "bxt218", NlsConnectableState.NLS_CON_READY);
    static ScanData bxt118scanData = new ScanData(NlsProductID.NLS_BXT118_CONSOLE, NlsManufacturerId.NLS_EVRITIX, 1, "xx:bc:xx:xx:xx:", "bxt118", NlsConnectableState.NLS_CON_READY);


    /**
     * Returns true on every path; failures arrive later through onScanFailed, or as an exception
     * from the platform calls. The varargs may be empty, in which case the canned branch is
     * skipped and the real scan runs with no filters.
     */
    public static boolean scan(final Context context, final NlsScanCallback nlsScanCallback, boolean bSimulator, NlsProductID... nlsProductID) {
        Log.d(TAG, "productId length = " + nlsProductID.length + ", build = " + Build.MODEL);


        // On these display models, canned scan results are reported instead of scanning
        if (nlsProductID.length > 0 && (Build.MODEL.matches("NFTM-LAR") || Build.MODEL.matches("NFTM-MED") || Build.MODEL.matches("NFTM-SM") ||
                Build.MODEL.matches("NFTM-XSMA") || Build.MODEL.matches("NFTM-SMA") || Build.MODEL.matches("DISP156-RK99-KIT"))) {
            // String.matches needs the whole model string to match. Results go out on the calling
            // thread before scan returns, products other than these five report nothing, and the
            // callback is not stored.
            for (NlsProductID nlsProduct : nlsProductID) {
                Log.d(TAG, nlsProduct.name());

                if (nlsProduct == NlsProductID.NLS_C6_CONSOLE) {
                    nlsScanCallback.onScanResult(c6scanData);
                }
                if (nlsProduct == NlsProductID.NLS_C10_CONSOLE) {
                    nlsScanCallback.onScanResult(c10scanData);
                }
                if (nlsProduct == NlsProductID.NLS_BXT318_CONSOLE) {
                    nlsScanCallback.onScanResult(bxt318scanData);
                }
                if (nlsProduct == NlsProductID.NLS_BXT218_CONSOLE) {
                    nlsScanCallback.onScanResult(bxt218scanData);
                }
                if (nlsProduct == NlsProductID.NLS_BXT118_CONSOLE) {
                    nlsScanCallback.onScanResult(bxt118scanData);
                }
            }
            return true;
        }


        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        manager.getConnectionInfo();

        // The callback must be stored before the scan starts, because mLeScanCallback reads it for
        // every result.
        mNlsScanCallback = nlsScanCallback;
        mContext = context;
        // In simulator mode FakeScanThread produces the results and the BLE scanner is not
        // touched.
        if (bSimulator) {
            mIsSimulator = true;
            FakeScanThread.fakeScan(nlsScanCallback, nlsProductID);
        } else {
            mIsSimulator = false;
            scanLE(nlsProductID);
        }
        return true;
    }

    /**
     * Builds one filter per requested product from its enum-name entry: a service-UUID filter, or
     * a device-name filter for the products that advertise a name (C6, the FTMS consoles). With no
     * products the filter list is empty, which on Android matches every device.
     */
    private static void scanLE(NlsProductID... nlsProductIDs) {
        List<ScanFilter> filters = new ArrayList<>();
        for (NlsProductID nlsProductID : nlsProductIDs) {
            // Every requested product must have an enum-name entry, and that entry is the last one
            // put for the product. Example: a UUID such as bd0300bb-29f6-4c86-8491-d6615a412410 is
            // 36 characters and becomes a service-UUID filter, while QMSE is 4 characters and
            // becomes a name filter.
            String key = productFilterMap.get(nlsProductID.name()).uuidString;
            ScanFilter f = key.length() == 36
                    ? new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(key)).build()
                    : new ScanFilter.Builder().setDeviceName(key).build();
            filters.add(f);
        }
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        // setLegacy(false) also reports extended advertisements; the method needs API level 26 or
        // later.
        settingsBuilder.setLegacy(false);
        ScanSettings settings = settingsBuilder.build();
        // Reusing one scanner means stopScan acts on the instance the scan was started on.
        if(mBleScanner == null){
            mBleScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        }
        Log.d(TAG, "Starting ble scan");
        // Android reports a result if it passes any one of the filters.
        mBleScanner.startScan(filters, settings, mLeScanCallback);
    }

    /**
     * Always returns true. In simulator mode only the fake thread is stopped. Otherwise the BLE
     * scan is stopped if a scanner was ever fetched, and any exception from stopping or
     * unregistering is swallowed.
     */
    public static boolean stopScan() {
        if (mIsSimulator) {
            FakeScanThread.stop();
            mIsSimulator = false;
            return true;
        }
        try {
            if (null != mBleScanner)
                mBleScanner.stopScan(mLeScanCallback);
            if (null != mContext && null != mBroadcastReciever) {
                mContext.unregisterReceiver(mBroadcastReciever);
            }
        } catch (Exception e) {
            // Errors while stopping are ignored.
        }
        return true;
    }

}
