/*
 * Second concrete form of the log-exercises binding. It uses the same id table, slot order, view
 * casts and dirty-flag handling as ListItemLogExercisesBindingImpl, and differs only in its class
 * name. mapBindings fills an eight-slot array that the private constructor hands to the
 * superclass. After that, the only state is the dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemLogExercisesBindingSw600dpImpl extends ListItemLogExercisesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the bindings[] indexes used in the private constructor; for example,
    // weight_label goes to slot 7 and becomes weightLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.exercise_name, 1);
    sViewsWithIds.put(ResourceIds.id.reps_count, 2);
    sViewsWithIds.put(ResourceIds.id.reps_label, 3);
    sViewsWithIds.put(ResourceIds.id.set_title, 4);
    sViewsWithIds.put(ResourceIds.id.skipped, 5);
    sViewsWithIds.put(ResourceIds.id.weight, 6);
    sViewsWithIds.put(ResourceIds.id.weight_label, 7);
  }

  public ListItemLogExercisesBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 holds the root and indexes 1 to 7 hold the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemLogExercisesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the flag to bit 0 under the instance lock, so a call from another thread sees a
      // consistent value.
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
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so the binding pass only clears the flag, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit starts set; invalidateAll in the constructor then replaces the value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
