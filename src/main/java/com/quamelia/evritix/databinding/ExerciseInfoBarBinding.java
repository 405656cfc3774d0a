/*
 * Exposes the exercise_info_bar layout's timer TextView and exercise title TextView, and holds one
 * nullable WeightsWorkoutViewModel variable. The setter for that variable is abstract and the
 * getter returns the protected field, so storing a value depends on the concrete subclass. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * ResourceIds.layout.exercise_info_bar, and return the concrete binding through this type.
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
 * Binding for exercise_info_bar.
 */
public abstract class ExerciseInfoBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView timerTextView;

  @NonNull
  public final android.widget.TextView weightsVideoWorkoutLogExerciseTitle;

  /**
   * Protected so the concrete subclass can store the value passed to setWeightsWorkout. It is null
   * until that happens, and since the setter accepts null it can be null again later.
   */
  @Nullable
  protected com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel mWeightsWorkout;

  protected ExerciseInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView timerTextView,
      android.widget.TextView weightsVideoWorkoutLogExerciseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTextView = timerTextView;
    this.weightsVideoWorkoutLogExerciseTitle = weightsVideoWorkoutLogExerciseTitle;
  }

  /**
   * Abstract, so only the concrete subclass decides how a new value is stored and applied. Null is
   * accepted.
   */
  public abstract void setWeightsWorkout(@Nullable com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel weightsWorkout);

  @Nullable
  public com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel getWeightsWorkout() {
    // Returns the field itself, not a copy. The result is null before any value has been set.
    return mWeightsWorkout;
  }

  @NonNull
  public static ExerciseInfoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseInfoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseInfoBarBinding>inflateInternal(inflater, ResourceIds.layout.exercise_info_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseInfoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExerciseInfoBarBinding>inflateInternal(inflater, ResourceIds.layout.exercise_info_bar, null, false, component);
  }

  public static ExerciseInfoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseInfoBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExerciseInfoBarBinding) bind(component, view, ResourceIds.layout.exercise_info_bar);
  }
}
