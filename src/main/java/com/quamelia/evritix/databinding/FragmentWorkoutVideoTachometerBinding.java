/*
 * Declares the view fields that every configuration-specific implementation of
 * fragment_workout_video_tachometer fills, plus static helpers that inflate that layout or bind an
 * existing view of it. A subclass builds a bindings array from the inflated view tree and passes
 * its slots to the protected constructor, which only stores them in public final fields. A field
 * is null when the active layout has no view for it, so callers must check before using the ones
 * noted below. Helpers without a component argument supply DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer;
import com.quamelia.evritix.ui.view.components.BurnRateTargetZoneView;

public abstract class FragmentWorkoutVideoTachometerBinding extends ViewDataBinding {
  public final Guideline burnRateMax;

  public final Guideline burnRateMin;

  public final FrameLayout burnRateTarget;

  /**
   * In the Land and Sw600dp implementations this is the root view itself (slot 0).
   */
  public final View containerBurnRateLine;

  public final TextView elapsedTimeLabel;

  /**
   * Null in the default implementation, whose id table has no metric_container.
   */
  public final LinearLayout metricContainer;

  /**
   * Null in the Land and Sw600dp implementations.
   */
  public final MetricBarContainer modularTachMetricBar;

  public final TextView sprintLabel;

  public final LinearLayout sprintTimerContainer;

  public final ConstraintLayout targetContainer;

  public final BurnRateTargetZoneView workoutVideoBurnRate;

  /**
   * Null in the Land and Sw600dp implementations.
   */
  public final TextView workoutVideoBurnRateCalMinLabelText;

  /**
   * Null in the default implementation.
   */
  public final TextView workoutVideoBurnRateCalMinText;

  public final ConstraintLayout workoutVideoBurnRateContainer;

  /**
   * Null in the default implementation.
   */
  public final ConstraintLayout workoutVideoBurnRateLayout;

  public final View workoutVideoPeakIndicator;

  public final ConstraintLayout workoutVideoPeakIndicatorContainer;

  public final ConstraintLayout workoutVideoPeakIndicatorLayout;

  public final View workoutVideoTachNeedle;

  public final ConstraintLayout workoutVideoTachNeedleLayout;

  public final View workoutVideoTachNumbers;

  /**
   * Parameters follow the fields in alphabetical order, and subclasses pass their casts
   * positionally, so any reordering here must be matched in every subclass. _localFieldCount is 0
   * in every shown subclass, since none of them observes a variable or an included binding.
   */
  protected FragmentWorkoutVideoTachometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline burnRateMax, Guideline burnRateMin, FrameLayout burnRateTarget,
      View containerBurnRateLine, TextView elapsedTimeLabel, LinearLayout metricContainer,
      MetricBarContainer modularTachMetricBar, TextView sprintLabel, LinearLayout sprintTimerContainer,
      ConstraintLayout targetContainer, BurnRateTargetZoneView workoutVideoBurnRate,
      TextView workoutVideoBurnRateCalMinLabelText, TextView workoutVideoBurnRateCalMinText,
      ConstraintLayout workoutVideoBurnRateContainer, ConstraintLayout workoutVideoBurnRateLayout,
      View workoutVideoPeakIndicator, ConstraintLayout workoutVideoPeakIndicatorContainer,
      ConstraintLayout workoutVideoPeakIndicatorLayout, View workoutVideoTachNeedle,
      ConstraintLayout workoutVideoTachNeedleLayout, View workoutVideoTachNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.burnRateMax = burnRateMax;
    this.burnRateMin = burnRateMin;
    this.burnRateTarget = burnRateTarget;
    this.containerBurnRateLine = containerBurnRateLine;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.metricContainer = metricContainer;
    this.modularTachMetricBar = modularTachMetricBar;
    this.sprintLabel = sprintLabel;
    this.sprintTimerContainer = sprintTimerContainer;
    this.targetContainer = targetContainer;
    this.workoutVideoBurnRate = workoutVideoBurnRate;
    this.workoutVideoBurnRateCalMinLabelText = workoutVideoBurnRateCalMinLabelText;
    this.workoutVideoBurnRateCalMinText = workoutVideoBurnRateCalMinText;
    this.workoutVideoBurnRateContainer = workoutVideoBurnRateContainer;
    this.workoutVideoBurnRateLayout = workoutVideoBurnRateLayout;
    this.workoutVideoPeakIndicator = workoutVideoPeakIndicator;
    this.workoutVideoPeakIndicatorContainer = workoutVideoPeakIndicatorContainer;
    this.workoutVideoPeakIndicatorLayout = workoutVideoPeakIndicatorLayout;
    this.workoutVideoTachNeedle = workoutVideoTachNeedle;
    this.workoutVideoTachNeedleLayout = workoutVideoTachNeedleLayout;
    this.workoutVideoTachNumbers = workoutVideoTachNumbers;
  }

  public static FragmentWorkoutVideoTachometerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWorkoutVideoTachometerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutVideoTachometerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal resolves the implementation for the current configuration. The cast holds
    // because every such implementation extends this class.
    return (FragmentWorkoutVideoTachometerBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.fragment_workout_video_tachometer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentWorkoutVideoTachometerBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (FragmentWorkoutVideoTachometerBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.fragment_workout_video_tachometer, null, false, bindingComponent);
  }

  public static FragmentWorkoutVideoTachometerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutVideoTachometerBinding bind(View view,
      Object bindingComponent) {
    // Binds a view that is already inflated instead of creating one. The view must be the root of
    // fragment_workout_video_tachometer.
    return (FragmentWorkoutVideoTachometerBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.fragment_workout_video_tachometer);
  }
}
