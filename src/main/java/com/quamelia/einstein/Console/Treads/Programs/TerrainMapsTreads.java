/*
 * Converts a road incline into the incline a tread applies, using a static table filled once when
 * the class loads. Inclines from -5 to 0 map to 0, inclines 1 to 15 map to themselves, and 16 to
 * 20 are capped at 15. Any incline outside -5..20 is not in the table and falls back to 0.
 */
package com.quamelia.einstein.Console.Treads.Programs;

import com.quamelia.einstein.MIP2.TerrainMaps.TerrainMaps;

import java.util.HashMap;

public class TerrainMapsTreads extends TerrainMaps {

    private static final int DEFAULT_SPEED_RESTRICTED_INCLINE = 0;

    /**
     * Keyed by road incline. It is written only in the static block below and read only by
     * getRestrictedIncline.
     */
    private static HashMap<Integer, Integer> speedRestrictedIncline = new HashMap<>();

    static {
        speedRestrictedIncline.put(-5, 0);
        speedRestrictedIncline.put(-4, 0);
        speedRestrictedIncline.put(-3, 0);
        speedRestrictedIncline.put(-2, 0);
        speedRestrictedIncline.put(-1, 0);
        speedRestrictedIncline.put(0, 0);
        speedRestrictedIncline.put(1, 1);
        speedRestrictedIncline.put(2, 2);
        speedRestrictedIncline.put(3, 3);
        speedRestrictedIncline.put(4, 4);
        speedRestrictedIncline.put(5, 5);
        speedRestrictedIncline.put(6, 6);
        speedRestrictedIncline.put(7, 7);
        speedRestrictedIncline.put(8, 8);
        speedRestrictedIncline.put(9, 9);
        speedRestrictedIncline.put(10, 10);
        speedRestrictedIncline.put(11, 11);
        speedRestrictedIncline.put(12, 12);
        speedRestrictedIncline.put(13, 13);
        speedRestrictedIncline.put(14, 14);
        speedRestrictedIncline.put(15, 15);
        speedRestrictedIncline.put(16, 15);
        speedRestrictedIncline.put(17, 15);
        speedRestrictedIncline.put(18, 15);
        speedRestrictedIncline.put(19, 15);
        speedRestrictedIncline.put(20, 15);
    }

    /**
     * Examples: 8 returns 8, 18 returns 15, -3 returns 0, and 25 or -10 return
     * DEFAULT_SPEED_RESTRICTED_INCLINE, which is 0. The containsKey check keeps an absent key from
     * unboxing a null Integer.
     */
    public static int getRestrictedIncline(int roadIncline) {
        return speedRestrictedIncline.containsKey(roadIncline)
                ? speedRestrictedIncline.get(roadIncline)
                : DEFAULT_SPEED_RESTRICTED_INCLINE;
    }
}
