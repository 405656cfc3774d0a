/*
 * Builds the landing binding from a fifteen-slot view array. Slot 0 is the ConstraintLayout root,
 * slot 1 the LinearLayout that hosts an included fragment_no_connection2 layout, and slot 2 that
 * include's own binding. Slots 3 to 14 hold the views listed in sViewsWithIds. The include's
 * binding is registered as a child, and invalidation, the pending check, the lifecycle owner and
 * execution are each forwarded to it, so the nested layout refreshes together with its host. This
 * mapping has no slot for container or guestText, so both fields are left null.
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

public class FragmentAccountLandingBindingImpl extends FragmentAccountLandingBinding {
  /**
   * The 15 matches the slot count passed to mapBindings below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  static {
    // Declares that the view in slot 1 contains an include of fragment_no_connection2. mapBindings
    // stores that include's binding in slot 2 instead of a plain view.
    sIncludes.setIncludes(1, new String[] {"fragment_no_connection2"},
    new int[] {2},
    new int[] {ResourceIds.layout.fragment_no_connection2});
  }
  /**
   * Slots 3 to 14 are read by position in the private constructor, so renumbering one means moving
   * its cast there too.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.id.hal_container, 3);
    sViewsWithIds.put(ResourceIds.id.back_button, 4);
    sViewsWithIds.put(ResourceIds.id.account_landing_shifted_up_center, 5);
    sViewsWithIds.put(ResourceIds.id.account_landing_circle, 6);
    sViewsWithIds.put(ResourceIds.id.login, 7);
    sViewsWithIds.put(ResourceIds.id.title, 8);
    sViewsWithIds.put(ResourceIds.id.login_text, 9);
    sViewsWithIds.put(ResourceIds.id.create_profile, 10);
    sViewsWithIds.put(ResourceIds.id.create_profile_text, 11);
    sViewsWithIds.put(ResourceIds.id.account_landing_secret_factory_click_view, 12);
    sViewsWithIds.put(ResourceIds.id.account_landing_enable_simulation_button, 13);
    sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 14);
  }
  /**
   * The overrides below dereference this without a null check, so the include must be present in
   * the inflated layout.
   */
  private final FragmentNoConnection2Binding noConnectionBinding;

  private long mDirtyFlags;

  public FragmentAccountLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAccountLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order; container and guestText receive null because
    // no slot here holds them.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[13]
        , (LinearLayout) bindings[1]
        , (View) bindings[12]
        , (Guideline) bindings[5]
        , (Button) bindings[4]
        , null
        , (ImageButton) bindings[10]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[14]
        , null
        , (RelativeLayout) bindings[3]
        , (ImageButton) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    this.mDirtyFlags = -1;
    // Clears the lookup tags left by mapBindings on the root and on the include host.
    this.accountLandingContainer.setTag(null);
    this.accountLandingNoConnectionContainer.setTag(null);
    this.noConnectionBinding = (FragmentNoConnection2Binding) bindings[2];
    // Registers the include's binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.noConnectionBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    // Invalidates the child as well, so a full refresh of this binding also redraws the included
    // layout.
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
    // A pending change in the child alone is enough to report pending bindings, even when this
    // binding's own flags are clear.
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
    // Passes the same owner down, so the included binding and its host share one lifecycle owner.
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
    // Runs the child's bindings after this binding's flags are cleared, outside the lock.
    executeBindingsOn(noConnectionBinding);
  }

}
