// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * A chart with an x axis and two y axes: maps values to pixels in its content area (the view less
 * its offsets), draws grid background, limit lines, axis lines, labels and, through drawData, the
 * series of its subclass.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
  protected T mData;
  protected XAxis mXAxis;
  protected YAxis mAxisLeft;
  protected YAxis mAxisRight;
  /**
   * The legend and description are kept for their getters but are never drawn, unlike in the
   * library.
   */
  protected Legend mLegend;
  protected Description mDescription;
  protected AxisRenderer mAxisRendererLeft;
  protected AxisRenderer mAxisRendererRight;
  protected AxisRenderer mXAxisRenderer;
  protected final RectF mContent = new RectF();
  private String noDataText = "No chart data available.";
  /**
   * Only stored: the view handles no touches, so the library's drag, zoom and highlight gestures
   * never happen.
   */
  private boolean touchEnabled = true;
  private boolean drawGridBackground;
  private boolean drawBorders;
  private int gridBackgroundColor = Color.rgb(240, 240, 240);
  private int borderColor = Color.BLACK;
  private float minOffset = 15f;
  private float[] extraOffsets = new float[4];
  private float[] viewPortOffsets;
  private float visibleXRangeMaximum = Float.MAX_VALUE;
  private float viewLeftX = Float.NaN;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarLineChartBase(Context context) {
    this(context, null, 0);
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  protected void init() {
    mXAxis = new XAxis();
    mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    mLegend = new Legend();
    mDescription = new Description();
    mAxisRendererLeft = new AxisRenderer();
    mAxisRendererRight = new AxisRenderer();
    mXAxisRenderer = new AxisRenderer();
  }

  public T getData() { return mData; }

  public void setData(T data) {
    mData = data;
    if (data != null) data.notifyDataChanged();
    invalidate();
  }

  public void clear() {
    mData = null;
    invalidate();
  }

  public String getNoDataText() { return noDataText; }
  public void setNoDataText(String text) { noDataText = text; }
  public XAxis getXAxis() { return mXAxis; }
  public YAxis getAxis(YAxis.AxisDependency dependency) { return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
  public YAxis getAxisLeft() { return mAxisLeft; }
  public YAxis getAxisRight() { return mAxisRight; }
  public Legend getLegend() { return mLegend; }
  public Description getDescription() { return mDescription; }
  public AxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
  public AxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
  public AxisRenderer getRendererXAxis() { return mXAxisRenderer; }
  public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
  public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
  public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }
  public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
  public void setBorderColor(int color) { borderColor = color; }
  public float getMinOffset() { return minOffset; }
  public void setMinOffset(float offset) { minOffset = offset; }

  public void setExtraOffsets(float left, float top, float right, float bottom) {
    extraOffsets = new float[] {left, top, right, bottom};
  }

  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    viewPortOffsets = new float[] {left, top, right, bottom};
    invalidate();
  }

  /** Shows at most this many x units at once; the rest is reached with moveViewToX. */
  public void setVisibleXRangeMaximum(float range) {
    visibleXRangeMaximum = range;
    invalidate();
  }

  /** Puts the given x value at the left edge of the content area. */
  public void moveViewToX(float xValue) {
    viewLeftX = xValue;
    invalidate();
  }

  /** The pixel position of a value, as drawn now. */
  public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
    prepare();
    return new MPPointD(pixelX(x), pixelY(y, getAxis(axis)));
  }

  private void prepare() {
    float density = getResources().getDisplayMetrics().density;
    float[] o = viewPortOffsets;
    if (o == null) {
      float min = minOffset * density;
      o = new float[] {min + extraOffsets[0] * density, min + extraOffsets[1] * density,
          min + extraOffsets[2] * density, min + extraOffsets[3] * density};
    }
    // The content area is inset only by minOffset plus the extra offsets in dp, or by the fixed
    // view-port offsets; the library also makes room for axis labels and the legend.
    mContent.set(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
    boolean empty = mData == null || mData.getEntryCount() == 0;
    mXAxis.calculate(empty ? 0f : mData.getXMin(), empty ? 1f : mData.getXMax());
    // Both y axes take the range of all data sets and always include zero, with no spacing above
    // or below; the library fits each axis to the sets that depend on it and pads it by ten
    // percent.
    mAxisLeft.calculate(empty ? 0f : Math.min(0f, mData.getYMin()), empty ? 1f : mData.getYMax());
    mAxisRight.calculate(empty ? 0f : Math.min(0f, mData.getYMin()), empty ? 1f : mData.getYMax());
  }

  private float visibleMinX() {
    float min = mXAxis.getAxisMinimum();
    if (Float.isNaN(viewLeftX)) return min;
    float max = mXAxis.getAxisMaximum() - visibleRange();
    return Math.max(min, Math.min(viewLeftX, max));
  }

  private float visibleRange() {
    return Math.min(visibleXRangeMaximum, mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
  }

  protected float pixelX(float x) {
    return mContent.left + (x - visibleMinX()) / visibleRange() * mContent.width();
  }

  protected float pixelY(float y, AxisBase axis) {
    float range = axis.getAxisMaximum() - axis.getAxisMinimum();
    return mContent.bottom - (y - axis.getAxisMinimum()) / range * mContent.height();
  }

  /** Draws the series; the content area and axis ranges are ready. */
  protected abstract void drawData(Canvas canvas);

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mData == null) {
      if (!noDataText.isEmpty()) {
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
      }
      return;
    }
    prepare();
    if (drawGridBackground) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(gridBackgroundColor);
      canvas.drawRect(mContent, paint);
    }
    drawLimitLines(canvas, true);
    canvas.save();
    canvas.clipRect(mContent);
    drawData(canvas);
    canvas.restore();
    drawLimitLines(canvas, false);
    drawAxes(canvas);
    if (drawBorders) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(borderColor);
      canvas.drawRect(mContent, paint);
    }
  }

  private void drawLimitLines(Canvas canvas, boolean behind) {
    paint.setStyle(Paint.Style.STROKE);
    for (AxisBase axis : new AxisBase[] {mXAxis, mAxisLeft, mAxisRight}) {
      if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behind) continue;
      for (LimitLine l : axis.getLimitLines()) {
        paint.setColor(l.getLineColor());
        paint.setStrokeWidth(l.getLineWidth());
        if (axis == mXAxis) {
          float x = pixelX(l.getLimit());
          canvas.drawLine(x, mContent.top, x, mContent.bottom, paint);
        } else {
          float y = pixelY(l.getLimit(), axis);
          canvas.drawLine(mContent.left, y, mContent.right, y, paint);
        }
      }
    }
  }

  /**
   * Grid lines are never drawn here, although isDrawGridLinesEnabled defaults to true; the library
   * draws them.
   */
  private void drawAxes(Canvas canvas) {
    drawAxis(canvas, mXAxis, mXAxisRenderer);
    drawAxis(canvas, mAxisLeft, mAxisRendererLeft);
    drawAxis(canvas, mAxisRight, mAxisRendererRight);
  }

  private void drawAxis(Canvas canvas, AxisBase axis, AxisRenderer renderer) {
    if (!axis.isEnabled()) return;
    boolean isX = axis == mXAxis;
    boolean atEnd = axis == mAxisRight || (isX && mXAxis.getPosition() != XAxis.XAxisPosition.TOP);
    if (axis.isDrawAxisLineEnabled()) {
      Paint line = renderer.getPaintAxisLine();
      line.setColor(axis.getAxisLineColor());
      if (isX) {
        float y = atEnd ? mContent.bottom : mContent.top;
        canvas.drawLine(mContent.left, y, mContent.right, y, line);
      } else {
        float x = atEnd ? mContent.right : mContent.left;
        canvas.drawLine(x, mContent.top, x, mContent.bottom, line);
      }
    }
    if (!axis.isDrawLabels()) return;
    Paint text = renderer.getPaintAxisLabels();
    text.setColor(axis.getTextColor());
    text.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
    if (axis.getTypeface() != null) text.setTypeface(axis.getTypeface());
    int n = axis.getLabelCount();
    float min = isX ? visibleMinX() : axis.getAxisMinimum();
    // Labels are always spaced evenly over the whole range, as if setLabelCount had been forced;
    // otherwise the library picks rounded intervals.
    float step = (isX ? visibleRange() : axis.getAxisMaximum() - axis.getAxisMinimum()) / (n - 1);
    for (int i = 0; i < n; i++) {
      float value = min + i * step;
      String label = axis.getValueFormatter().getAxisLabel(value, axis);
      if (isX) {
        text.setTextAlign(Paint.Align.CENTER);
        float y = atEnd ? mContent.bottom + axis.getYOffset() + text.getTextSize() : mContent.top - axis.getYOffset();
        canvas.drawText(label, pixelX(value), y, text);
      } else {
        text.setTextAlign(atEnd ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = atEnd ? mContent.right + axis.getXOffset() : mContent.left - axis.getXOffset();
        canvas.drawText(label, x, pixelY(value, axis), text);
      }
    }
  }
}
