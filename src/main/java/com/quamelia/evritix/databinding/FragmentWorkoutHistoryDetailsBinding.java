/*
 * Typed holder for the views of the workout history details screen plus one binding variable, a
 * WorkoutDetailViewModel, along with static factories that inflate the layout or bind an existing
 * view. The included spinner layout appears as a SpinnerBinding rather than a raw view, so callers
 * reach its views through that nested binding. The variable lives in mWorkoutHistoryDetail: the
 * getter reads it directly, while the abstract setter is left to the subclass, which also marks
 * the binding dirty so the bound text views refresh. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the Object-taking variants.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView;
import com.quamelia.evritix.ui.view.components.VerticalTextView;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

/**
 * Abstract so that only the concrete subclass, which owns the dirty-flag bookkeeping, can create
 * it and apply the variable.
 */
public abstract class FragmentWorkoutHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final VerticalTextView brickyardCalorieLabel;

  @NonNull
  public final VerticalTextView brickyardRightYAxisLabel;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LottieAnimationView favoriteButton;

  /**
   * Binding of an included layout rather than a view; its lifecycle owner, invalidation and
   * pending bindings are driven by the subclass together with this binding's own.
   */
  @NonNull
  public final SpinnerBinding internalSpinner;

  @NonNull
  public final HumanMuscleFormView journalMuscleForm;

  @NonNull
  public final RecyclerView muscleEngagementList;

  @NonNull
  public final Guideline muscleGuideLine;

  @NonNull
  public final TextView muscleTitle;

  @NonNull
  public final TextView pastWorkoutStartTime;

  @NonNull
  public final TextView pastWorkoutSubtitleDescription;

  @NonNull
  public final TextView pastWorkoutSubtitleSecondaryDescription;

  @NonNull
  public final TextView pastWorkoutTitle;

  @NonNull
  public final RecyclerView recyclerViewWorkoutHistoryDetails;

  @NonNull
  public final Group weightsContainer;

  @NonNull
  public final RecyclerView weightsExerciseList;

  @NonNull
  public final TextView weightsWorkoutChartTitle;

  @NonNull
  public final LineChart workoutChart;

  @NonNull
  public final TextView workoutChartTitle;

  @NonNull
  public final AppCompatImageButton workoutDetailMenuButton;

  /**
   * Declared as a plain View, so callers must cast it before using any subtype-specific behavior.
   */
  @NonNull
  public final View workoutHistoryDetailsContainer;

  /**
   * Protected so the subclass setter can assign it; it stays null until a setter call, and null is
   * also a valid value.
   */
  protected WorkoutDetailViewModel mWorkoutHistoryDetail;

  /**
   * Stores each view or nested binding as given; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentWorkoutHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, VerticalTextView brickyardCalorieLabel,
      VerticalTextView brickyardRightYAxisLabel, NestedScrollView content,
      LottieAnimationView favoriteButton, SpinnerBinding internalSpinner,
      HumanMuscleFormView journalMuscleForm, RecyclerView muscleEngagementList,
      Guideline muscleGuideLine, TextView muscleTitle, TextView pastWorkoutStartTime,
      TextView pastWorkoutSubtitleDescription, TextView pastWorkoutSubtitleSecondaryDescription,
      TextView pastWorkoutTitle, RecyclerView recyclerViewWorkoutHistoryDetails,
      Group weightsContainer, RecyclerView weightsExerciseList, TextView weightsWorkoutChartTitle,
      LineChart workoutChart, TextView workoutChartTitle,
      AppCompatImageButton workoutDetailMenuButton, View workoutHistoryDetailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brickyardCalorieLabel = brickyardCalorieLabel;
    this.brickyardRightYAxisLabel = brickyardRightYAxisLabel;
    this.content = content;
    this.favoriteButton = favoriteButton;
    this.internalSpinner = internalSpinner;
    this.journalMuscleForm = journalMuscleForm;
    this.muscleEngagementList = muscleEngagementList;
    this.muscleGuideLine = muscleGuideLine;
    this.muscleTitle = muscleTitle;
    this.pastWorkoutStartTime = pastWorkoutStartTime;
    this.pastWorkoutSubtitleDescription = pastWorkoutSubtitleDescription;
    this.pastWorkoutSubtitleSecondaryDescription = pastWorkoutSubtitleSecondaryDescription;
    this.pastWorkoutTitle = pastWorkoutTitle;
    this.recyclerViewWorkoutHistoryDetails = recyclerViewWorkoutHistoryDetails;
    this.weightsContainer = weightsContainer;
    this.weightsExerciseList = weightsExerciseList;
    this.weightsWorkoutChartTitle = weightsWorkoutChartTitle;
    this.workoutChart = workoutChart;
    this.workoutChartTitle = workoutChartTitle;
    this.workoutDetailMenuButton = workoutDetailMenuButton;
    this.workoutHistoryDetailsContainer = workoutHistoryDetailsContainer;
  }

  /**
   * The value is applied only through the subclass, which records the change in its dirty flags
   * and schedules a rebind.
   */
  public abstract void setWorkoutHistoryDetail(@Nullable WorkoutDetailViewModel workoutHistoryDetail);

  @Nullable
  public WorkoutDetailViewModel getWorkoutHistoryDetail() {
    return mWorkoutHistoryDetail;
  }

  @NonNull
  public static FragmentWorkoutHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkoutHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to build for
    // it.
    return ViewDataBinding.<FragmentWorkoutHistoryDetailsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkoutHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FragmentWorkoutHistoryDetailsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_workout_history_details, null, false, component);
  }

  public static FragmentWorkoutHistoryDetailsBinding bind(@NonNull View view) {
    // Use this for a view inflated without data binding when typed access to its views is still
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkoutHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (FragmentWorkoutHistoryDetailsBinding)bind(component, view, ResourceIds.layout.fragment_workout_history_details);
  }
}
