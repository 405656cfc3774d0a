/*
 * Concrete binding for the send-app-data layout. The constructor has mapBindings walk the inflated
 * tree into ten slots, with the root at slot 0 and each view found by id in slots 1 to 9. It casts
 * them into the parent's fields and requests a first rebind. The layout declares nothing to bind,
 * so setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentSendAppDataBindingImpl extends FragmentSendAppDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the constructor casts. Changing a slot number here without
    // changing the matching cast puts the wrong view into a field or throws ClassCastException.
    sViewsWithIds.put(ResourceIds.id.close, 1);
    sViewsWithIds.put(ResourceIds.id.collect_internal_files, 2);
    sViewsWithIds.put(ResourceIds.id.collect_preferences, 3);
    sViewsWithIds.put(ResourceIds.id.collect_realm_data, 4);
    sViewsWithIds.put(ResourceIds.id.collect_vi_files, 5);
    sViewsWithIds.put(ResourceIds.id.collect_workout_analytics, 6);
    sViewsWithIds.put(ResourceIds.id.dump_logs, 7);
    sViewsWithIds.put(ResourceIds.id.send_button, 8);
    sViewsWithIds.put(ResourceIds.id.status_text, 9);
  }

  public FragmentSendAppDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is one more than the highest slot, 9, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSendAppDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[9]);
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
    // Nothing is bound, so the pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
