/*
 * Concrete binding for the weight-logging modal. It finds five id'd views through a six-slot array
 * and accepts one variable, logExercise, which it stores but no binding expression reads.
 * setVariable routes BR.logExercise to setLogExercise. executeBindings only clears the dirty bit
 * that invalidateAll sets.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class WeightsVideoWorkoutLogExerciseModalBindingImpl extends WeightsVideoWorkoutLogExerciseModalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id'd views take slots 1 to 5, in the order of the casts in the private constructor, and
    // slot 0 is the root.
    sViewsWithIds.put(ResourceIds.id.weights_video_workout_cancel_button, 1);
    sViewsWithIds.put(ResourceIds.id.weights_video_workout_pushup_radio_group, 2);
    sViewsWithIds.put(ResourceIds.id.weights_video_workout_reps_picker, 3);
    sViewsWithIds.put(ResourceIds.id.weights_video_workout_save_button, 4);
    sViewsWithIds.put(ResourceIds.id.weights_video_workout_weight_picker, 5);
  }

  public WeightsVideoWorkoutLogExerciseModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root and five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WeightsVideoWorkoutLogExerciseModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (com.quamelia.evritix.ui.view.components.CustomPicker) bindings[3]
        , (android.widget.Button) bindings[4]
        , (com.quamelia.evritix.ui.view.components.CustomPicker) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Starts true and is cleared only in the else branch, so the result is true for BR.logExercise
    // alone.
    boolean variableSet = true;
    if (com.quamelia.evritix.BR.logExercise == variableId) {
      // A non-null value of any other type under this id throws ClassCastException here.
      setLogExercise((com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogExercise(@Nullable com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData LogExercise) {
    // Only stores the value. It sets no dirty bit and requests no rebind, because executeBindings
    // reads nothing from it.
    this.mLogExercise = LogExercise;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so change notices are never acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing here depends on the variable, so a rebind just clears the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
