/*
 * Concrete binding for view_change_service. The public constructor walks the root with mapBindings
 * into a one-slot array, keeps slot 0 as the root LinearLayout, and starts a rebind. There are no
 * variables and no observed fields, so the dirty flag only records whether a rebind is still
 * pending. invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewChangeServiceBindingImpl extends ViewChangeServiceBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewChangeServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 because only the root holds a binding slot; both maps are null since there are no
    // included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewChangeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root, which frees the view's tag
    // for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field starts with every bit set, and this call narrows it to bit 0 and schedules the
    // first pass, which then clears it.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only clears the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
