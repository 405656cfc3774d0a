/*
 * Concrete binding for jrny_custom_seekbar with no variables or observables. mapBindings walks the
 * root into an eight-slot array keyed by sViewsWithIds. The private constructor casts slots 1 to 7
 * into the superclass's fields, clears the root's tag, tags the root with this binding and marks
 * everything dirty. executeBindings then only resets mDirtyFlags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class JrnyCustomSeekbarBindingImpl extends JrnyCustomSeekbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers run from 1 to 7 because slot 0 is kept for the root. Changing an entry here
    // means changing the matching cast in the private constructor; for example, seekbar at 7 is
    // cast to TouchInterceptableSeekbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.error_code, 1);
    sViewsWithIds.put(ResourceIds.id.generic_error_description, 2);
    sViewsWithIds.put(ResourceIds.id.jrny_seekbar_max_label, 3);
    sViewsWithIds.put(ResourceIds.id.jrny_seekbar_mid_label, 4);
    sViewsWithIds.put(ResourceIds.id.jrny_seekbar_min_label, 5);
    sViewsWithIds.put(ResourceIds.id.jrny_seekbar_selected_label, 6);
    sViewsWithIds.put(ResourceIds.id.seekbar, 7);
  }

  public JrnyCustomSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private JrnyCustomSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.quamelia.evritix.ui.view.components.TouchInterceptableSeekbar) bindings[7]);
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
    // No observable fields are registered (the local field count is 0), so no change ever triggers
    // a rebind through this path.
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
