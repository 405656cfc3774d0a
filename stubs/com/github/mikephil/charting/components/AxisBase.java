// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range (fixed or from the data), labels, grid, axis line and limit lines. */
public abstract class AxisBase extends ComponentBase {
  private ValueFormatter valueFormatter = new ValueFormatter();
  private final List<LimitLine> limitLines = new ArrayList<>();
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;
  private boolean drawLimitLinesBehindData;
  private int axisLineColor = Color.GRAY;
  private int labelCount = 6;
  private boolean forceLabels;
  private boolean customMin, customMax;
  public float mAxisMinimum;
  public float mAxisMaximum;

  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter f) { valueFormatter = f == null ? new ValueFormatter() : f; }
  public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
  public boolean isDrawGridLinesEnabled() { return drawGridLines; }
  public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
  public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
  public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
  public boolean isDrawLabels() { return drawLabels; }
  public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
  public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
  public int getAxisLineColor() { return axisLineColor; }
  public void setAxisLineColor(int color) { axisLineColor = color; }

  public void setLabelCount(int count, boolean force) {
    labelCount = Math.max(2, Math.min(25, count));
    forceLabels = force;
  }

  public int getLabelCount() { return labelCount; }
  public boolean isForceLabelsEnabled() { return forceLabels; }

  public void addLimitLine(LimitLine l) { limitLines.add(l); }
  public void removeAllLimitLines() { limitLines.clear(); }
  public List<LimitLine> getLimitLines() { return limitLines; }

  public float getAxisMinimum() { return mAxisMinimum; }
  public float getAxisMaximum() { return mAxisMaximum; }

  public void setAxisMinimum(float min) {
    customMin = true;
    mAxisMinimum = min;
  }

  public void setAxisMaximum(float max) {
    customMax = true;
    mAxisMaximum = max;
  }

  /** Takes the range from the data where no fixed minimum or maximum was set. */
  public void calculate(float dataMin, float dataMax) {
    if (!customMin) mAxisMinimum = dataMin;
    if (!customMax) mAxisMaximum = dataMax;
    // An empty or reversed range only gets its maximum raised to the minimum plus one, even a
    // fixed maximum; the library widens an empty range by one on both sides.
    if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
  }
}
