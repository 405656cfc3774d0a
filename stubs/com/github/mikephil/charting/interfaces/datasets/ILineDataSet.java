// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/** A series drawn as a line. */
public interface ILineDataSet extends IDataSet<Entry> {
  LineDataSet.Mode getMode();
  float getLineWidth();
  boolean isDrawFilledEnabled();
  int getFillColor();
  int getFillAlpha();
}
