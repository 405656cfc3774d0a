/*
 * Concrete binding for the screen lock code dialog. mapBindings walks the inflated tree into five
 * slots, which the constructor casts into the parent's fields, and the included error bar binding
 * is then registered as a child. The layout has no variables or observed fields, so the dirty flag
 * only tracks whether a rebind was requested. Invalidation, pending checks, the lifecycle owner
 * and each rebind pass are passed on to the error bar binding.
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

public class FragmentScreenLockCodeDialogBindingImpl extends FragmentScreenLockCodeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 puts the error bar include directly under the root, with its binding in slot 1;
    // slots 2 to 4 are the views looked up by id.
    sIncludes.setIncludes(0,
        new String[] {"error_bar"},
        new int[] {1},
        new int[] {ResourceIds.layout.error_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.info_text, 2);
    sViewsWithIds.put(ResourceIds.id.input_code, 3);
    sViewsWithIds.put(ResourceIds.id.random_code, 4);
  }

  public FragmentScreenLockCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentScreenLockCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quamelia.evritix.databinding.ErrorBarBinding) bindings[1]
        , (com.quamelia.evritix.ui.view.components.floatingmetricsbar.AnimatedTextChangeTextView) bindings[2]
        , (com.quamelia.evritix.ui.view.components.InputCodeEditText) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.errorBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    errorBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the error bar is enough to report pending work, even when this binding's
    // own flag is 0.
    if (errorBar.hasPendingBindings()) {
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
    errorBar.setLifecycleOwner(lifecycleOwner);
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
    // This binding's flag is cleared first, and the error bar's bindings then run in the same
    // pass.
    executeBindingsOn(errorBar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
