/*
 * Logs a message, optionally with the caller's stack trace.
 */
package com.quamelia.einstein.Util;

import android.util.Log;

public class DebugUtil {

    public static void log(String tag, String message) {
        log(tag, message, false);
    }
    public static void log(String tag, String message, boolean includeTrace) {
        try {
            // The caught Throwable carries the current call stack for Log.d to print.
            throw new RuntimeException("Debug exception to see trace");
        } catch (Throwable throwable) {
            if(includeTrace) {
                Log.d(tag, message, throwable);
            } else {
                Log.e(tag, message);
            }
        }
    }
}
