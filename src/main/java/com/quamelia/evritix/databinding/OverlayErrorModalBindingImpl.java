/*
 * Concrete binding for overlay_error_modal. It builds the six view references from one mapBindings
 * pass and tracks pending work in one dirty flag. No expressions are bound, so executeBindings
 * just clears that flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class OverlayErrorModalBindingImpl extends OverlayErrorModalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps five child ids to slots 1 to 5, and slot 0 holds the root, which gives the size of 6
   * passed to mapBindings; error_icon goes to slot 1 and becomes errorIcon.
   */
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.error_icon, 1);
    sViewsWithIds.put(ResourceIds.id.title, 2);
    sViewsWithIds.put(ResourceIds.id.description, 3);
    sViewsWithIds.put(ResourceIds.id.international_description, 4);
    sViewsWithIds.put(ResourceIds.id.modal_button, 5);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OverlayErrorModalBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OverlayErrorModalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the base constructor: slot 3, the description id, fills the first
    // parameter, and slot 0, the root, fills settingsOverlay.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.Button) bindings[5]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    // The root is reached through settingsOverlay because this class keeps no separate root field.
    // Its layout tag is cleared, and then setRootTag stores this binding on it.
    this.settingsOverlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty so that the rebind requested next finds work; hasPendingBindings
        // reports true until that pass runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
