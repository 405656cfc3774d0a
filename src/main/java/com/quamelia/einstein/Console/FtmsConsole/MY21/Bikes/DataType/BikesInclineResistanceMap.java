/*
 * Converts an integer incline to a resistance level through a fixed lookup table built once when
 * the class loads. The table covers inclines -5 through 15 only, and any other incline, including
 * null, comes back as null, so callers must check the result before unboxing it.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import android.util.Log;

import java.util.HashMap;

public class BikesInclineResistanceMap {
    // ===========================================================================/
    // Constants
    // ===========================================================================/

    protected static final String TAG = "BikesInclineResistanceMap";

    // ===========================================================================/
    // Variables
    // ===========================================================================/

    private static final HashMap<Integer, Integer> inclineToResistance = new HashMap<Integer, Integer>();

    static {
        // The mapping is not linear: pairs of inclines share a level at the low end (-5 and -4
        // both give 1), steps widen above 4 (8 gives 16, 10 gives 21), and 12 through 15 all stay
        // at 25.
        inclineToResistance.put(-5, 1);
        inclineToResistance.put(-4, 1);
        inclineToResistance.put(-3, 2);
        inclineToResistance.put(-2, 2);
        inclineToResistance.put(-1, 3);
        inclineToResistance.put(0, 4);
        inclineToResistance.put(1, 5);
        inclineToResistance.put(2, 5);
        inclineToResistance.put(3, 6);
        inclineToResistance.put(4, 7);
        inclineToResistance.put(5, 9);
        inclineToResistance.put(6, 11);
        inclineToResistance.put(7, 13);
        inclineToResistance.put(8, 16);
        inclineToResistance.put(9, 18);
        inclineToResistance.put(10, 21);
        inclineToResistance.put(11, 23);
        inclineToResistance.put(12, 25);
        inclineToResistance.put(13, 25);
        inclineToResistance.put(14, 25);
        inclineToResistance.put(15, 25);
        inclineToResistance.put(null, null);
    }

    // ===========================================================================/
    // Static Methods
    // ===========================================================================/

    public static Integer getResistance(Integer incline) {
        Integer resistance;
        try {
            // The boxed incline is the key as given, so only the exact integers listed above find
            // an entry.
            resistance = inclineToResistance.get(incline);
        } catch (NullPointerException e) {
            Log.e(TAG, e.getMessage());
            resistance = null;
        }
        return resistance;
    }
}
