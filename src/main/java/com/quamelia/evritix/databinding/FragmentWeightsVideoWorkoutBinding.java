/*
 * Connects the views of the fragment_weights_video_workout layout to code. It keeps one final
 * reference for each view or included sub-layout binding, and four bindable model variables:
 * log-exercise data, volume, metric bar and workout. Instances are created only through the static
 * inflate and bind factories, which pass the layout id to ViewDataBinding. The getters return the
 * protected model fields, and the setters are abstract, so writing those fields is left to a
 * concrete subclass. Every view reference is final and set once in the constructor, so it must
 * already be resolved when construction runs.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quamelia.evritix.R;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.HPECameraView;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel;
import com.quamelia.evritix.ui.view.components.CountdownResumeView;
import com.quamelia.evritix.ui.view.components.SpinningRectangleView;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

/**
 * Abstract because the four setters have no body, so callers never construct this type directly
 * and use the inflate or bind factories instead, which return the concrete binding through
 * ViewDataBinding.
 */
public abstract class FragmentWeightsVideoWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final HPECameraView formCoachView;

  @NonNull
  public final LottieAnimationView lowConnectivityAlert;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SpinningRectangleView spinningBorder;

  @NonNull
  public final ImageView vayDebugIcon;

  /**
   * Typed as a nested binding rather than a View: reach the debugger menu's own views through this
   * object's fields.
   */
  @NonNull
  public final ViewVayDebuggerMenuBinding vayDebugMenuView;

  @NonNull
  public final WeightsMetricBarBinding videoPlayerMetricBar;

  @NonNull
  public final StyledPlayerView videoPlayerView;

  @NonNull
  public final CountdownResumeView weightsCountdownView;

  @NonNull
  public final View weightsMetricBarDivider;

  /**
   * A ConstraintLayout Guideline draws nothing; it only gives other views in the layout a fixed
   * line to constrain against.
   */
  @NonNull
  public final Guideline weightsMetricBarGuideline;

  @NonNull
  public final ViewWeightsPauseOverlayBinding weightsPauseOverlay;

  @NonNull
  public final WeightsVideoWorkoutLogExerciseModalBinding weightsVideoWorkoutExerciseInput;

  @NonNull
  public final Button weightsVideoWorkoutLogExercisesButton;

  @NonNull
  public final View weightsVideoWorkoutLogExercisesButtonContainer;

  @NonNull
  public final View weightsVideoWorkoutLogExercisesContainer;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so show
   * or hide the log-exercises views here rather than one by one.
   */
  @NonNull
  public final Group weightsVideoWorkoutLogExercisesGroup;

  @NonNull
  public final ExerciseInfoBarBinding weightsVideoWorkoutLogExercisesInfoBar;

  @NonNull
  public final RecyclerView weightsVideoWorkoutLogExercisesRecyclerView;

  @NonNull
  public final ImageView weightsVideoWorkoutMicrophoneIcon;

  @NonNull
  public final TextView weightsVideoWorkoutVaText;

  @NonNull
  public final Group weightsVideoWorkoutVaTextGroup;

  /**
   * Java gives these fields a default of null, and the getters below return that null until a
   * value is stored.
   */
  @Bindable
  protected WeightsWorkoutLogExerciseData mLogExercise;

  @Bindable
  protected VolumeViewModel mVolume;

  @Bindable
  protected WeightsWorkoutMetricViewModel mWeightsMetricBar;

  @Bindable
  protected WeightsWorkoutViewModel mWeightsWorkout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it,
   * and every view argument is stored unchanged in its final field.
   */
  protected FragmentWeightsVideoWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HPECameraView formCoachView, LottieAnimationView lowConnectivityAlert,
      ConstraintLayout mainContainer, SpinningRectangleView spinningBorder, ImageView vayDebugIcon,
      ViewVayDebuggerMenuBinding vayDebugMenuView, WeightsMetricBarBinding videoPlayerMetricBar,
      StyledPlayerView videoPlayerView, CountdownResumeView weightsCountdownView,
      View weightsMetricBarDivider, Guideline weightsMetricBarGuideline,
      ViewWeightsPauseOverlayBinding weightsPauseOverlay,
      WeightsVideoWorkoutLogExerciseModalBinding weightsVideoWorkoutExerciseInput,
      Button weightsVideoWorkoutLogExercisesButton,
      View weightsVideoWorkoutLogExercisesButtonContainer,
      View weightsVideoWorkoutLogExercisesContainer, Group weightsVideoWorkoutLogExercisesGroup,
      ExerciseInfoBarBinding weightsVideoWorkoutLogExercisesInfoBar,
      RecyclerView weightsVideoWorkoutLogExercisesRecyclerView,
      ImageView weightsVideoWorkoutMicrophoneIcon, TextView weightsVideoWorkoutVaText,
      Group weightsVideoWorkoutVaTextGroup) {
    // Java requires the super call first, so the base binding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.formCoachView = formCoachView;
    this.lowConnectivityAlert = lowConnectivityAlert;
    this.mainContainer = mainContainer;
    this.spinningBorder = spinningBorder;
    this.vayDebugIcon = vayDebugIcon;
    this.vayDebugMenuView = vayDebugMenuView;
    this.videoPlayerMetricBar = videoPlayerMetricBar;
    this.videoPlayerView = videoPlayerView;
    this.weightsCountdownView = weightsCountdownView;
    this.weightsMetricBarDivider = weightsMetricBarDivider;
    this.weightsMetricBarGuideline = weightsMetricBarGuideline;
    this.weightsPauseOverlay = weightsPauseOverlay;
    this.weightsVideoWorkoutExerciseInput = weightsVideoWorkoutExerciseInput;
    this.weightsVideoWorkoutLogExercisesButton = weightsVideoWorkoutLogExercisesButton;
    this.weightsVideoWorkoutLogExercisesButtonContainer = weightsVideoWorkoutLogExercisesButtonContainer;
    this.weightsVideoWorkoutLogExercisesContainer = weightsVideoWorkoutLogExercisesContainer;
    this.weightsVideoWorkoutLogExercisesGroup = weightsVideoWorkoutLogExercisesGroup;
    this.weightsVideoWorkoutLogExercisesInfoBar = weightsVideoWorkoutLogExercisesInfoBar;
    this.weightsVideoWorkoutLogExercisesRecyclerView = weightsVideoWorkoutLogExercisesRecyclerView;
    this.weightsVideoWorkoutMicrophoneIcon = weightsVideoWorkoutMicrophoneIcon;
    this.weightsVideoWorkoutVaText = weightsVideoWorkoutVaText;
    this.weightsVideoWorkoutVaTextGroup = weightsVideoWorkoutVaTextGroup;
  }

  /**
   * Declared abstract here, so storing the value into mLogExercise and refreshing the bound views
   * happen only in a subclass.
   */
  public abstract void setLogExercise(@Nullable WeightsWorkoutLogExerciseData logExercise);

  @Nullable
  public WeightsWorkoutLogExerciseData getLogExercise() {
    // Returns null until a non-null value has been stored in the field.
    return mLogExercise;
  }

  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }

  public abstract void setWeightsMetricBar(
      @Nullable WeightsWorkoutMetricViewModel weightsMetricBar);

  @Nullable
  public WeightsWorkoutMetricViewModel getWeightsMetricBar() {
    return mWeightsMetricBar;
  }

  public abstract void setWeightsWorkout(@Nullable WeightsWorkoutViewModel weightsWorkout);

  @Nullable
  public WeightsWorkoutViewModel getWeightsWorkout() {
    return mWeightsWorkout;
  }

  @NonNull
  public static FragmentWeightsVideoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // registered one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightsVideoWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout id under root through inflateInternal and attaches the result only when
   * attachToRoot is true. Root still supplies the layout params when it is not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightsVideoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightsVideoWorkoutBinding>inflateInternal(inflater, R.layout.fragment_weights_video_workout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsVideoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no layout params from a parent,
    // and the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentWeightsVideoWorkoutBinding>inflateInternal(inflater, R.layout.fragment_weights_video_workout, null, false, component);
  }

  /**
   * Inflates nothing: the view must already be the root of an inflated
   * fragment_weights_video_workout layout, and its children are looked up from it.
   */
  public static FragmentWeightsVideoWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsVideoWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the cast holds
    // only when the view really came from this layout.
    return (FragmentWeightsVideoWorkoutBinding)bind(component, view, R.layout.fragment_weights_video_workout);
  }
}
