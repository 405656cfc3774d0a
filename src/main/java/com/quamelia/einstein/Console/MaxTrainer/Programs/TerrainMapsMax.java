/*
 * Converts an incline value to a resistance value through a table filled once when the class
 * loads. Between -8 and 11 the result is incline + 9; for example, 3 gives 12. The ends are
 * clamped, so -9 and -8 both give 1, and 11 and 12 both give 20.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.MIP2.TerrainMaps.TerrainMaps;

import java.util.HashMap;

public class TerrainMapsMax extends TerrainMaps {

  private static HashMap<Integer, Integer> inclineToResistance;

  static {
    inclineToResistance = new HashMap<>();
    inclineToResistance.put(-9, 1);
    inclineToResistance.put(-8, 1);
    inclineToResistance.put(-7, 2);
    inclineToResistance.put(-6, 3);
    inclineToResistance.put(-5, 4);
    inclineToResistance.put(-4, 5);
    inclineToResistance.put(-3, 6);
    inclineToResistance.put(-2, 7);
    inclineToResistance.put(-1, 8);
    inclineToResistance.put(0, 9);
    inclineToResistance.put(1, 10);
    inclineToResistance.put(2, 11);
    inclineToResistance.put(3, 12);
    inclineToResistance.put(4, 13);
    inclineToResistance.put(5, 14);
    inclineToResistance.put(6, 15);
    inclineToResistance.put(7, 16);
    inclineToResistance.put(8, 17);
    inclineToResistance.put(9, 18);
    inclineToResistance.put(10, 19);
    inclineToResistance.put(11, 20);
    inclineToResistance.put(12, 20);
  }

  public static int getResistance(int incline) {
    // An incline outside -9 to 12 has no entry, so get returns null, and unboxing that null to int
    // throws NullPointerException.
    return inclineToResistance.get(incline);
  }

}
