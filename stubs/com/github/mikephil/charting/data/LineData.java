// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The line series of a LineChart. */
public class LineData extends ChartData<ILineDataSet> {
  public LineData(ILineDataSet... dataSets) {
    super(dataSets);
  }
}
