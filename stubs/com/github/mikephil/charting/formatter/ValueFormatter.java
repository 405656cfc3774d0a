// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.text.DecimalFormat;

/** Turns axis values into label texts; subclasses override getAxisLabel or getFormattedValue. */
public class ValueFormatter {
  private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

  public String getFormattedValue(float value) {
    // MPAndroidChart's base formatter returns String.valueOf(value); this one groups and rounds,
    // so 1234.56 gives 1,234.6 in an English locale.
    return format.format(value);
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }
}
