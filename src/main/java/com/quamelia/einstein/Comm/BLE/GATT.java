/*
 * Maps GATT characteristic UUID strings to readable names so log lines can show a name instead of
 * the raw UUID. A single static table is filled once, and lookupName reads it.
 */
package com.quamelia.einstein.Comm.BLE;

import java.util.HashMap;
import java.util.Map;

/**
 * Readable names of the GATT characteristics this library uses, for log lines.
 */
class GATT {
    /**
     * Keys are full 128-bit UUIDs in lower case. The lookup is an exact string match, so an
     * upper-case or 16-bit short form finds nothing and is returned unchanged.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("00002a24-0000-1000-8000-00805f9b34fb", "Model Number String");
        NAMES.put("00002a26-0000-1000-8000-00805f9b34fb", "Firmware Revision String");
        NAMES.put("00002a27-0000-1000-8000-00805f9b34fb", "Hardware Revision String");
        NAMES.put("00002a28-0000-1000-8000-00805f9b34fb", "Software Revision String");
        NAMES.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
        NAMES.put("00002a37-0000-1000-8000-00805f9b34fb", "Heart Rate Measurement");
        NAMES.put("00002a5b-0000-1000-8000-00805f9b34fb", "CSC Measurement");
        NAMES.put("00002acc-0000-1000-8000-00805f9b34fb", "Fitness Machine Feature");
        NAMES.put("00002ace-0000-1000-8000-00805f9b34fb", "Cross Trainer Data");
        NAMES.put("00002ad2-0000-1000-8000-00805f9b34fb", "Indoor Bike Data");
        NAMES.put("00002ad9-0000-1000-8000-00805f9b34fb", "Fitness Machine Control Point");
        NAMES.put("00002ada-0000-1000-8000-00805f9b34fb", "Fitness Machine Status");
    }

    /**
     * @return the characteristic's name, or the UUID itself when it is not a known one
     */
    static String lookupName(String uuid) {
        String name = NAMES.get(uuid);
        // An unknown or null UUID is logged as itself, so a caller never gets null back for a
        // non-null argument.
        return name != null ? name : uuid;
    }
}
