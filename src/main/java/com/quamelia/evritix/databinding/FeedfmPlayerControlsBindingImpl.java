/*
 * Binds the player controls layout to its typed fields with no variables or observed data: it
 * locates the views once and then has nothing to update. The dirty mask only serves the rebind
 * cycle, in which executeBindings clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FeedfmPlayerControlsBindingImpl extends FeedfmPlayerControlsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have IDs but no bindings are found by ID: the table maps each ID to its slot in
    // the bindings array, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.button_dislike, 1);
    sViewsWithIds.put(ResourceIds.id.button_like, 2);
    sViewsWithIds.put(ResourceIds.id.button_pause, 3);
    sViewsWithIds.put(ResourceIds.id.progress_bar_play, 4);
    sViewsWithIds.put(ResourceIds.id.button_skip, 5);
  }

  public FeedfmPlayerControlsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeedfmPlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 because nothing is observed; the root at slot 0 becomes
    // controlsContainer.
    super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[5], (View) bindings[0], (ProgressBar) bindings[4]
        );
    // Only the root's tag is cleared; the other views are found by ID.
    this.controlsContainer.setTag(null);
    setRootTag(root);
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
      // No variables exist here, so nothing is stored and true is returned for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidateAll
  flag mapping end*/
}
