/*
 * Builds the floating metrics bar binding. mapBindings scans the root views into twelve slots:
 * slots 0 and 1 are found by binding tag, and slots 2 to 11 by the ids in the static map. The
 * constructor casts each slot to its view type and passes all twelve to the base class in
 * field-name order. It then clears the two binding tags, tags the roots with this binding and
 * schedules a first rebind. A dirty flag under this object's lock tracks whether that rebind is
 * still pending.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.AnimatedTextChangeTextView;

public class ViewFloatingMetricsBarBindingImpl extends ViewFloatingMetricsBarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 2 to 11 in this order, and the indices must match the casts in the
    // private constructor. Adding an id also means growing the array size passed to mapBindings.
    sViewsWithIds.put(ResourceIds.id.anchorView, 2);
    sViewsWithIds.put(ResourceIds.id.barContent, 3);
    sViewsWithIds.put(ResourceIds.id.metricsContainer, 4);
    sViewsWithIds.put(ResourceIds.id.infoPanel, 5);
    sViewsWithIds.put(ResourceIds.id.extra_wrapper, 6);
    sViewsWithIds.put(ResourceIds.id.infoText, 7);
    sViewsWithIds.put(ResourceIds.id.soundBtn, 8);
    sViewsWithIds.put(ResourceIds.id.settingsBtn, 9);
    sViewsWithIds.put(ResourceIds.id.startBtn, 10);
    sViewsWithIds.put(ResourceIds.id.exitBtn, 11);
  }

  public ViewFloatingMetricsBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Size 12 covers the two tagged views plus the ten ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
  }
  private ViewFloatingMetricsBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // As an example of the mapping, bindings[11] is exitBtn and is passed fourth, bindings[0] is
    // viewGarden and is passed last, and roots[0] is used as the binding root.
    super(bindingComponent, roots[0], 0, (ImageView) bindings[2], (LinearLayout) bindings[1],
        (FrameLayout) bindings[3], (TextView) bindings[11], (FrameLayout) bindings[6],
        (FrameLayout) bindings[5], (AnimatedTextChangeTextView) bindings[7],
        (LinearLayout) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8],
        (TextView) bindings[10], (FrameLayout) bindings[0]);
    // Only the two tag-mapped views carry binding tags to clear; views mapped by id keep their
    // tags untouched.
    this.barContainer.setTag(null);
    this.viewGarden.setTag(null);
    setRootTag(roots);
    // Sets one pending bit and posts a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
      // With no bound expressions, a pass consists only of clearing the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
