/*
 * Ties a layout whose root includes the card_view_list_item layout to that included layout's
 * binding, which it exposes as itemContainer. The public constructor maps the view tree into a
 * two-slot array. The private constructor takes the root from slot 0 and the included binding from
 * slot 1, then marks everything dirty. This binding declares no variables, so invalidation,
 * pending checks, execution and the lifecycle owner are all passed on to itemContainer.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListProfileMenuBindingImpl extends ListProfileMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 2 matches the binding count passed to mapBindings. View index 0, the root, includes
    // card_view_list_item, and that layout's binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"card_view_list_item"},
        new int[] {1},
        new int[] {ResourceIds.layout.card_view_list_item});
    sViewsWithIds = null;
  }

  public ListProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quamelia.evritix.databinding.CardViewListItemBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Links itemContainer to this binding as its container, so the two are rebound together.
    setContainedBinding(this.itemContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Cascades the invalidation so the included layout rebinds too. Without it, only this
    // binding's own flag would be set.
    itemContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending included binding counts as pending even when this binding's own flags are clear.
    if (itemContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused.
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
    // Only the included binding has work to run, so it runs after this binding's own flags are
    // cleared.
    executeBindingsOn(itemContainer);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding observes the same lifecycle as this one.
    itemContainer.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * All bits are set once the super constructor returns, and the constructor's invalidateAll then
   * narrows the value to 0x1. Any nonzero value reads as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
