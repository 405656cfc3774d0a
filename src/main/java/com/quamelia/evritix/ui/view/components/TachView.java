package com.quamelia.evritix.ui.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quamelia.evritix.R;
import com.quamelia.evritix.data.enums.TachometerVersion;
import com.quamelia.evritix.data.enums.WeightedDisplayRange;

import java.util.List;

/**
 * The tachometer's dial: a track of 270 degrees, open at the bottom, filled up to the progress
 * (0 to 1), with the target burn-rate zone drawn over it. Burn rates are placed on the dial through
 * the weighted ranges of the tachometer version, so each range takes its weight of the sweep.
 */
public class TachView extends View {

  public static final float START_ANGLE = 135f;
  public static final float SWEEP_ANGLE = 270f;

  private TachometerVersion tachometerVersion = TachometerVersion.Companion.getTREADMILL_TACH();
  private float progress = 0f;
  private float targetBurnRateMin = 0f;
  private float targetBurnRateMax = 0f;
  private int targetBurnRateColor = Color.WHITE;

  protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint fillPaint;
  private final Paint targetPaint;
  private final RectF rect = new RectF();

  public TachView(Context context) {
    this(context, null);
  }

  public TachView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setColor(Color.DKGRAY);
    trackPaint.setStrokeWidth(12f * getResources().getDisplayMetrics().density);
    fillPaint = new Paint(trackPaint);
    fillPaint.setColor(Color.WHITE);
    targetPaint = new Paint(trackPaint);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TachView);
      targetBurnRateColor = a.getColor(R.styleable.TachView_targetBurnRateColor, targetBurnRateColor);
      targetBurnRateMin = a.getFloat(R.styleable.TachView_targetBurnRateMin, targetBurnRateMin);
      targetBurnRateMax = a.getFloat(R.styleable.TachView_targetBurnRateMax, targetBurnRateMax);
      a.recycle();
    }
  }

  public void setTachometerVersion(TachometerVersion version) {
    tachometerVersion = version;
    invalidate();
  }

  public float getProgress() {
    return progress;
  }

  public void setProgress(float value) {
    progress = Math.max(0f, Math.min(1f, value));
    invalidate();
  }

  public void setTargetBurnRate(float min, float max) {
    targetBurnRateMin = min;
    targetBurnRateMax = max;
    invalidate();
  }

  public float getTargetBurnRateMin() {
    return targetBurnRateMin;
  }

  public void setTargetBurnRateMin(float min) {
    targetBurnRateMin = min;
    invalidate();
  }

  public float getTargetBurnRateMax() {
    return targetBurnRateMax;
  }

  public void setTargetBurnRateMax(float max) {
    targetBurnRateMax = max;
    invalidate();
  }

  public int getTargetBurnRateColor() {
    return targetBurnRateColor;
  }

  public void setTargetBurnRateColor(int color) {
    targetBurnRateColor = color;
    invalidate();
  }

  /**
   * Where a burn rate falls on the dial, from 0 (start of the sweep) to 1 (end): the ranges before
   * it count with their whole weight, its own range in proportion. Rates past the last range sit
   * at 1.
   */
  public float fractionOf(float burnRate) {
    List<WeightedDisplayRange> ranges = tachometerVersion.getWeightedRanges();
    float done = 0f;
    for (WeightedDisplayRange range : ranges) {
      if (burnRate <= range.getEnd()) {
        float within = (burnRate - range.getStart()) / (range.getEnd() - range.getStart());
        return done + range.getWeight() * Math.max(0f, within);
      }
      done += range.getWeight();
    }
    return Math.min(1f, done);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float half = trackPaint.getStrokeWidth() / 2;
    rect.set(half, half, getWidth() - half, getHeight() - half);
    canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
    canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * progress, false, fillPaint);
    if (targetBurnRateMax > targetBurnRateMin) {
      float from = fractionOf(targetBurnRateMin);
      float to = fractionOf(targetBurnRateMax);
      targetPaint.setColor(targetBurnRateColor);
      canvas.drawArc(rect, START_ANGLE + SWEEP_ANGLE * from, SWEEP_ANGLE * (to - from), false,
          targetPaint);
    }
  }
}
