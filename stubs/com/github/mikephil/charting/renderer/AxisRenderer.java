// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

/** Paints of an axis' labels and line. */
public class AxisRenderer {
  protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mAxisLinePaint = new Paint();

  public Paint getPaintAxisLabels() { return mAxisLabelPaint; }
  public Paint getPaintAxisLine() { return mAxisLinePaint; }
}
