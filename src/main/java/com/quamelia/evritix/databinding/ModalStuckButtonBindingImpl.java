/*
 * Concrete binding for modal_stuck_button. It collects the inflated views into slots by id, passes
 * them to the base constructor, and keeps one dirty flag that the library's rebind cycle clears.
 * The layout binds no expressions, so a binding pass just resets that flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ModalStuckButtonBindingImpl extends ModalStuckButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
   * so four ids plus the root give the size of 5 used below. For example, stuck_modal_icon lands
   * in slot 1 and becomes stuckModalIcon.
   */
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.stuck_modal_icon, 1);
    sViewsWithIds.put(ResourceIds.id.stuck_modal_title, 2);
    sViewsWithIds.put(ResourceIds.id.stuck_modal_description, 3);
    sViewsWithIds.put(ResourceIds.id.primary_button, 4);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * Non-zero means a binding pass is pending; the invalidateAll call in the constructor replaces
   * this start value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ModalStuckButtonBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModalStuckButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the order of the base constructor, not slot order: slot 4, the primary
    // button, comes first, so each index must match its entry in sViewsWithIds.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout once mapping is done; setRootTag then stores
    // this binding on the root so later lookups return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero flag set before requestRebind makes hasPendingBindings report true until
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
