/*
 * Concrete binding for fragment_membership_webview with four slots: the root at 0, the included
 * spinner binding at 1, the close button at 2 and the WebView at 3. The spinner is a contained
 * child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's single dirty bit and then pass on to the spinner.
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

public class FragmentMembershipWebviewBindingImpl extends FragmentMembershipWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 4 matches the array given to mapBindings; the spinner include takes slot 1, so the
    // id-mapped views start at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"spinner"},
        new int[] {1},
        new int[] {ResourceIds.layout.spinner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.close_button, 2);
    sViewsWithIds.put(ResourceIds.id.webView, 3);
  }

  public FragmentMembershipWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMembershipWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.quamelia.evritix.databinding.SpinnerBinding) bindings[1]
        , (android.webkit.WebView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Makes the spinner a child of this binding so its pending work is driven from here.
    setContainedBinding(this.internalSpinner);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Marks the spinner dirty too, so a full invalidate also rebinds the included layout.
    internalSpinner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (internalSpinner.hasPendingBindings()) {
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
    // Keeps the spinner's lifecycle owner in step with this binding's.
    internalSpinner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the spinner runs, so an invalidate during that call leaves the flag set for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(internalSpinner);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
