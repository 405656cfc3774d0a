// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** Entries kept in x order by addEntryOrdered, with their bounds and colour. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  protected final List<T> mValues;
  private final String label;
  private int color = 0xFF8CEAFF;
  private boolean drawValues = true;
  private float xMin, xMax, yMin, yMax;

  public DataSet(List<T> values, String label) {
    this.mValues = values == null ? new ArrayList<T>() : values;
    this.label = label;
    calcMinMax();
  }

  public List<T> getValues() { return mValues; }
  @Override public String getLabel() { return label; }
  @Override public int getColor() { return color; }
  public void setColor(int color) { this.color = color; }
  @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
  @Override public boolean isDrawValuesEnabled() { return drawValues; }
  @Override public int getEntryCount() { return mValues.size(); }
  @Override public T getEntryForIndex(int index) { return mValues.get(index); }

  @Override
  public boolean addEntry(T e) {
    if (e == null) return false;
    mValues.add(e);
    calcMinMax();
    return true;
  }

  @Override
  public void addEntryOrdered(T e) {
    // A null entry is not checked here. On a non-empty list it throws NullPointerException at
    // once; on an empty list it is added and then fails in calcMinMax. MPAndroidChart's
    // addEntryOrdered returns without adding.
    int i = mValues.size();
    while (i > 0 && mValues.get(i - 1).getX() > e.getX()) i--;
    mValues.add(i, e);
    calcMinMax();
  }

  @Override
  public void clear() {
    mValues.clear();
    calcMinMax();
  }

  @Override
  public void calcMinMax() {
    xMin = yMin = Float.MAX_VALUE;
    xMax = yMax = -Float.MAX_VALUE;
    for (T e : mValues) {
      xMin = Math.min(xMin, e.getX());
      xMax = Math.max(xMax, e.getX());
      yMin = Math.min(yMin, e.getY());
      yMax = Math.max(yMax, e.getY());
    }
  }

  @Override public float getXMin() { return xMin; }
  @Override public float getXMax() { return xMax; }
  @Override public float getYMin() { return yMin; }
  @Override public float getYMax() { return yMax; }
}
