/*
 * Performs the same mapping of the twelve recommendation views as
 * FragmentWeightsOnboardingRecommendationsBindingImpl, for the Sw600dp variant. Both variants
 * therefore fill identical typed fields in the shared base class. The dirty-flag lifecycle is also
 * the same: construction invalidates and requests a rebind, and executeBindings only clears the
 * flag because nothing is bound.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl extends FragmentWeightsOnboardingRecommendationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These indices must stay identical to those in
    // FragmentWeightsOnboardingRecommendationsBindingImpl because both feed the same base
    // constructor. Both layout variants must therefore keep the same twelve ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_exercise_video_player, 1);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_pushup_group, 2);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_pushup_radio_group, 3);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_reps_radio_group, 4);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_values_next_button, 5);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_group, 6);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_radio_button_1, 7);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_radio_button_2, 8);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_radio_button_3, 9);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_radio_button_4, 10);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_radio_group, 11);
    sViewsWithIds.put(ResourceIds.id.weights_onboarding_weight_title, 12);
  }

  public FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus twelve ids, which is one more than the largest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every cast expects this variant to use, under each id, the widget type the base field
    // declares. A different view in place of the StyledPlayerView, for example, fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // Binds this object to the root after the plain tag is cleared, so a later bind on the root
    // returns it.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind before the constructor returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag; any nonzero value means a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    // The rebind runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Uses the same lock as the writers so the long is read whole.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Executing does no view work and only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
