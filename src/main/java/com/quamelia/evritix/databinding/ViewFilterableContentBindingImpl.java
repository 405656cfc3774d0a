/*
 * Binds the default view_filterable_content variant, whose top level is an array of root views
 * rather than a single view. mapBindings scans all of the roots into a five-slot array. Slots 0
 * and 1 are found by binding tag, and slots 2 to 4 by view id. The constructor hands the matching
 * slots to the base fields, clears the tags it used, registers itself on the roots and requests a
 * first rebind. After that, the dirty flag only tracks whether that rebind has run.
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

public class ViewFilterableContentBindingImpl extends ViewFilterableContentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids take slots 2, 3 and 4, after the two tagged views in slots 0 and 1. The landscape
    // class numbers them differently because it adds selected_filters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.results_count, 2);
    sViewsWithIds.put(ResourceIds.id.clear_filters, 3);
    sViewsWithIds.put(ResourceIds.id.content_data, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ViewFilterableContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  // this layout has no selected_filters view, so selectedFilters stays null
  private ViewFilterableContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root serves as the binding root. Slot 3 (clear_filters) goes first because the
    // base parameters follow field-name order, and slot 0 becomes resultsSummary.
    super(bindingComponent, roots[0], 0, (AppCompatTextView) bindings[3],
        (WorkoutsFilterModeListView) bindings[4], (AppCompatTextView) bindings[2],
        (ConstraintLayout) bindings[0], null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both tagged views lose their binding tags once they are mapped, so those tags are free
    // again.
    this.resultsSummary.setTag(null);
    // Tags each root with this binding so it can be found from any of them.
    setRootTag(roots);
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
      // There are no expressions to evaluate, so clearing the flag is what marks the first rebind
      // as done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
