/*
 * Holds typed references to the views of the fragment_tachometer layout and to three view models,
 * and offers static factories that inflate that layout or bind an existing view to it. The plain
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with the layout id and return a concrete
 * subclass instance. That subclass passes the views it has located to the protected constructor,
 * which stores each one in a final field, so the references stay fixed for the binding's life. The
 * view models go in through abstract setters and are read back through plain getters.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer;
import com.quamelia.evritix.ui.view.components.CircleView;
import com.quamelia.evritix.ui.view.components.CountdownResumeView;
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
 * Abstract because the bodies of the three view-model setters live in a concrete subclass, so
 * callers get instances only through inflate or bind, never by direct construction.
 */
public abstract class FragmentTachometerBinding extends ViewDataBinding {
  /**
   * Holds a binding object for an included layout rather than a View, so that layout's own views
   * are reached through this object's fields, not directly on this class.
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
  public final CountdownResumeView countdownView;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final Button fitnessAssessmentSprintStartButton;

  @NonNull
  public final Button fitnessAssessmentStopButton;

  @NonNull
  public final ImageView gaugeLevelFrame;

  @NonNull
  public final ImageView gaugeUpperbody;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; holding it lets callers read or
   * change its position through ConstraintLayout's guideline API.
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
  public final FrameLayout humanForm;

  @NonNull
  public final ImageView humanPosition1;

  @NonNull
  public final ImageView humanPosition2;

  @NonNull
  public final Guideline innerGuideline;

  /**
   * Another nested binding for an included layout, reached the same way as appBarTachometer.
   */
  @NonNull
  public final TreadmillPassiveWorkoutPausedOverlayBinding layoutPassiveWorkoutPausedOverlay;

  @NonNull
  public final FrameLayout maskTachometerLayout;

  @NonNull
  public final MaxIndicatorView maxIndicatorView;

  @NonNull
  public final MetricBarContainer modularTachMetricBar;

  @NonNull
  public final NeedleView needleView;

  /**
   * The field name does not match its type, a debug-tools layout binding; code reaching it should
   * go by the type.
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

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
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
  public final ConstraintLayout upperBodyContainer;

  @NonNull
  public final TextView upperbodyLabel;

  @NonNull
  public final TextView upperbodyPositionLabel;

  @NonNull
  public final FrameLayout workoutControls;

  @NonNull
  public final WorkoutControlsOverlayView workoutControlsOverlay;

  @NonNull
  public final CircleView workoutInnerGestureView;

  /**
   * Unlike workoutInnerGestureView, which is a CircleView, this gesture area is a plain View.
   */
  @NonNull
  public final View workoutOuterGestureView;

  @NonNull
  public final RelativeLayout workoutOverlay;

  @NonNull
  public final ConstraintLayout workoutOverlayLayout;

  @NonNull
  public final FrameLayout workoutTachLayout;

  @Bindable
  protected RadioButtonViewModel mRadioButtonViewModel;

  /**
   * Read back by getTopBar and written only by the subclass's setTopBar; null until that setter is
   * called.
   */
  @Bindable
  protected TopBarViewModel mTopBar;

  /**
   * Read back by getVolume; like the other two view models, nothing here assigns it, so it stays
   * null until setVolume runs.
   */
  @Bindable
  protected VolumeViewModel mVolume;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * local fields the base class tracks. The view arguments must come in this exact order, since
   * each is assigned by position to the field of the same name; none is null-checked here.
   */
  protected FragmentTachometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarMenuBinding appBarTachometer, VerticalTextView brickyardRightYAxisLabel,
      ProgressLineChart burnRateChart, LinearLayout burnRateChartContainer,
      FrameLayout burnRateTop, TextView calMin, VerticalTextView calMinTextView,
      CountdownResumeView countdownView, TextView elapsedTimeLabel,
      Button fitnessAssessmentSprintStartButton, Button fitnessAssessmentStopButton,
      ImageView gaugeLevelFrame, ImageView gaugeUpperbody, Guideline guidelineBottom,
      Guideline guidelineBottomOuterRing, Guideline guidelineLeft, Guideline guidelineLeftOuterRing,
      Guideline guidelineNeedleBottom, Guideline guidelineNeedleTop, Guideline guidelineRight,
      Guideline guidelineRightOuterRing, Guideline guidelineTop, Guideline guidelineTopNeedleTach,
      Guideline guidelineTopOuterRing, FrameLayout humanForm, ImageView humanPosition1,
      ImageView humanPosition2, Guideline innerGuideline,
      TreadmillPassiveWorkoutPausedOverlayBinding layoutPassiveWorkoutPausedOverlay,
      FrameLayout maskTachometerLayout, MaxIndicatorView maxIndicatorView,
      MetricBarContainer modularTachMetricBar, NeedleView needleView,
      LayoutDebugToolsBinding speedControlLayout, LottieAnimationView spinnerTachometer,
      FrameLayout spinnerTachometerContainer, LinearLayout sprintTimerContainer,
      TextView tachBurnRateLabel, ConstraintLayout tachInnerContainer, LinearLayout tachLayout,
      ConstraintLayout tachNeedleContainer, View tachNumbers, RelativeLayout tachOuter,
      ConstraintLayout tachOuterContainer, ConstraintLayout tachOuterRingContainer,
      TachOuterRing tachOuterRingView, RelativeLayout tachScreenHalContainer,
      TachStartupView tachStartupView, TachView tachView, ConstraintLayout upperBodyContainer,
      TextView upperbodyLabel, TextView upperbodyPositionLabel, FrameLayout workoutControls,
      WorkoutControlsOverlayView workoutControlsOverlay, CircleView workoutInnerGestureView,
      View workoutOuterGestureView, RelativeLayout workoutOverlay,
      ConstraintLayout workoutOverlayLayout, FrameLayout workoutTachLayout) {
    // Java requires the super call first, so the base binding state is set up before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a constructor argument into its final field; reordering parameters
    // without updating the caller would silently swap views of the same type.
    this.appBarTachometer = appBarTachometer;
    this.brickyardRightYAxisLabel = brickyardRightYAxisLabel;
    this.burnRateChart = burnRateChart;
    this.burnRateChartContainer = burnRateChartContainer;
    this.burnRateTop = burnRateTop;
    this.calMin = calMin;
    this.calMinTextView = calMinTextView;
    this.countdownView = countdownView;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.fitnessAssessmentSprintStartButton = fitnessAssessmentSprintStartButton;
    this.fitnessAssessmentStopButton = fitnessAssessmentStopButton;
    this.gaugeLevelFrame = gaugeLevelFrame;
    this.gaugeUpperbody = gaugeUpperbody;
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
    this.humanForm = humanForm;
    this.humanPosition1 = humanPosition1;
    this.humanPosition2 = humanPosition2;
    this.innerGuideline = innerGuideline;
    this.layoutPassiveWorkoutPausedOverlay = layoutPassiveWorkoutPausedOverlay;
    this.maskTachometerLayout = maskTachometerLayout;
    this.maxIndicatorView = maxIndicatorView;
    this.modularTachMetricBar = modularTachMetricBar;
    this.needleView = needleView;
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
    this.upperBodyContainer = upperBodyContainer;
    this.upperbodyLabel = upperbodyLabel;
    this.upperbodyPositionLabel = upperbodyPositionLabel;
    this.workoutControls = workoutControls;
    this.workoutControlsOverlay = workoutControlsOverlay;
    this.workoutInnerGestureView = workoutInnerGestureView;
    this.workoutOuterGestureView = workoutOuterGestureView;
    this.workoutOverlay = workoutOverlay;
    this.workoutOverlayLayout = workoutOverlayLayout;
    this.workoutTachLayout = workoutTachLayout;
  }

  /**
   * The body lives in the concrete subclass; the getter below only reads mRadioButtonViewModel, so
   * it shows whatever that body stores there.
   */
  public abstract void setRadioButtonViewModel(@Nullable RadioButtonViewModel radioButtonViewModel);

  @Nullable
  public RadioButtonViewModel getRadioButtonViewModel() {
    // Returns null if no view model has been set yet.
    return mRadioButtonViewModel;
  }

  /**
   * Implemented by the subclass; getTopBar reflects the value kept in mTopBar.
   */
  public abstract void setTopBar(@Nullable TopBarViewModel topBar);

  @Nullable
  public TopBarViewModel getTopBar() {
    return mTopBar;
  }

  /**
   * Implemented by the subclass; getVolume reflects the value kept in mVolume.
   */
  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }

  /**
   * Follows LayoutInflater's contract: when attachToRoot is true the inflated view is added to
   * root, and a non-null root also provides the layout parameters for the top-level view.
   */
  @NonNull
  public static FragmentTachometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout parameters of the layout's top-level element are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static FragmentTachometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, ending in the two-argument deprecated inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a hierarchy already inflated from fragment_tachometer, since
   * binding looks up views by that layout.
   */
  @NonNull
  public static FragmentTachometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Callers may pass their own binding component; the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static FragmentTachometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, typed
    // here by the explicit generic argument.
    return ViewDataBinding.<FragmentTachometerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_tachometer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTachometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the parentless inflate above.
    return ViewDataBinding.<FragmentTachometerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_tachometer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTachometerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on the layout id producing an
    // instance of this class.
    return (FragmentTachometerBinding)bind(component, view, ResourceIds.layout.fragment_tachometer);
  }
}
