/*
 * Binds the landscape view_filterable_content variant, which, unlike the default variant, contains
 * a selected_filters view. mapBindings fills six slots across the root views. The root
 * ConstraintLayout goes to slot 0, a FrameLayout kept only in this class goes to slot 1, and the
 * id-mapped views go to slots 2 to 5. This class passes all five base fields from mapped slots,
 * including selectedFilters. Rebind state is a single dirty flag guarded by this object's lock.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView;

public class ViewFilterableContentBindingLandImpl extends ViewFilterableContentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slots shift here: selected_filters takes slot 3, so clear_filters moves to slot 4 and
    // content_data to slot 5, where the default variant uses 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.results_count, 2);
    sViewsWithIds.put(ResourceIds.id.selected_filters, 3);
    sViewsWithIds.put(ResourceIds.id.clear_filters, 4);
    sViewsWithIds.put(ResourceIds.id.content_data, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ViewFilterableContentBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Six slots: two tagged views plus four ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private ViewFilterableContentBindingLandImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 3 (selected_filters) is the last argument because selectedFilters comes last among the
    // base fields.
    super(bindingComponent, roots[0], 0, (AppCompatTextView) bindings[4],
        (WorkoutsFilterModeListView) bindings[5], (AppCompatTextView) bindings[2],
        (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Clears the binding tag on the root layout, reached through the base field that was just
    // assigned to it.
    this.resultsSummary.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules its first pass, so hasPendingBindings returns true
    // until that pass runs.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flag under the lock keeps it consistent with concurrent invalidateAll and
      // hasPendingBindings calls.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
