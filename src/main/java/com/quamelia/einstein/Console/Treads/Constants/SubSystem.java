/*
 * Maps a subsystem index from 0 to 14 onto its display label; any index outside that range gives
 * "None".
 */
package com.quamelia.einstein.Console.Treads.Constants;

public class SubSystem {
    static String[] names = {"SYSTEM STATE", "DISPLAY", "UI", "WORKOUT", "HARDWARE", "BLE", "UPDATE", "EXAMPLE", "EXTERNAL SENSOR", "SERIAL SBC", "BTC", "NVRAM", "ARMPOWER", "CMD TRANSLATOR", "ERROR"};

    public static String getName(int i)
    {
        if(i<0 || i> 14)
            return "None";
        return names[i];
    }
}
