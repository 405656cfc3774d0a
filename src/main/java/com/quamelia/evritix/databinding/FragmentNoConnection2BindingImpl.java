/*
 * Builds the binding for the second no-connection layout by mapping thirteen view ids to slots 1
 * to 13 of a fourteen-element array and casting each slot, in order, into the parent constructor.
 * The views range from linear layouts and buttons to text views, an image view and a constraint
 * layout. There are no variables or observed fields, so setVariable and onFieldChange always
 * return false, and mDirtyFlags only records whether the constructor's rebind request has run.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentNoConnection2BindingImpl extends FragmentNoConnection2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order here must match the cast order in the private constructor: for example,
    // no_connection2_dismiss_button is slot 2 and is cast to Button, so swapping it with a slot
    // whose view is not a Button throws a ClassCastException at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.bottom_buttons, 1);
    sViewsWithIds.put(ResourceIds.id.no_connection2_dismiss_button, 2);
    sViewsWithIds.put(ResourceIds.id.no_connection2_title, 3);
    sViewsWithIds.put(ResourceIds.id.no_connection2_wifi_button, 4);
    sViewsWithIds.put(ResourceIds.id.no_connection_image, 5);
    sViewsWithIds.put(ResourceIds.id.no_connection_layout, 6);
    sViewsWithIds.put(ResourceIds.id.no_connection_modal, 7);
    sViewsWithIds.put(ResourceIds.id.no_internet_connection, 8);
    sViewsWithIds.put(ResourceIds.id.no_internet_connection_bullet_points, 9);
    sViewsWithIds.put(ResourceIds.id.no_internet_msg_point1, 10);
    sViewsWithIds.put(ResourceIds.id.no_internet_msg_point2, 11);
    sViewsWithIds.put(ResourceIds.id.no_internet_msg_point3, 12);
    sViewsWithIds.put(ResourceIds.id.no_network_connection_msg, 13);
  }

  public FragmentNoConnection2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen ids plus the root in slot 0 give the array size of 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentNoConnection2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets later bind calls on this view reuse the binding.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices because no expression depends on any variable.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: this binding registers no observables, so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view values are written.
      mDirtyFlags = 0;
    }
  }

  /**
   * Begins at -1, then the constructor's invalidateAll sets it to 1, since this initializer runs
   * before the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
