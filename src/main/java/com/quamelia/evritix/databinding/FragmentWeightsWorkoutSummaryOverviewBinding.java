/*
 * Declares the binding type for the workout summary overview layout. Final fields for its views
 * and the included buttons binding are set once by the protected constructor, which subclasses
 * call with the resolved views. The static inflate and bind helpers add the default component and
 * hand the layout resource to the data binding library, which returns the binding for the inflated
 * view.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.R;
import com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView;

public abstract class FragmentWeightsWorkoutSummaryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final WeightsOverviewExerciseButtonsLayoutBinding buttonLayout;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier muscleBarrier;

  @NonNull
  public final HumanMuscleFormView muscleSystemView;

  @NonNull
  public final TextView muscleTitle;

  @NonNull
  public final View overviewTabContent;

  @NonNull
  public final RecyclerView recyclerViewCompletedWorkoutDetails;

  @NonNull
  public final RecyclerView recyclerViewMuscleEngagement;

  @NonNull
  public final Guideline verticalCenterGuideline;

  /**
   * Each parameter is stored straight into the field of the same name, so subclasses must pass the
   * views in this exact order.
   */
  protected FragmentWeightsWorkoutSummaryOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeightsOverviewExerciseButtonsLayoutBinding buttonLayout,
      Barrier muscleBarrier, HumanMuscleFormView muscleSystemView, TextView muscleTitle,
      View overviewTabContent, RecyclerView recyclerViewCompletedWorkoutDetails,
      RecyclerView recyclerViewMuscleEngagement, Guideline verticalCenterGuideline) {
    // _localFieldCount sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.muscleBarrier = muscleBarrier;
    this.muscleSystemView = muscleSystemView;
    this.muscleTitle = muscleTitle;
    this.overviewTabContent = overviewTabContent;
    this.recyclerViewCompletedWorkoutDetails = recyclerViewCompletedWorkoutDetails;
    this.recyclerViewMuscleEngagement = recyclerViewMuscleEngagement;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  @NonNull
  public static FragmentWeightsWorkoutSummaryOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and inflates into the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightsWorkoutSummaryOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsWorkoutSummaryOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_weights_workout_summary_overview and returns its binding.
    // Passing a component is deprecated; the overloads without one supply the default.
    return ViewDataBinding.<FragmentWeightsWorkoutSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_weights_workout_summary_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsWorkoutSummaryOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentWeightsWorkoutSummaryOverviewBinding>inflateInternal(inflater, R.layout.fragment_weights_workout_summary_overview, null, false, component);
  }

  public static FragmentWeightsWorkoutSummaryOverviewBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsWorkoutSummaryOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_weights_workout_summary_overview.
    return (FragmentWeightsWorkoutSummaryOverviewBinding)bind(component, view, R.layout.fragment_weights_workout_summary_overview);
  }
}
