// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** A series drawn as bars. */
public class BarDataSet extends DataSet<BarEntry> {
  public BarDataSet(List<BarEntry> values, String label) {
    super(values, label);
  }
}
