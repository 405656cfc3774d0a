/*
 * Binds the code confirmation layout and coordinates its two included child bindings, the error
 * bar and the form field. The parent forwards invalidation, pending-binding checks, the lifecycle
 * owner and execution to both children. It listens to them in local slots 0 and 1, so a change in
 * either child marks the parent dirty. It has no variables of its own, so its rebind pass only
 * drives the children.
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
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class FormCodeConfirmationBindingImpl extends FormCodeConfirmationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the error bar include at 1, the form field include at 2 and the
    // text view found by ID at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 places both includes directly under the root view.
    sIncludes.setIncludes(0, 
        new String[] {"error_bar", "form_field"},
        new int[] {1, 2},
        new int[] {ResourceIds.layout.error_bar, ResourceIds.layout.form_field});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.get_confirmation_code_text, 3);
  }

  public FormCodeConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FormCodeConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 matches the two child slots handled in onFieldChange.
    super(bindingComponent, root, 2, (FormFieldBinding) bindings[2], (ErrorBarBinding) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]
        );
    // Ties each child to this parent, so a rebind request from the child goes through the parent.
    this.setContainedBinding(this.confirmationCode);
    this.setContainedBinding(this.errorBar);
    this.outerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so the first pass refreshes them along with the parent.
    errorBar.invalidateAll();
    confirmationCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for the whole form.
    if (errorBar.hasPendingBindings()) {
      return true;
    }
    if (confirmationCode.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed down so that LiveData inside the children is observed with the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    errorBar.setLifecycleOwner(lifecycleOwner);
    confirmationCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is errorBar and sets 0x1, slot 1 is confirmationCode and sets 0x2, and in both
        // only field id 0 counts.
        return onChangeErrorBar((ErrorBarBinding) object, fieldId);
      case 1 :
        return onChangeConfirmationCode((FormFieldBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeErrorBar(ErrorBarBinding errorBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConfirmationCode(FormFieldBinding confirmationCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings here, errorBar first.
    executeBindingsOn(errorBar);
    executeBindingsOn(confirmationCode);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorBar
      flag 1 (0x2L): confirmationCode
      flag 2 (0x4L): invalidateAll
  flag mapping end*/
}
