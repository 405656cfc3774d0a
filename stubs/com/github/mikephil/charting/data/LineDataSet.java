// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** A series drawn as a line, optionally filled down to the x axis. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  private Mode mode = Mode.LINEAR;
  /**
   * Starts at 1 here, but at 2.5 in MPAndroidChart, whose setter also clamps the width to 0–10 and
   * converts it from dp to pixels; this setter stores the value raw.
   */
  private float lineWidth = 1f;
  private boolean drawCircles = true;
  private boolean drawFilled;
  private int fillColor = 0xFF8CEAFF;
  private int fillAlpha = 85;

  public LineDataSet(List<Entry> values, String label) {
    super(values, label);
  }

  @Override public Mode getMode() { return mode; }
  public void setMode(Mode mode) { this.mode = mode; }
  @Override public float getLineWidth() { return lineWidth; }
  public void setLineWidth(float width) { lineWidth = width; }
  public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
  public boolean isDrawCirclesEnabled() { return drawCircles; }
  public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
  @Override public boolean isDrawFilledEnabled() { return drawFilled; }
  @Override public int getFillColor() { return fillColor; }
  public void setFillColor(int color) { fillColor = color; }
  @Override public int getFillAlpha() { return fillAlpha; }
  public void setFillAlpha(int alpha) { fillAlpha = alpha; }
}
