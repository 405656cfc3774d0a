/*
 * Holds typed references to the views of the tach_metric_bar layout, plus the TachMetricViewModel
 * they display, and offers static factories that inflate or wrap that layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * ResourceIds.layout.tach_metric_bar, and the library then builds the concrete subclass, whose
 * constructor fills the final view fields here. Writing model values into the views is left to
 * subclasses through setTachMetricBar.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.TachMetricViewModel;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime even when the view model is replaced.
 */
public abstract class TachMetricBarBinding extends ViewDataBinding {
  /**
   * TachMetricBarBindingImpl never writes to this view; the visibility value read from the map's
   * getBenefitTime is applied to tachMetricBarTop instead.
   */
  public final LinearLayout benefitTime;

  public final LinearLayout burnRate;

  public final TextView burnRateInCalPerMin;

  public final TextView burnRateLabelMetricBar;

  /**
   * TachMetricBarBindingImpl passes null for this field, so code reaching it through that binding
   * must check for null first.
   */
  public final TextView calorieBurnt;

  public final TextView caloriesLabelMetricBar;

  public final LinearLayout caloriesLayout;

  public final TextView caloriesMetricBar;

  public final TextView distance;

  public final TextView distanceLabelMetricBar;

  public final LinearLayout distanceLayout;

  public final LinearLayout heartRate;

  public final TextView heartRateInBpm;

  public final TextView heartRateLabelMetricBar;

  public final TextView heartRateUnitMetricBar;

  public final TextView incline;

  public final TextView inclineLabelMetricBar;

  public final TextView interval;

  public final LinearLayout intervalInclineLayout;

  public final TextView intervalLabelMetricBar;

  public final LinearLayout intervalLayout;

  public final LinearLayout intervalResistanceLayout;

  /**
   * Its visibility is taken from the visibility map's getTime value, not from any text value.
   */
  public final LinearLayout intervalTime;

  /**
   * This field and the four lean views below it all receive null from TachMetricBarBindingImpl, so
   * they must be null-checked before use.
   */
  public final ConstraintLayout leanLayout;

  public final ProgressBar leanLeftProgressBar;

  public final ProgressBar leanRightProgressBar;

  public final TextView leanTextLeft;

  public final TextView leanTextRight;

  public final TextView resistance;

  public final TextView resistanceLabelMetricBar;

  public final LinearLayout rpm;

  public final TextView rpmData;

  public final TextView rpmLabelMetricBar;

  public final LinearLayout speed;

  public final TextView speedData;

  public final TextView speedLabelMetricBar;

  /**
   * Null in TachMetricBarBindingImpl; there the speed unit text goes to a private view instead of
   * this field.
   */
  public final TextView speedUnit;

  public final LinearLayout tachMetricBarBottom;

  public final LinearLayout tachMetricBarMiddle;

  /**
   * Its visibility is set from the visibility map's getBenefitTime value.
   */
  public final LinearLayout tachMetricBarTop;

  /**
   * This view and timeElapsedBottom are both given the same getTime string from the view model.
   */
  public final TextView timeElapsed;

  public final TextView timeElapsedBottom;

  public final TextView timeLabelMetricBar;

  public final TextView timeLabelMetricBarBottom;

  /**
   * Holds the last model given to setTachMetricBar and may be null. With null, a binding pass
   * leaves every text null and every visibility at 0.
   */
  protected TachMetricViewModel mTachMetricBar;

  /**
   * Takes views the subclass has already located. No lookup happens here, so a null argument
   * simply leaves that field null.
   */
  protected TachMetricBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitTime, LinearLayout burnRate, TextView burnRateInCalPerMin,
      TextView burnRateLabelMetricBar, TextView calorieBurnt, TextView caloriesLabelMetricBar,
      LinearLayout caloriesLayout, TextView caloriesMetricBar, TextView distance,
      TextView distanceLabelMetricBar, LinearLayout distanceLayout, LinearLayout heartRate,
      TextView heartRateInBpm, TextView heartRateLabelMetricBar, TextView heartRateUnitMetricBar,
      TextView incline, TextView inclineLabelMetricBar, TextView interval,
      LinearLayout intervalInclineLayout, TextView intervalLabelMetricBar,
      LinearLayout intervalLayout, LinearLayout intervalResistanceLayout,
      LinearLayout intervalTime, ConstraintLayout leanLayout, ProgressBar leanLeftProgressBar,
      ProgressBar leanRightProgressBar, TextView leanTextLeft, TextView leanTextRight,
      TextView resistance, TextView resistanceLabelMetricBar, LinearLayout rpm, TextView rpmData,
      TextView rpmLabelMetricBar, LinearLayout speed, TextView speedData,
      TextView speedLabelMetricBar, TextView speedUnit, LinearLayout tachMetricBarBottom,
      LinearLayout tachMetricBarMiddle, LinearLayout tachMetricBarTop, TextView timeElapsed,
      TextView timeElapsedBottom, TextView timeLabelMetricBar,
      TextView timeLabelMetricBarBottom) {
    // Java requires the superclass call first; it records the binding component, the root view and
    // the count of observed local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitTime = benefitTime;
    this.burnRate = burnRate;
    this.burnRateInCalPerMin = burnRateInCalPerMin;
    this.burnRateLabelMetricBar = burnRateLabelMetricBar;
    this.calorieBurnt = calorieBurnt;
    this.caloriesLabelMetricBar = caloriesLabelMetricBar;
    this.caloriesLayout = caloriesLayout;
    this.caloriesMetricBar = caloriesMetricBar;
    this.distance = distance;
    this.distanceLabelMetricBar = distanceLabelMetricBar;
    this.distanceLayout = distanceLayout;
    this.heartRate = heartRate;
    this.heartRateInBpm = heartRateInBpm;
    this.heartRateLabelMetricBar = heartRateLabelMetricBar;
    this.heartRateUnitMetricBar = heartRateUnitMetricBar;
    this.incline = incline;
    this.inclineLabelMetricBar = inclineLabelMetricBar;
    this.interval = interval;
    this.intervalInclineLayout = intervalInclineLayout;
    this.intervalLabelMetricBar = intervalLabelMetricBar;
    this.intervalLayout = intervalLayout;
    this.intervalResistanceLayout = intervalResistanceLayout;
    this.intervalTime = intervalTime;
    this.leanLayout = leanLayout;
    this.leanLeftProgressBar = leanLeftProgressBar;
    this.leanRightProgressBar = leanRightProgressBar;
    this.leanTextLeft = leanTextLeft;
    this.leanTextRight = leanTextRight;
    this.resistance = resistance;
    this.resistanceLabelMetricBar = resistanceLabelMetricBar;
    this.rpm = rpm;
    this.rpmData = rpmData;
    this.rpmLabelMetricBar = rpmLabelMetricBar;
    this.speed = speed;
    this.speedData = speedData;
    this.speedLabelMetricBar = speedLabelMetricBar;
    this.speedUnit = speedUnit;
    this.tachMetricBarBottom = tachMetricBarBottom;
    this.tachMetricBarMiddle = tachMetricBarMiddle;
    this.tachMetricBarTop = tachMetricBarTop;
    this.timeElapsed = timeElapsed;
    this.timeElapsedBottom = timeElapsedBottom;
    this.timeLabelMetricBar = timeLabelMetricBar;
    this.timeLabelMetricBarBottom = timeLabelMetricBarBottom;
  }

  /**
   * Implementations store the model and schedule a rebind. Calling it again, even with the same
   * model, is the way to refresh the views after the model's values change.
   */
  public abstract void setTachMetricBar(TachMetricViewModel tachMetricBar);

  /**
   * Returns the stored reference without scheduling a rebind; it stays null until a model is set.
   */
  public TachMetricViewModel getTachMetricBar() {
    return mTachMetricBar;
  }

  /**
   * Inflates with no parent view, so the returned root gets no layout params from a container and
   * is not attached anywhere.
   */
  public static TachMetricBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  public static TachMetricBarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TachMetricBarBinding>inflateInternal(inflater, ResourceIds.layout.tach_metric_bar, null, false, component);
  }

  /**
   * As with LayoutInflater, true adds the inflated layout to root; false uses root only to supply
   * layout params.
   */
  public static TachMetricBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates straight to inflateInternal with this layout's resource id, so the component
   * argument decides which component the new binding uses.
   */
  @Deprecated
  public static TachMetricBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TachMetricBarBinding>inflateInternal(inflater, ResourceIds.layout.tach_metric_bar, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from tach_metric_bar, using the default component.
   */
  public static TachMetricBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TachMetricBarBinding bind(View view, Object component) {
    // Casts the library's ViewDataBinding result to this type, relying on the layout id to select
    // a TachMetricBarBinding subclass.
    return (TachMetricBarBinding)bind(component, view, ResourceIds.layout.tach_metric_bar);
  }
}
