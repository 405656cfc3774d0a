/*
 * Declares the typed handle to the views of the bike tachometer layout and to the three view
 * models it binds. The static factories pass the fragment_tachometer_bike layout id to
 * ViewDataBinding, and the resulting concrete subclass calls the protected constructor with every
 * view already found. Views are fixed at construction in final fields, while the three view-model
 * variables stay mutable. The setters are abstract and the getters only read the protected fields,
 * so any value a getter returns is whatever a subclass has stored there.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer;
import com.quamelia.evritix.ui.view.components.CircleView;
import com.quamelia.evritix.ui.view.components.MaxIndicatorView;
import com.quamelia.evritix.ui.view.components.NeedleView;
import com.quamelia.evritix.ui.view.components.TachOuterRing;
import com.quamelia.evritix.ui.view.components.TachStartupView;
import com.quamelia.evritix.ui.view.components.TachView;
import com.quamelia.evritix.ui.view.components.VerticalTextView;
import com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView;
import com.quamelia.evritix.ui.view.components.brickyardchartview.ProgressLineChart;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

/**
 * Abstract because the variable setters have no body here. The protected constructor limits direct
 * construction to subclasses and this package, so callers obtain instances through inflate or
 * bind.
 */
public abstract class FragmentTachometerBikeBinding extends ViewDataBinding {
  /**
   * Held as an AppbarMenuBinding object rather than a View; the app bar's inner views are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final AppbarMenuBinding appBarTachometer;

  @NonNull
  public final VerticalTextView brickyardRightYAxisLabel;

  @NonNull
  public final ProgressLineChart burnRateChart;

  @NonNull
  public final LinearLayout burnRateChartContainer;

  @NonNull
  public final FrameLayout burnRateTop;

  @NonNull
  public final TextView calMin;

  @NonNull
  public final VerticalTextView calMinTextView;

  @NonNull
  public final TextView coreEngagementLabel;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final Button fitnessAssessmentSprintStartButton;

  @NonNull
  public final Button fitnessAssessmentStopButton;

  /**
   * One of twelve Guideline fields, counting innerGuideline. They position other views inside a
   * ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomOuterRing;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftOuterRing;

  @NonNull
  public final Guideline guidelineNeedleBottom;

  @NonNull
  public final Guideline guidelineNeedleTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightOuterRing;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopNeedleTach;

  @NonNull
  public final Guideline guidelineTopOuterRing;

  @NonNull
  public final ImageView humanBodyImage;

  @NonNull
  public final Guideline innerGuideline;

  @NonNull
  public final ProgressBar leftProgressBarBike;

  @NonNull
  public final TextView leftProgressLabel;

  @NonNull
  public final TextView leftProgressPercentage;

  @NonNull
  public final FrameLayout maskTachometerLayout;

  @NonNull
  public final MaxIndicatorView maxIndicatorView;

  @NonNull
  public final MetricBarContainer modularTachMetricBar;

  @NonNull
  public final NeedleView needleView;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for tachNumbers and workoutOuterGestureView.
   */
  @NonNull
  public final View progressBarDivider;

  @NonNull
  public final ProgressBar rightProgressBarBike;

  @NonNull
  public final TextView rightProgressLabel;

  @NonNull
  public final TextView rightProgressPercentage;

  /**
   * Like appBarTachometer, this is held as a LayoutDebugToolsBinding rather than a View, so its
   * inner views are reached through that object.
   */
  @NonNull
  public final LayoutDebugToolsBinding speedControlLayout;

  @NonNull
  public final LottieAnimationView spinnerTachometer;

  @NonNull
  public final FrameLayout spinnerTachometerContainer;

  @NonNull
  public final LinearLayout sprintTimerContainer;

  @NonNull
  public final TextView tachBurnRateLabel;

  @NonNull
  public final ConstraintLayout tachInnerContainer;

  @NonNull
  public final LinearLayout tachLayout;

  @NonNull
  public final ConstraintLayout tachNeedleContainer;

  @NonNull
  public final View tachNumbers;

  @NonNull
  public final RelativeLayout tachOuter;

  @NonNull
  public final ConstraintLayout tachOuterContainer;

  @NonNull
  public final ConstraintLayout tachOuterRingContainer;

  @NonNull
  public final TachOuterRing tachOuterRingView;

  @NonNull
  public final RelativeLayout tachScreenHalContainer;

  @NonNull
  public final TachStartupView tachStartupView;

  @NonNull
  public final TachView tachView;

  @NonNull
  public final ConstraintLayout upperBodyContainerBike;

  @NonNull
  public final FrameLayout workoutControls;

  @NonNull
  public final WorkoutControlsOverlayView workoutControlsOverlay;

  @NonNull
  public final CircleView workoutInnerGestureView;

  @NonNull
  public final View workoutOuterGestureView;

  @NonNull
  public final RelativeLayout workoutOverlay;

  @NonNull
  public final ConstraintLayout workoutOverlayLayout;

  @NonNull
  public final FrameLayout workoutTachLayout;

  /**
   * Backing field for getTopBar. It is null until a value is stored, since neither an initializer
   * nor the constructor sets it; it is protected so a subclass's setTopBar can write it.
   */
  protected TopBarViewModel mTopBar;

  /**
   * Same pattern as mTopBar, read by getRadioButtonViewModel.
   */
  protected RadioButtonViewModel mRadioButtonViewModel;

  /**
   * Same pattern as mTopBar, read by getVolume.
   */
  protected VolumeViewModel mVolume;

  /**
   * Takes every view positionally in declaration order and stores each in its final field. Many
   * parameters share a type (twelve Guidelines, several TextViews and ConstraintLayouts), so a
   * reordered argument list would still compile but would bind views to the wrong fields.
   */
  protected FragmentTachometerBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarMenuBinding appBarTachometer, VerticalTextView brickyardRightYAxisLabel,
      ProgressLineChart burnRateChart, LinearLayout burnRateChartContainer,
      FrameLayout burnRateTop, TextView calMin, VerticalTextView calMinTextView,
      TextView coreEngagementLabel, TextView elapsedTimeLabel,
      Button fitnessAssessmentSprintStartButton, Button fitnessAssessmentStopButton,
      Guideline guidelineBottom, Guideline guidelineBottomOuterRing, Guideline guidelineLeft,
      Guideline guidelineLeftOuterRing, Guideline guidelineNeedleBottom,
      Guideline guidelineNeedleTop, Guideline guidelineRight, Guideline guidelineRightOuterRing,
      Guideline guidelineTop, Guideline guidelineTopNeedleTach, Guideline guidelineTopOuterRing,
      ImageView humanBodyImage, Guideline innerGuideline, ProgressBar leftProgressBarBike,
      TextView leftProgressLabel, TextView leftProgressPercentage, FrameLayout maskTachometerLayout,
      MaxIndicatorView maxIndicatorView, MetricBarContainer modularTachMetricBar,
      NeedleView needleView, View progressBarDivider, ProgressBar rightProgressBarBike,
      TextView rightProgressLabel, TextView rightProgressPercentage,
      LayoutDebugToolsBinding speedControlLayout, LottieAnimationView spinnerTachometer,
      FrameLayout spinnerTachometerContainer, LinearLayout sprintTimerContainer,
      TextView tachBurnRateLabel, ConstraintLayout tachInnerContainer, LinearLayout tachLayout,
      ConstraintLayout tachNeedleContainer, View tachNumbers, RelativeLayout tachOuter,
      ConstraintLayout tachOuterContainer, ConstraintLayout tachOuterRingContainer,
      TachOuterRing tachOuterRingView, RelativeLayout tachScreenHalContainer,
      TachStartupView tachStartupView, TachView tachView, ConstraintLayout upperBodyContainerBike,
      FrameLayout workoutControls, WorkoutControlsOverlayView workoutControlsOverlay,
      CircleView workoutInnerGestureView, View workoutOuterGestureView,
      RelativeLayout workoutOverlay, ConstraintLayout workoutOverlayLayout,
      FrameLayout workoutTachLayout) {
    // Must come first, as Java requires. The _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks, and the component and root are handed to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarTachometer = appBarTachometer;
    this.brickyardRightYAxisLabel = brickyardRightYAxisLabel;
    this.burnRateChart = burnRateChart;
    this.burnRateChartContainer = burnRateChartContainer;
    this.burnRateTop = burnRateTop;
    this.calMin = calMin;
    this.calMinTextView = calMinTextView;
    this.coreEngagementLabel = coreEngagementLabel;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.fitnessAssessmentSprintStartButton = fitnessAssessmentSprintStartButton;
    this.fitnessAssessmentStopButton = fitnessAssessmentStopButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomOuterRing = guidelineBottomOuterRing;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftOuterRing = guidelineLeftOuterRing;
    this.guidelineNeedleBottom = guidelineNeedleBottom;
    this.guidelineNeedleTop = guidelineNeedleTop;
    this.guidelineRight = guidelineRight;
    this.guidelineRightOuterRing = guidelineRightOuterRing;
    this.guidelineTop = guidelineTop;
    this.guidelineTopNeedleTach = guidelineTopNeedleTach;
    this.guidelineTopOuterRing = guidelineTopOuterRing;
    this.humanBodyImage = humanBodyImage;
    this.innerGuideline = innerGuideline;
    this.leftProgressBarBike = leftProgressBarBike;
    this.leftProgressLabel = leftProgressLabel;
    this.leftProgressPercentage = leftProgressPercentage;
    this.maskTachometerLayout = maskTachometerLayout;
    this.maxIndicatorView = maxIndicatorView;
    this.modularTachMetricBar = modularTachMetricBar;
    this.needleView = needleView;
    this.progressBarDivider = progressBarDivider;
    this.rightProgressBarBike = rightProgressBarBike;
    this.rightProgressLabel = rightProgressLabel;
    this.rightProgressPercentage = rightProgressPercentage;
    this.speedControlLayout = speedControlLayout;
    this.spinnerTachometer = spinnerTachometer;
    this.spinnerTachometerContainer = spinnerTachometerContainer;
    this.sprintTimerContainer = sprintTimerContainer;
    this.tachBurnRateLabel = tachBurnRateLabel;
    this.tachInnerContainer = tachInnerContainer;
    this.tachLayout = tachLayout;
    this.tachNeedleContainer = tachNeedleContainer;
    this.tachNumbers = tachNumbers;
    this.tachOuter = tachOuter;
    this.tachOuterContainer = tachOuterContainer;
    this.tachOuterRingContainer = tachOuterRingContainer;
    this.tachOuterRingView = tachOuterRingView;
    this.tachScreenHalContainer = tachScreenHalContainer;
    this.tachStartupView = tachStartupView;
    this.tachView = tachView;
    this.upperBodyContainerBike = upperBodyContainerBike;
    this.workoutControls = workoutControls;
    this.workoutControlsOverlay = workoutControlsOverlay;
    this.workoutInnerGestureView = workoutInnerGestureView;
    this.workoutOuterGestureView = workoutOuterGestureView;
    this.workoutOverlay = workoutOverlay;
    this.workoutOverlayLayout = workoutOverlayLayout;
    this.workoutTachLayout = workoutTachLayout;
  }

  /**
   * Has no body here; the concrete subclass decides how the value is stored and applied. The
   * annotation allows null.
   */
  public abstract void setTopBar(@Nullable TopBarViewModel topBar);

  /**
   * Returns mTopBar as it stands, so it gives null until a value has been stored.
   */
  @Nullable
  public TopBarViewModel getTopBar() {
    return mTopBar;
  }

  public abstract void setRadioButtonViewModel(@Nullable RadioButtonViewModel radioButtonViewModel);

  @Nullable
  public RadioButtonViewModel getRadioButtonViewModel() {
    return mRadioButtonViewModel;
  }

  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }

  /**
   * The shortest form uses the default DataBindingComponent and delegates to the two-argument
   * overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentTachometerBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the form above but with a parent. The root supplies layout parameters and, when
   * attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static FragmentTachometerBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTachometerBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the similar call below. The layout id fixes which XML
    // is inflated, and the explicit type argument sets the return type.
    return ViewDataBinding.<FragmentTachometerBikeBinding>inflateInternal(inflater, ResourceIds.layout.fragment_tachometer_bike, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTachometerBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view comes back unattached, so adding it to a container is
    // up to the caller.
    return ViewDataBinding.<FragmentTachometerBikeBinding>inflateInternal(inflater, ResourceIds.layout.fragment_tachometer_bike, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component and delegates to
   * the two-argument bind.
   */
  public static FragmentTachometerBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTachometerBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under this layout id, then casts it. A binding
    // of another class would fail the cast with ClassCastException.
    return (FragmentTachometerBikeBinding)bind(component, view, ResourceIds.layout.fragment_tachometer_bike);
  }
}
