// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or the right of the chart. */
public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  private final AxisDependency dependency;
  private float minWidth;

  public YAxis(AxisDependency dependency) {
    this.dependency = dependency;
  }

  public AxisDependency getAxisDependency() { return dependency; }
  public float getMinWidth() { return minWidth; }
  public void setMinWidth(float width) { minWidth = width; }
}
