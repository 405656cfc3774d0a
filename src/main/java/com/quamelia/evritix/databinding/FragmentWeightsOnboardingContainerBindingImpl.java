/*
 * Concrete binding for the weights onboarding container layout. mapBindings walks the inflated
 * tree into eleven slots, with the root at 0 and ten views found by id at 1 to 10. The constructor
 * casts them, in slot order, into the parent's constructor and then requests a first rebind. The
 * layout has no variables, observed fields or includes, so setVariable and onFieldChange always
 * return false and a rebind pass only clears the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentWeightsOnboardingContainerBindingImpl extends FragmentWeightsOnboardingContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the parent constructor's parameter order: 1 is a ProgressBar, 2 and 4 are
    // Buttons, 3 is a FrameLayout, 5 is a TextView and 6 to 10 are ProgressBars. A slot here that
    // disagrees with its cast throws ClassCastException during construction.
    sViewsWithIds.put(ResourceIds.id.video_progress_bar, 1);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_back_button, 2);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_container, 3);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_skip_button, 4);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_title, 5);
    sViewsWithIds.put(ResourceIds.id.weights_progress_bar_1, 6);
    sViewsWithIds.put(ResourceIds.id.weights_progress_bar_2, 7);
    sViewsWithIds.put(ResourceIds.id.weights_progress_bar_3, 8);
    sViewsWithIds.put(ResourceIds.id.weights_progress_bar_4, 9);
    sViewsWithIds.put(ResourceIds.id.weights_progress_bar_5, 10);
  }

  public FragmentWeightsOnboardingContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is one more than the highest slot, 10, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentWeightsOnboardingContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.ProgressBar) bindings[10]);
    ((View) bindings[0]).setTag(null);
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
