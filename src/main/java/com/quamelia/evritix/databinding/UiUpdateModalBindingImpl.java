/*
 * Binds the ui_update_modal views: the static table maps four view ids to slots 1 to 4, and
 * mapBindings fills a five-slot array with the root in slot 0. The private constructor casts each
 * slot to the matching typed field of UiUpdateModalBinding. Afterwards the root is tagged with
 * this binding and marked dirty so one rebind pass runs.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class UiUpdateModalBindingImpl extends UiUpdateModalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, dots_tab_layout goes to slot 1, so bindings[1] is the view handed up as
    // dotsTabLayout; slot numbers must match the cast order in the constructor.
    sViewsWithIds.put(ResourceIds.id.dots_tab_layout, 1);
    sViewsWithIds.put(ResourceIds.id.modal_close_button, 2);
    sViewsWithIds.put(ResourceIds.id.next_button, 3);
    sViewsWithIds.put(ResourceIds.id.ui_update_pager, 4);
  }

  public UiUpdateModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UiUpdateModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set before requestRebind so that hasPendingBindings returns true, which the
      // scheduled pass checks before it calls executeBindings.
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
