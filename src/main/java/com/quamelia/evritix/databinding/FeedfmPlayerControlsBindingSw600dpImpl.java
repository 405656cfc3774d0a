/*
 * Provides a second binding for the same player controls layout resource, with the same slot table
 * and constructor mapping as FeedfmPlayerControlsBindingImpl, so callers see the same fields
 * whichever one is created. It observes nothing and holds no variables, and its rebind pass only
 * resets the dirty mask.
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

public class FeedfmPlayerControlsBindingSw600dpImpl extends FeedfmPlayerControlsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Five IDs map to slots 1 to 5, which the private constructor casts in a fixed order: 1
    // dislike, 2 like, 3 pause, 5 skip and 4 progress bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.button_dislike, 1);
    sViewsWithIds.put(ResourceIds.id.button_like, 2);
    sViewsWithIds.put(ResourceIds.id.button_pause, 3);
    sViewsWithIds.put(ResourceIds.id.progress_bar_play, 4);
    sViewsWithIds.put(ResourceIds.id.button_skip, 5);
  }

  public FeedfmPlayerControlsBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 must cover the highest slot in the table, 5, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeedfmPlayerControlsBindingSw600dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[5], (View) bindings[0], (ProgressBar) bindings[4]
        );
    // The root doubles as controlsContainer, so its tag is cleared through that field.
    this.controlsContainer.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a rebind, which only clears it.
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
    // Nothing is registered, so no callback can arrive and every call returns false.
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
}
