/*
 * Finds the three form field views by ID and wires them into FormFieldBinding, with no variables
 * or observed data. Its rebind cycle has nothing to write: invalidateAll sets one bit and
 * executeBindings clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.UserInteractionEditText;

public class FormFieldBindingImpl extends FormFieldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 are the label, the input layout and the input; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.label, 1);
    sViewsWithIds.put(ResourceIds.id.input_layout, 2);
    sViewsWithIds.put(ResourceIds.id.input, 3);
  }

  public FormFieldBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FormFieldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the reverse of table order to match the parent's parameter order: input,
    // input layout, label.
    super(bindingComponent, root, 0, (UserInteractionEditText) bindings[3], (TextInputLayout) bindings[2], (TextView) bindings[1]
        );
    // The root is kept in mboundView0, which is declared at the bottom of the class, only so its
    // tag can be cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so hasPendingBindings is true until the first pass.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so no change notice is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidateAll
  flag mapping end*/
  @NonNull
  private final LinearLayout mboundView0;
}
