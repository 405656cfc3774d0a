/*
 * Concrete generic modal binding. It maps ten ids to slots 1 to 10 and casts each slot into the
 * matching GenericModalBinding field. Its rebind cycle only sets and clears mDirtyFlags, because
 * nothing in the layout is bound to variables or observables.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class GenericModalBindingImpl extends GenericModalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the modal layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids are listed in the base constructor's argument order; moving one changes which field
    // receives which view.
    sViewsWithIds.put(ResourceIds.id.button_container, 1);
    sViewsWithIds.put(ResourceIds.id.close_button, 2);
    sViewsWithIds.put(ResourceIds.id.close_button_container, 3);
    sViewsWithIds.put(ResourceIds.id.modal_description, 4);
    sViewsWithIds.put(ResourceIds.id.modal_error_code, 5);
    sViewsWithIds.put(ResourceIds.id.modal_icon, 6);
    sViewsWithIds.put(ResourceIds.id.modal_primary, 7);
    sViewsWithIds.put(ResourceIds.id.modal_secondary, 8);
    sViewsWithIds.put(ResourceIds.id.modal_title, 9);
    sViewsWithIds.put(ResourceIds.id.primary_button, 10);
  }

  public GenericModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 11 is the root at slot 0 plus ten views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private GenericModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 must be an AppCompatImageView and slot 10 an AppCompatButton, otherwise construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag bit in use.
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
    // There are no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this pass does.
      mDirtyFlags = 0;
    }
  }

  /**
   * Nonzero means pending; starts all-ones and becomes 0x1 in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
