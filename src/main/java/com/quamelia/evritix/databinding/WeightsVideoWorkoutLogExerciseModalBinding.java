/*
 * Typed access to the weight-logging modal's views and its logExercise variable. The views are
 * cancel and save buttons, a push-up RadioGroup, and two CustomPicker fields for reps and weight.
 * The inflate and bind overloads add the default component and hand the layout id to the library.
 * The variable lives in the protected mLogExercise field: the subclass's setLogExercise writes it
 * and getLogExercise reads it back.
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
 * Binding for weights_video_workout_log_exercise_modal.
 */
public abstract class WeightsVideoWorkoutLogExerciseModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button weightsVideoWorkoutCancelButton;

  @NonNull
  public final android.widget.RadioGroup weightsVideoWorkoutPushupRadioGroup;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.CustomPicker weightsVideoWorkoutRepsPicker;

  @NonNull
  public final android.widget.Button weightsVideoWorkoutSaveButton;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.CustomPicker weightsVideoWorkoutWeightPicker;

  /**
   * Views arrive in field order (cancel button, radio group, reps picker, save button, weight
   * picker), and the subclass must pass them in that order.
   */
  protected WeightsVideoWorkoutLogExerciseModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button weightsVideoWorkoutCancelButton,
      android.widget.RadioGroup weightsVideoWorkoutPushupRadioGroup,
      com.quamelia.evritix.ui.view.components.CustomPicker weightsVideoWorkoutRepsPicker,
      android.widget.Button weightsVideoWorkoutSaveButton,
      com.quamelia.evritix.ui.view.components.CustomPicker weightsVideoWorkoutWeightPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightsVideoWorkoutCancelButton = weightsVideoWorkoutCancelButton;
    this.weightsVideoWorkoutPushupRadioGroup = weightsVideoWorkoutPushupRadioGroup;
    this.weightsVideoWorkoutRepsPicker = weightsVideoWorkoutRepsPicker;
    this.weightsVideoWorkoutSaveButton = weightsVideoWorkoutSaveButton;
    this.weightsVideoWorkoutWeightPicker = weightsVideoWorkoutWeightPicker;
  }

  @NonNull
  public static WeightsVideoWorkoutLogExerciseModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightsVideoWorkoutLogExerciseModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding type follows from the layout id, so the cast holds only for this
    // modal's layout.
    return ViewDataBinding.<WeightsVideoWorkoutLogExerciseModalBinding>inflateInternal(inflater, ResourceIds.layout.weights_video_workout_log_exercise_modal, root, attachToRoot, component);
  }

  @NonNull
  public static WeightsVideoWorkoutLogExerciseModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightsVideoWorkoutLogExerciseModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new tree unattached.
    return ViewDataBinding.<WeightsVideoWorkoutLogExerciseModalBinding>inflateInternal(inflater, ResourceIds.layout.weights_video_workout_log_exercise_modal, null, false, component);
  }

  public static WeightsVideoWorkoutLogExerciseModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightsVideoWorkoutLogExerciseModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from the modal layout.
    return (WeightsVideoWorkoutLogExerciseModalBinding) bind(component, view, ResourceIds.layout.weights_video_workout_log_exercise_modal);
  }

  /**
   * Protected so the subclass setter can write it; it stays null until a value is set.
   */
  @Nullable
  protected com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData mLogExercise;

  /**
   * Abstract, so the concrete binding decides what happens on set beyond storing the value.
   */
  public abstract void setLogExercise(@Nullable com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData logExercise);

  @Nullable
  public com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData getLogExercise() {
    // Returns the last value set through setLogExercise or setVariable, or null if none was set.
    return mLogExercise;
  }
}
