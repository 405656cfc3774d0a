// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar barWidth x units wide, centred on its x, from the axis minimum up. */
public class BarChart extends BarLineChartBase<BarData> {
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean drawBarShadow;
  private boolean fitBars;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Both flags are only stored: drawData draws no shadow bars and does not widen the x range by
   * half a bar, as the library does.
   */
  public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
  public void setFitBars(boolean enabled) { fitBars = enabled; }

  @Override
  protected void drawData(Canvas canvas) {
    float half = mData.getBarWidth() / 2f;
    float bottom = pixelY(mAxisLeft.getAxisMinimum(), mAxisLeft);
    for (BarDataSet set : mData.getDataSets()) {
      barPaint.setColor(set.getColor());
      for (int i = 0; i < set.getEntryCount(); i++) {
        BarEntry e = set.getEntryForIndex(i);
        canvas.drawRect(pixelX(e.getX() - half), pixelY(e.getY(), mAxisLeft), pixelX(e.getX() + half), bottom, barPaint);
      }
    }
  }
}
