/*
 * Builds the landing binding from a seventeen-slot view array. Slot 0 is the ConstraintLayout
 * root, slot 1 the LinearLayout hosting an included fragment_no_connection2 layout, slot 2 that
 * include's binding, and slots 3 to 16 the views in sViewsWithIds. Unlike
 * FragmentAccountLandingBindingImpl, this mapping includes guest_text and container, so every
 * public field of the parent receives a view. The include's binding is registered as a child, and
 * invalidation, the pending check, the lifecycle owner and execution are forwarded to it, so both
 * layouts rebind together.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FragmentAccountLandingBindingSw600dpImpl extends FragmentAccountLandingBinding {
  /**
   * Seventeen slots: the root, the include host, the include binding and fourteen views with ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  static {
    // The view in slot 1 holds the fragment_no_connection2 include, and mapBindings puts its
    // binding in slot 2.
    sIncludes.setIncludes(1, new String[] {"fragment_no_connection2"},
    new int[] {2},
    new int[] {ResourceIds.layout.fragment_no_connection2});
  }
  /**
   * Slot numbers are local to this class and differ from FragmentAccountLandingBindingImpl; for
   * example, hal_container is slot 13 here but slot 3 there. The private constructor reads them by
   * position.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.id.account_landing_shifted_up_center, 3);
    sViewsWithIds.put(ResourceIds.id.account_landing_circle, 4);
    sViewsWithIds.put(ResourceIds.id.login, 5);
    sViewsWithIds.put(ResourceIds.id.login_text, 6);
    sViewsWithIds.put(ResourceIds.id.guest_text, 7);
    sViewsWithIds.put(ResourceIds.id.create_profile, 8);
    sViewsWithIds.put(ResourceIds.id.create_profile_text, 9);
    sViewsWithIds.put(ResourceIds.id.account_landing_secret_factory_click_view, 10);
    sViewsWithIds.put(ResourceIds.id.account_landing_enable_simulation_button, 11);
    sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 12);
    sViewsWithIds.put(ResourceIds.id.hal_container, 13);
    sViewsWithIds.put(ResourceIds.id.back_button, 14);
    sViewsWithIds.put(ResourceIds.id.title, 15);
    sViewsWithIds.put(ResourceIds.id.container, 16);
  }
  /**
   * Dereferenced without a null check by the overrides below, so the include must exist in the
   * inflated tree.
   */
  private final FragmentNoConnection2Binding noConnectionBinding;

  private long mDirtyFlags;

  public FragmentAccountLandingBindingSw600dpImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentAccountLandingBindingSw600dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Every one of the sixteen parent parameters gets a non-null cast here, including container
    // from slot 16 and guestText from slot 7.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[11]
        , (LinearLayout) bindings[1]
        , (View) bindings[10]
        , (Guideline) bindings[3]
        , (Button) bindings[14]
        , (FrameLayout) bindings[16]
        , (ImageButton) bindings[8]
        , (TextView) bindings[9]
        , (FrameLayout) bindings[12]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[13]
        , (ImageButton) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        );
    this.mDirtyFlags = -1;
    // Removes the lookup tags mapBindings left on the root and on the include host.
    this.accountLandingContainer.setTag(null);
    this.accountLandingNoConnectionContainer.setTag(null);
    this.noConnectionBinding = (FragmentNoConnection2Binding) bindings[2];
    // Makes the include a child of this binding, so its rebind requests go through this binding.
    setContainedBinding(this.noConnectionBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    // Also invalidates the included binding, so one call refreshes both layouts.
    noConnectionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either this binding or the included one still has dirty flags.
    if (noConnectionBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as its host.
    noConnectionBinding.setLifecycleOwner(lifecycleOwner);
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
    // Executes the child after this binding's flags are reset, outside the synchronized block.
    executeBindingsOn(noConnectionBinding);
  }

}
