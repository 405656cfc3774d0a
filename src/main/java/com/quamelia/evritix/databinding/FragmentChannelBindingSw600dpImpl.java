/*
 * A second concrete binding for the fragment_channel fields, matching FragmentChannelBindingImpl
 * exactly. It maps the root and ten id'd views into an eleven-slot array, casts slots 1 to 10 in
 * the parent's parameter order, records itself on the root, and marks itself dirty. There are no
 * variables or observed fields, so the rebind cycle only sets mDirtyFlags in invalidateAll and
 * clears it in executeBindings.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentChannelBindingSw600dpImpl extends FragmentChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.categories_list, 1);
    sViewsWithIds.put(ResourceIds.id.channel_no_content_container, 2);
    sViewsWithIds.put(ResourceIds.id.clearFiltersTitle, 3);
    sViewsWithIds.put(ResourceIds.id.errors_container, 4);
    sViewsWithIds.put(ResourceIds.id.filtersHeader, 5);
    sViewsWithIds.put(ResourceIds.id.filtersTitleResult, 6);
    sViewsWithIds.put(ResourceIds.id.no_content_alert, 7);
    sViewsWithIds.put(ResourceIds.id.resultBracketsTitle, 8);
    sViewsWithIds.put(ResourceIds.id.sortingHeaderTitle, 9);
    // The ids, slot numbers and size of this table match FragmentChannelBindingImpl. If they
    // diverged, the same abstract field could refer to different views depending on which class
    // was built.
    sViewsWithIds.put(ResourceIds.id.sortingIcon, 10);
  }

  public FragmentChannelBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChannelBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView) bindings[1]
        , (com.quamelia.evritix.ui.view.components.nocontent.WorkoutsNoContentView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings clears the flags.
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
    // The layout declares no variables, so every variable id is rejected and false is returned.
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
