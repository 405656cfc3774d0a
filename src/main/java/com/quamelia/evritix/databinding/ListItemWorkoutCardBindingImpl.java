/*
 * Connects an inflated workout card to ListItemWorkoutCardBinding. Twelve view ids get slots 1 to
 * 12, and mapBindings fills a 13-slot array from the root. The private constructor casts each slot
 * to the matching field type in parameter order. The layout has no variables or observables, so
 * the rebind cycle only sets and clears one dirty bit.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemWorkoutCardBindingImpl extends ListItemWorkoutCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the base constructor's order; for example favorite_image_button maps to 8 and
    // is cast to LottieAnimationView, and complete_marker maps to 3 and is cast to Group.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.brickyard, 1);
    sViewsWithIds.put(ResourceIds.id.brickyard_background, 2);
    sViewsWithIds.put(ResourceIds.id.complete_marker, 3);
    sViewsWithIds.put(ResourceIds.id.description, 4);
    sViewsWithIds.put(ResourceIds.id.description_label, 5);
    sViewsWithIds.put(ResourceIds.id.duration, 6);
    sViewsWithIds.put(ResourceIds.id.duration_label, 7);
    sViewsWithIds.put(ResourceIds.id.favorite_image_button, 8);
    sViewsWithIds.put(ResourceIds.id.members_banner, 9);
    sViewsWithIds.put(ResourceIds.id.new_flag, 10);
    sViewsWithIds.put(ResourceIds.id.thumbnail, 11);
    sViewsWithIds.put(ResourceIds.id.title, 12);
  }

  public ListItemWorkoutCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: twelve ids plus the root view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ListItemWorkoutCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Clearing the root tag and then setting the root tag ties this binding to the root view.
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind, so hasPendingBindings is true right after
    // construction.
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
    // No layout variables exist, so any variable id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; clearing the flag is the whole rebind, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set before the constructor body runs; invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
