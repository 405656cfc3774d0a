/*
 * Builds the form_field_password binding. The public constructor walks the inflated tree once with
 * mapBindings into a five-slot array: slot 0 is the ConstraintLayout root, and slots 1 to 4 are
 * the views registered in sViewsWithIds. The private constructor casts those slots into the
 * parent's fields. Nothing is bound to variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.UserInteractionEditText;

public class FormFieldPasswordBindingImpl extends FormFieldPasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot. The private constructor reads slots 4, 3, 2 and 1 by position
   * as button, input, inputLayout and label, so changing a slot here means moving its cast there.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.id.label, 1);
    sViewsWithIds.put(ResourceIds.id.input_layout, 2);
    sViewsWithIds.put(ResourceIds.id.input, 3);
    sViewsWithIds.put(ResourceIds.id.button, 4);
  }
  private final ConstraintLayout rootContainer;

  private long mDirtyFlags;

  public FormFieldPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FormFieldPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (UserInteractionEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for lookup during mapBindings. setRootTag then stores
    // this binding on the root view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings is true from construction
    // until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any variable id and value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view is written here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
