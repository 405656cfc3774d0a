/*
 * Concrete hal circles binding: it resolves seven views into slots 1 to 7 and routes two numeric
 * variable ids to the circle-spacing and lottie-margin setters. Those setters only store their
 * values. executeBindings applies neither value, so the rebind cycle just clears mDirtyFlags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class HalCirclesBindingImpl extends HalCirclesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are the circles in order, then slot 6 for lottie and slot 7 for the static
    // circles container.
    sViewsWithIds.put(ResourceIds.id.circle_1, 1);
    sViewsWithIds.put(ResourceIds.id.circle_2, 2);
    sViewsWithIds.put(ResourceIds.id.circle_3, 3);
    sViewsWithIds.put(ResourceIds.id.circle_4, 4);
    sViewsWithIds.put(ResourceIds.id.circle_5, 5);
    sViewsWithIds.put(ResourceIds.id.lottie, 6);
    sViewsWithIds.put(ResourceIds.id.static_circles, 7);
  }

  public HalCirclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 is the root at slot 0 plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HalCirclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 must be a LottieAnimationView and slot 7 a ConstraintLayout, or construction fails.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag.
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
    // Starts true and is cleared only when neither id matches.
    boolean variableSet = true;
    // For example, setVariable(5, 2.5f) stores 2.5 as the circle spacing and returns true, while
    // setVariable(3, x) changes nothing and returns false. A non-Float value for a matching id
    // throws ClassCastException; null passes the cast and is stored.
    if (5 == variableId) {
      setCircleSpacing((Float) variable);
    }     else if (7 == variableId) {
      setLottieMargin((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCircleSpacing(@Nullable Float circleSpacing) {
    // Only stores the value. getCircleSpacing reads it back, and executeBindings does not use it.
    this.mCircleSpacing = circleSpacing;
  }

  @Override
  public void setLottieMargin(@Nullable Float lottieMargin) {
    // Only stores the value. getLottieMargin reads it back, and executeBindings does not use it.
    this.mLottieMargin = lottieMargin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without reading mCircleSpacing or mLottieMargin.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll makes it 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
