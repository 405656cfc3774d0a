/*
 * Binds the weights workout summary overview layout, which includes a separate button layout, to
 * typed fields in FragmentWeightsWorkoutSummaryOverviewBinding. Seven views with ids fill slots 2
 * to 8, and the included layout gets its own binding object in slot 1, which becomes buttonLayout.
 * That child is registered as contained, and invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it, so the two bindings refresh together.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FragmentWeightsWorkoutSummaryOverviewBindingImpl extends FragmentWeightsWorkoutSummaryOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 9 covers every slot: the root at 0, the include at 1 and the ids at 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Under the root at index 0, the include tagged weights_overview_exercise_buttons_layout is
    // bound with its own layout and stored at index 1 as a binding object rather than a View.
    sIncludes.setIncludes(0,
        new String[] {"weights_overview_exercise_buttons_layout"},
        new int[] {1},
        new int[] {ResourceIds.layout.weights_overview_exercise_buttons_layout});
    // The ids start at 2 because slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.muscle_barrier, 2);
    sViewsWithIds.put(ResourceIds.id.muscle_system_view, 3);
    sViewsWithIds.put(ResourceIds.id.muscle_title, 4);
    sViewsWithIds.put(ResourceIds.id.overview_tab_content, 5);
    sViewsWithIds.put(ResourceIds.id.recycler_view_completed_workout_details, 6);
    sViewsWithIds.put(ResourceIds.id.recycler_view_muscle_engagement, 7);
    sViewsWithIds.put(ResourceIds.id.vertical_center_guideline, 8);
  }

  public FragmentWeightsWorkoutSummaryOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 must match the IncludedLayouts size and be one more than the largest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentWeightsWorkoutSummaryOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the included layout's binding and becomes buttonLayout, and the other slots
    // are views. A wrong type under any id makes construction throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBinding) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Registers buttonLayout as a child, so its rebind requests go through this binding and run
    // together with it.
    setContainedBinding(this.buttonLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the included binding too, so a full refresh reaches the button layout's views.
    buttonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, because this binding is the one
    // that runs it.
    if (buttonLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so both bindings work against the same lifecycle.
    buttonLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the included binding's pending work after this binding's own flag is cleared.
    executeBindingsOn(buttonLayout);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
