/*
 * Turns a subsystem index into a display label from a fixed table of thirteen names.
 */
package com.quamelia.einstein.Console.VeloCore.Constants;

public class SubSystem {

    static String [] names = {
            "SYSTEM STATE",
            "DISPLAY",
            "UI",
            "WORKOUT",
            "HARDWARE",
            "BLE",
            "UPDATE",
            "EXAMPLE",
            "EXTERNAL SENSOR",
            "SERIAL SBC",
            "BTC",
            "NVRAM",
            "ARMPOWER"
    };

    public static String getName(int value) {
        // 12 is the table's last index, so anything outside 0 to 12 returns "None" instead of
        // indexing the array.
        if ((value >= 0) && (value <= 12)) {
            return names[value];
        }
        else {
            return "None";
        }
    }
}
