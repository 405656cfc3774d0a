/*
 * Concrete welcome screen binding. It resolves four views from the root into slots 1 to 4, hands
 * them to the base constructor, and runs a rebind cycle that only toggles mDirtyFlags because the
 * layout binds no data.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentWelcomeScreenBindingImpl extends FragmentWelcomeScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must follow the base constructor's parameter order: button, frame, relative
    // layout, view.
    sViewsWithIds.put(ResourceIds.id.get_started_button, 1);
    sViewsWithIds.put(ResourceIds.id.welcome_no_connection_container, 2);
    sViewsWithIds.put(ResourceIds.id.welcome_screen_hal_container, 3);
    sViewsWithIds.put(ResourceIds.id.welcome_secret_factory_click_view, 4);
  }

  public FragmentWelcomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 covers the root at slot 0 plus the four views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWelcomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type differs from its cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check is read under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change report never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since there are no values to apply.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
