/*
 * Concrete binding for fragment_profile. The constructor has mapBindings walk the inflated tree
 * into a four-slot array, casts the slots into the parent's fields and registers the included
 * no-connection binding as a child. The layout binds nothing itself, so the dirty flag only
 * records that a rebind was requested. Invalidation, pending checks, the lifecycle owner and each
 * rebind pass are all passed on to the included binding.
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

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root, 1 the included binding, 2 the view found by id, and 3
    // the container holding the include. setIncludes(3, ...) places the include inside slot 3 and
    // puts its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(3,
        new String[] {"fragment_no_connection2"},
        new int[] {1},
        new int[] {ResourceIds.layout.fragment_no_connection2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.profile_container, 2);
  }

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find the root and the container, so those tags do
    // not stay on the views.
    this.profileNoConnectionContainer.setTag(null);
    setContainedBinding(this.layoutFragmentNoConnection2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit. The constructor's call replaces the all-ones start value, so
      // mDirtyFlags is 1 after construction until executeBindings sets it to 0.
      mDirtyFlags = 0x1L;
    }
    layoutFragmentNoConnection2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutFragmentNoConnection2.hasPendingBindings()) {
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
    layoutFragmentNoConnection2.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(layoutFragmentNoConnection2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
