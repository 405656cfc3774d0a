/*
 * A second concrete binding of fragment_manage_profiles. It maps the same six ids to the same
 * slots 1 to 6 as FragmentManageProfilesBindingImpl, so code using the shared
 * FragmentManageProfilesBinding fields works with either. Only bookkeeping exists: one dirty bit
 * set by invalidateAll and cleared by executeBindings, with no variables, includes or field
 * observers.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentManageProfilesBindingSw600dpImpl extends FragmentManageProfilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.manage_profiles, 1);
    sViewsWithIds.put(ResourceIds.id.manage_profiles_cancel, 2);
    sViewsWithIds.put(ResourceIds.id.manage_profiles_description, 3);
    sViewsWithIds.put(ResourceIds.id.manage_profiles_recycler_view, 4);
    sViewsWithIds.put(ResourceIds.id.manage_profiles_unPair, 5);
    sViewsWithIds.put(ResourceIds.id.primary_text, 6);
  }

  public FragmentManageProfilesBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 for the root and 1 to 6 for the mapped ids, matching the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentManageProfilesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a bind pass; executeBindings will clear the flag but writes nothing to the views.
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
    // Always false, as no layout variables are declared for this binding.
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
