// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;
import java.util.Comparator;

/** Orders entries by their x value. */
public class EntryXComparator implements Comparator<Entry> {
  @Override
  public int compare(Entry a, Entry b) {
    return Float.compare(a.getX(), b.getX());
  }
}
