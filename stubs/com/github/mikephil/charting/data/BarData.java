// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

/** The bar series of a BarChart; bars are barWidth x units wide. */
public class BarData extends ChartData<BarDataSet> {
  private float barWidth = 0.85f;

  public BarData(BarDataSet... dataSets) {
    super(dataSets);
  }

  public float getBarWidth() { return barWidth; }
  public void setBarWidth(float width) { barWidth = width; }
}
