/*
 * Declares the binding type for the exercises summary layout. It holds the included buttons
 * binding and the exercise list RecyclerView as final fields set once by the constructor, and
 * offers static inflate and bind helpers. The shorter helpers fill in the default binding
 * component and fall through to the deprecated overloads, which hand the layout resource to the
 * data binding library; the object returned is the concrete binding the library picks for the
 * inflated view.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.R;

public abstract class FragmentWeightsWorkoutSummaryExercisesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final WeightsOverviewExerciseButtonsLayoutBinding buttonLayout;

  @NonNull
  public final RecyclerView exerciseTabWeightsList;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each subclass
   * passes its own count.
   */
  protected FragmentWeightsWorkoutSummaryExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeightsOverviewExerciseButtonsLayoutBinding buttonLayout,
      RecyclerView exerciseTabWeightsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.exerciseTabWeightsList = exerciseTabWeightsList;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static FragmentWeightsWorkoutSummaryExercisesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightsWorkoutSummaryExercisesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsWorkoutSummaryExercisesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightsWorkoutSummaryExercisesBinding>inflateInternal(inflater, R.layout.fragment_weights_workout_summary_exercises, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeightsWorkoutSummaryExercisesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentWeightsWorkoutSummaryExercisesBinding>inflateInternal(inflater, R.layout.fragment_weights_workout_summary_exercises, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentWeightsWorkoutSummaryExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsWorkoutSummaryExercisesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_weights_workout_summary_exercises.
    return (FragmentWeightsWorkoutSummaryExercisesBinding)bind(component, view, R.layout.fragment_weights_workout_summary_exercises);
  }
}
