// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

/** The paint the data lines are drawn with (a shader set on it colours them). */
public class LineChartRenderer {
  protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public Paint getPaintRender() { return mRenderPaint; }
}
