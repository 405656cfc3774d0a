/*
 * Fills FragmentCodeConfirmationBinding for the sw600dp layout tree. Slot 0 holds the root. Slots
 * 1 and 3 hold bindings inflated for the included form_code_confirmation and
 * layout_code_confirmation_bottom_buttons layouts, and slots 2 and 4 hold the hal_container
 * RelativeLayout and the cancel Button. The two nested bindings are made children, so every
 * invalidate, pending check, lifecycle owner change and execution pass is forwarded to them after
 * this class handles its own single dirty bit.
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

public class FragmentCodeConfirmationBindingSw600dpImpl extends FragmentCodeConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 names the view whose include tags are read, here the root. The parallel arrays give
    // each include a tag name, a slot (1 or 3) and the layout to inflate.
    sIncludes.setIncludes(0,
        new String[] {"form_code_confirmation", "layout_code_confirmation_bottom_buttons"},
        new int[] {1, 3},
        new int[] {ResourceIds.layout.form_code_confirmation,
            ResourceIds.layout.layout_code_confirmation_bottom_buttons});
    sViewsWithIds = new SparseIntArray();
    // hal_container fills slot 2 and cancel fills slot 4, between and after the include slots.
    sViewsWithIds.put(ResourceIds.id.hal_container, 2);
    sViewsWithIds.put(ResourceIds.id.cancel, 4);
  }

  public FragmentCodeConfirmationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 5 must exceed the highest index used above, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCodeConfirmationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the abstract constructor expects; a layout that puts another
    // view type under these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.quamelia.evritix.databinding.FormCodeConfirmationBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.quamelia.evritix.databinding.LayoutCodeConfirmationBottomButtonsBinding) bindings[3]
        , (android.widget.Button) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // After this call, rebind requests from either child are handled by this binding, not
    // scheduled separately.
    setContainedBinding(this.formCodeConfirmation);
    setContainedBinding(this.layoutCodeConfirmationBottomButtons);
    // Stores this binding on the root so looking up that view later yields this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Both children are invalidated before requestRebind, so the pass it schedules covers them
    // too.
    formCodeConfirmation.invalidateAll();
    layoutCodeConfirmationBottomButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The result is true if any of the three bindings still has work.
    if (formCodeConfirmation.hasPendingBindings()) {
      return true;
    }
    if (layoutCodeConfirmationBottomButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no layout variables, so every id is rejected with false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings observe with the same lifecycle owner as this one.
    formCodeConfirmation.setLifecycleOwner(lifecycleOwner);
    layoutCodeConfirmationBottomButtons.setLifecycleOwner(lifecycleOwner);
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
    // The own flag is reset before the children are run, so a change made while a child binds
    // marks this binding dirty again.
    executeBindingsOn(formCodeConfirmation);
    executeBindingsOn(layoutCodeConfirmationBottomButtons);
  }

  /**
   * This stays all ones only between the superclass constructor and the invalidateAll call in this
   * constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
