/*
 * Supplies the concrete binding for the modality picker bar layout. It locates 27 views by id,
 * hands them to LayoutModalityPickerBarBinding, and runs an empty rebind cycle because the layout
 * declares no variables or observables. Construction goes through mapBindings, which walks the
 * inflated tree and fills a 28-slot array; the private constructor then casts each slot to its
 * field type. After construction the binding is tagged on the root and marked dirty, and
 * mDirtyFlags is the only state its methods share.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class LayoutModalityPickerBarBindingImpl extends LayoutModalityPickerBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots run from 1 to 27 because slot 0
    // holds the root, which is why mapBindings is asked for 28 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.bike_modality_iv, 1);
    sViewsWithIds.put(ResourceIds.id.bike_modality_ll, 2);
    sViewsWithIds.put(ResourceIds.id.bike_modality_ll_upright_ll, 3);
    sViewsWithIds.put(ResourceIds.id.bike_modality_recumbent_iv, 4);
    sViewsWithIds.put(ResourceIds.id.bike_modality_recumbent_ll, 5);
    sViewsWithIds.put(ResourceIds.id.bike_modality_recumbent_tv, 6);
    sViewsWithIds.put(ResourceIds.id.bike_modality_tv, 7);
    sViewsWithIds.put(ResourceIds.id.bike_modality_upright_iv, 8);
    sViewsWithIds.put(ResourceIds.id.bike_modality_upright_tv, 9);
    sViewsWithIds.put(ResourceIds.id.elliptical_modality_iv, 10);
    sViewsWithIds.put(ResourceIds.id.elliptical_modality_ll, 11);
    sViewsWithIds.put(ResourceIds.id.elliptical_modality_tv, 12);
    sViewsWithIds.put(ResourceIds.id.max_trainer_modality_iv, 13);
    sViewsWithIds.put(ResourceIds.id.max_trainer_modality_ll, 14);
    sViewsWithIds.put(ResourceIds.id.max_trainer_modality_tv, 15);
    sViewsWithIds.put(ResourceIds.id.modality_picker_filters_count, 16);
    sViewsWithIds.put(ResourceIds.id.modality_picker_filters_layout, 17);
    sViewsWithIds.put(ResourceIds.id.treadmill_modality_iv, 18);
    sViewsWithIds.put(ResourceIds.id.treadmill_modality_ll, 19);
    sViewsWithIds.put(ResourceIds.id.treadmill_modality_tv, 20);
    sViewsWithIds.put(ResourceIds.id.weights_modality_iv, 21);
    sViewsWithIds.put(ResourceIds.id.weights_modality_ll, 22);
    sViewsWithIds.put(ResourceIds.id.weights_modality_tv, 23);
    sViewsWithIds.put(ResourceIds.id.whole_body_modality_iv, 24);
    sViewsWithIds.put(ResourceIds.id.whole_body_modality_ll, 25);
    sViewsWithIds.put(ResourceIds.id.whole_body_modality_tv, 26);
    sViewsWithIds.put(ResourceIds.id.modality_bar_scroll_view, 27);
  }

  public LayoutModalityPickerBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array from mapBindings is the private constructor's only source of views. The count 28
    // must equal the highest slot plus one, or reading bindings[27] would throw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private LayoutModalityPickerBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.HorizontalScrollView) bindings[27]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so later lookups of a binding for that view return
    // this instance.
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Always returns false: the layout declares no variables, so no variable id is accepted.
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
   * Starts with every bit set. The constructor's invalidateAll call replaces this with 1, and it
   * stays 1 until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
