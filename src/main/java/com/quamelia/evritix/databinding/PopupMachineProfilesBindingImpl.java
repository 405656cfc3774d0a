/*
 * Concrete binding for popup_machine_profiles. It resolves ten child views and the root in one
 * mapBindings pass and passes them to the base constructor in its parameter order. One dirty flag
 * records whether a binding pass is pending; no expressions are bound, so the pass just clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class PopupMachineProfilesBindingImpl extends PopupMachineProfilesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ten child ids to slots 1 to 10, and slot 0 is the root, which gives the size of 11 used
   * below; popup_arrow lands in slot 10 and becomes popupArrow.
   */
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.profile_list_container, 1);
    sViewsWithIds.put(ResourceIds.id.nested_scroll, 2);
    sViewsWithIds.put(ResourceIds.id.popup_machine_profiles_btn_add_profile, 3);
    sViewsWithIds.put(ResourceIds.id.profile_list, 4);
    sViewsWithIds.put(ResourceIds.id.shadow, 5);
    sViewsWithIds.put(ResourceIds.id.switch_profile_buttons, 6);
    sViewsWithIds.put(ResourceIds.id.bottom_divider_2, 7);
    sViewsWithIds.put(ResourceIds.id.popup_manage_profiles, 8);
    sViewsWithIds.put(ResourceIds.id.popup_log_out, 9);
    sViewsWithIds.put(ResourceIds.id.popup_arrow, 10);
  }
  /**
   * Non-zero means a pass is pending; the constructor's invalidateAll replaces this start value
   * with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupMachineProfilesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PopupMachineProfilesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7, bottom_divider_2, comes first because the parameters are alphabetical, so each cast
    // index must match sViewsWithIds, not the position in the list.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      );
    // The root is reached through rootSwitchPopup. Its layout tag is cleared, and then setRootTag
    // stores this binding on it so later lookups of the root return this object.
    this.rootSwitchPopup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind keeps hasPendingBindings true until
        // executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass, and after it hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
