/*
 * Maps a numeric subsystem index to a display label from a fixed table of 15 names; any index
 * outside 0 to 14 gives "None" instead of throwing, so callers can pass raw values unchecked.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Constants;

public class SubSystem
{
    static String[] names = {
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
            "ARMPOWER",
            "CMD TRANSLATOR",
            "ERROR"

    };

    public static String getName (int idx)
    {
        String sysname = "None";

        if ( idx < 0 || idx > 14 )
            return sysname;

        sysname = names[ idx ];
        return sysname;
    }
}
