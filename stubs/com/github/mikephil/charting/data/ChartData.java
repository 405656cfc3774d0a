// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and their common bounds. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected final List<T> mDataSets;
  /**
   * One y range covers all sets; MPAndroidChart also keeps separate y bounds for the left and
   * right axes.
   */
  private float xMin, xMax, yMin, yMax;

  @SafeVarargs
  public ChartData(T... dataSets) {
    mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    notifyDataChanged();
  }

  public List<T> getDataSets() { return mDataSets; }
  public int getDataSetCount() { return mDataSets.size(); }

  public T getDataSetByIndex(int index) {
    return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
  }

  public void addDataSet(T d) {
    if (d == null) return;
    mDataSets.add(d);
    notifyDataChanged();
  }

  public boolean removeDataSet(int index) {
    if (index < 0 || index >= mDataSets.size()) return false;
    mDataSets.remove(index);
    notifyDataChanged();
    return true;
  }

  @SuppressWarnings("unchecked")
  public void addEntry(Entry e, int dataSetIndex) {
    T set = getDataSetByIndex(dataSetIndex);
    if (set != null && ((IDataSet<Entry>) set).addEntry(e)) notifyDataChanged();
  }

  public void clearValues() {
    mDataSets.clear();
    notifyDataChanged();
  }

  public int getEntryCount() {
    int count = 0;
    for (T set : mDataSets) count += set.getEntryCount();
    return count;
  }

  public void setDrawValues(boolean enabled) {
    for (T set : mDataSets) set.setDrawValues(enabled);
  }

  public void notifyDataChanged() {
    xMin = yMin = Float.MAX_VALUE;
    xMax = yMax = -Float.MAX_VALUE;
    for (T set : mDataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) continue;
      xMin = Math.min(xMin, set.getXMin());
      xMax = Math.max(xMax, set.getXMax());
      yMin = Math.min(yMin, set.getYMin());
      yMax = Math.max(yMax, set.getYMax());
    }
  }

  public float getXMin() { return xMin; }
  public float getXMax() { return xMax; }
  public float getYMin() { return yMin; }
  public float getYMax() { return yMax; }
}
