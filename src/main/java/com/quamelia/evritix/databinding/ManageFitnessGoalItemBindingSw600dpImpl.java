package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ManageFitnessGoalItemBindingSw600dpImpl extends ManageFitnessGoalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.back_button_manage_goals, 1);
    sViewsWithIds.put(ResourceIds.id.consistency_goal_container, 2);
    sViewsWithIds.put(ResourceIds.id.distance_goal_container, 3);
    sViewsWithIds.put(ResourceIds.id.fitness_goals_container, 4);
    sViewsWithIds.put(ResourceIds.id.workout_distance_bottom_label, 5);
    sViewsWithIds.put(ResourceIds.id.workout_distance_value, 6);
    sViewsWithIds.put(ResourceIds.id.workout_time_consistency_bottom_label, 7);
    sViewsWithIds.put(ResourceIds.id.workout_time_consistency_value, 8);
    sViewsWithIds.put(ResourceIds.id.workout_time_goal_bottom_label, 9);
    sViewsWithIds.put(ResourceIds.id.workout_time_goal_container, 10);
    sViewsWithIds.put(ResourceIds.id.workout_time_goal_value, 11);
  }

  public ManageFitnessGoalItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ManageFitnessGoalItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
