/*
 * Exposes seven views of the exercise_chart_list_item layout as final fields: six TextViews and
 * one plain View. It builds the binding by inflation or from an existing root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * ResourceIds.layout.exercise_chart_list_item, and every bind overload ends in
 * ViewDataBinding.bind with that id. Two concrete subclasses exist,
 * ExerciseChartListItemBindingImpl and ExerciseChartListItemBindingSw600dpImpl, and both fill
 * these same fields, so callers can use this type whichever one they receive.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Binding for exercise_chart_list_item.
 */
public abstract class ExerciseChartListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView exerciseName;

  @NonNull
  public final android.widget.TextView exerciseRepsActual;

  @NonNull
  public final android.widget.TextView exerciseRepsLabel;

  @NonNull
  public final android.widget.TextView exerciseWeightLabel;

  @NonNull
  public final android.widget.TextView exerciseWeightsActual;

  /**
   * roundHeaderDivider is typed as a plain View rather than a TextView, so only View methods are
   * available on it.
   */
  @NonNull
  public final android.view.View roundHeaderDivider;

  @NonNull
  public final android.widget.TextView roundsTitleTextView;

  /**
   * The seven views arrive in the alphabetical order of the fields. Subclasses must pass them in
   * exactly this order: six share the TextView type, so a swap would still compile but would
   * attach the wrong view to a field.
   */
  protected ExerciseChartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView exerciseName,
      android.widget.TextView exerciseRepsActual,
      android.widget.TextView exerciseRepsLabel,
      android.widget.TextView exerciseWeightLabel,
      android.widget.TextView exerciseWeightsActual,
      android.view.View roundHeaderDivider,
      android.widget.TextView roundsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseName = exerciseName;
    this.exerciseRepsActual = exerciseRepsActual;
    this.exerciseRepsLabel = exerciseRepsLabel;
    this.exerciseWeightLabel = exerciseWeightLabel;
    this.exerciseWeightsActual = exerciseWeightsActual;
    this.roundHeaderDivider = roundHeaderDivider;
    this.roundsTitleTextView = roundsTitleTextView;
  }

  @NonNull
  public static ExerciseChartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component. A non-null root with attachToRoot false only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseChartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseChartListItemBinding>inflateInternal(inflater, ResourceIds.layout.exercise_chart_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseChartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseChartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExerciseChartListItemBinding>inflateInternal(inflater, ResourceIds.layout.exercise_chart_list_item, null, false, component);
  }

  public static ExerciseChartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseChartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id. The view is expected to be the
    // root of an exercise_chart_list_item inflation.
    return (ExerciseChartListItemBinding) bind(component, view, ResourceIds.layout.exercise_chart_list_item);
  }
}
