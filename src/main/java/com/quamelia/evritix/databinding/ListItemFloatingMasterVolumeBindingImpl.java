/*
 * Concrete binding for ListItemFloatingMasterVolumeBinding, laid out like
 * ListItemFloatingChannelVolumeBindingImpl. A three-entry id table lets mapBindings fill a
 * four-slot array, and the private constructor casts the slots into the superclass fields. With no
 * variables or observed fields, invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings only clears it again.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemFloatingMasterVolumeBindingImpl extends ListItemFloatingMasterVolumeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3, leaving slot 0 for the root.
    sViewsWithIds.put(ResourceIds.id.volume_name, 1);
    sViewsWithIds.put(ResourceIds.id.volume_seekBar, 2);
    sViewsWithIds.put(ResourceIds.id.volume_icon, 3);
  }

  public ListItemFloatingMasterVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemFloatingMasterVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order; a mismatch with the layout's view classes
    // throws at construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, so the rebind is requested only after fields and tags are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Held under the object lock shared with hasPendingBindings and executeBindings.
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
    // With no variables declared, every id returns false.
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

  /**
   * All ones once super returns, then narrowed to 1 by invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
