// Stand-in for MPAndroidChart (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/** Draws each line series through its points (stepped for STEPPED), filled down if asked. */
public class LineChart extends BarLineChartBase<LineData> {
  private LineChartRenderer renderer;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    renderer = new LineChartRenderer();
  }

  public LineChartRenderer getRenderer() { return renderer; }

  @Override
  protected void drawData(Canvas canvas) {
    Paint paint = renderer.getPaintRender();
    for (ILineDataSet set : mData.getDataSets()) {
      if (set.getEntryCount() == 0) continue;
      Path path = new Path();
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        float x = pixelX(e.getX());
        // Every set is plotted against the left axis whatever its axis dependency, unlike in the
        // library.
        float y = pixelY(e.getY(), mAxisLeft);
        if (i == 0) {
          path.moveTo(x, y);
        } else {
          // Modes other than STEPPED, the cubic ones included, draw straight segments, and no
          // circles or value labels are drawn at the points, which the library draws by default.
          if (set.getMode() == LineDataSet.Mode.STEPPED) path.lineTo(x, pixelY(set.getEntryForIndex(i - 1).getY(), mAxisLeft));
          path.lineTo(x, y);
        }
      }
      if (set.isDrawFilledEnabled()) {
        Path fill = new Path(path);
        float bottom = pixelY(mAxisLeft.getAxisMinimum(), mAxisLeft);
        fill.lineTo(pixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom);
        fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), bottom);
        fill.close();
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(set.getFillColor());
        fillPaint.setAlpha(set.getFillAlpha());
        canvas.drawPath(fill, fillPaint);
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(set.getColor() == 0 ? Color.BLACK : set.getColor());
      paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
      canvas.drawPath(path, paint);
    }
  }
}
