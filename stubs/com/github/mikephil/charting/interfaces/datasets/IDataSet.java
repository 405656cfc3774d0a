// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A labelled series of entries with its drawing style. */
public interface IDataSet<T extends Entry> {
  boolean addEntry(T e);
  void addEntryOrdered(T e);
  int getEntryCount();
  T getEntryForIndex(int index);
  void clear();
  void calcMinMax();
  float getXMin();
  float getXMax();
  float getYMin();
  float getYMax();
  int getColor();
  void setDrawValues(boolean enabled);
  boolean isDrawValuesEnabled();
  String getLabel();
}
