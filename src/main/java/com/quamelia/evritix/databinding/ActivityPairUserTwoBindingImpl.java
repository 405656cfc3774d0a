/*
 * Builds ActivityPairUserTwoBinding from an inflated view tree. A static table gives each view id
 * a slot, mapBindings fills a ten-slot array with the root in slot 0, and the private constructor
 * passes slots 1 to 9 to the parent in field order. The layout declares no variables or observed
 * fields, so a binding pass only clears the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ActivityPairUserTwoBindingImpl extends ActivityPairUserTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor; otherwise a view lands in the
    // wrong field or fails its cast.
    sViewsWithIds.put(ResourceIds.id.connected_device, 1);
    sViewsWithIds.put(ResourceIds.id.hal_container, 2);
    sViewsWithIds.put(ResourceIds.id.pair_user_skip, 3);
    sViewsWithIds.put(ResourceIds.id.user_one_button, 4);
    sViewsWithIds.put(ResourceIds.id.user_one_initials, 5);
    sViewsWithIds.put(ResourceIds.id.user_one_name, 6);
    sViewsWithIds.put(ResourceIds.id.user_two_button, 7);
    sViewsWithIds.put(ResourceIds.id.user_two_initials, 8);
    sViewsWithIds.put(ResourceIds.id.user_two_name, 9);
  }

  public ActivityPairUserTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPairUserTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value reads as pending in hasPendingBindings.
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
    // The layout has no variables, so every id is refused.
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
   * Starts with every bit set. invalidateAll in the constructor then replaces it with 0x1, which
   * stays until the first pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
