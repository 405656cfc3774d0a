// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A line across the chart at one value of its axis. */
public class LimitLine extends ComponentBase {
  private final float limit;
  private int lineColor = Color.RED;
  private float lineWidth = 2f;

  public LimitLine(float limit) {
    this.limit = limit;
  }

  public float getLimit() { return limit; }
  public int getLineColor() { return lineColor; }
  public void setLineColor(int color) { lineColor = color; }
  public float getLineWidth() { return lineWidth; }
  /**
   * Kept raw; MPAndroidChart clamps the width to 0.2–12 and converts it from dp to pixels.
   */
  public void setLineWidth(float width) { lineWidth = width; }
}
