// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.utils;

/** A point in pixels (or values), double precision. */
public class MPPointD {
  public double x;
  public double y;

  public MPPointD(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
