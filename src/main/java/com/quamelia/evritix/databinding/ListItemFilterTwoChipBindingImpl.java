/*
 * Concrete binding for ListItemFilterTwoChipBinding. A static id-to-slot table lets mapBindings
 * gather the layout's eleven views, and the private constructor casts them into the superclass
 * fields. With no variables and no observed fields, the only state is mDirtyFlags: invalidateAll
 * sets it, and executeBindings clears it without touching any view. hasPendingBindings reads that
 * flag under the same lock.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemFilterTwoChipBindingImpl extends ListItemFilterTwoChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The chips here are cast to TextView in the constructor, so these three ids must name
    // TextViews in the layout.
    sViewsWithIds.put(ResourceIds.id.centerChip, 1);
    sViewsWithIds.put(ResourceIds.id.description, 2);
    sViewsWithIds.put(ResourceIds.id.icon, 3);
    sViewsWithIds.put(ResourceIds.id.leftChip, 4);
    sViewsWithIds.put(ResourceIds.id.lineChips, 5);
    sViewsWithIds.put(ResourceIds.id.linePhotoCell, 6);
    sViewsWithIds.put(ResourceIds.id.lineTitle, 7);
    sViewsWithIds.put(ResourceIds.id.photoIcon, 8);
    sViewsWithIds.put(ResourceIds.id.photoTitle, 9);
    sViewsWithIds.put(ResourceIds.id.rightChip, 10);
    sViewsWithIds.put(ResourceIds.id.title, 11);
  }

  public ListItemFilterTwoChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the root slot plus eleven id slots; a new id in the table must also raise this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ListItemFilterTwoChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast for each slot must agree with the superclass parameter type at the same position;
    // for example, slot 5, lineChips, only needs to be a View.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Links this binding to the root view, so the library can return it again for the same view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Updated under the object lock, because hasPendingBindings and executeBindings read and
      // reset the same field.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings call resets the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variableId is rejected.
    return false;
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
  }

  /**
   * Starts as all ones after super returns; invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
