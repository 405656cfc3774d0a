/*
 * Keeps a static, process-wide map of per-class-name logging flags; any name never set reads as
 * disabled.
 */
package com.quamelia.einstein.Util;

import java.util.HashMap;

public class ObjectLogger
{
    private static HashMap<String, Boolean> loggingMap = new HashMap<>();

    public static boolean isLoggingEnabled(String className)
    {
        boolean isEnabled = false;

        // The first query for an unknown name stores it as false.
        if(loggingMap.containsKey(className) == false)
        {
            loggingMap.put(className, false);
        }
        else
        {
            isEnabled = loggingMap.get(className);
        }

        return isEnabled;
    }

    public static void setLogging(String className, boolean enabled)
    {
        loggingMap.put(className, enabled);
    }
}
