/*
 * Builds the preview binding by having mapBindings walk the inflated tree and fill a
 * seventeen-element array, with the root in slot 0 and the sixteen id-matched views in slots 1 to
 * 16. Each slot is cast to its declared type and passed in order to the parent constructor. No
 * variables or observed fields exist, so setVariable and onFieldChange always decline. mDirtyFlags
 * is the only state: set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are array indexes and must line up with the cast order below: for example,
    // preview_image is slot 9 and is cast to FallbackImageView, and previewLaunch is slot 10 and
    // is cast to View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.header, 1);
    sViewsWithIds.put(ResourceIds.id.new_tag, 2);
    sViewsWithIds.put(ResourceIds.id.preview_change_left_button, 3);
    sViewsWithIds.put(ResourceIds.id.preview_change_right_button, 4);
    sViewsWithIds.put(ResourceIds.id.preview_close_button_second, 5);
    sViewsWithIds.put(ResourceIds.id.preview_details_list_view, 6);
    sViewsWithIds.put(ResourceIds.id.preview_favorite_button, 7);
    sViewsWithIds.put(ResourceIds.id.preview_favorite_button_second, 8);
    sViewsWithIds.put(ResourceIds.id.preview_image, 9);
    sViewsWithIds.put(ResourceIds.id.previewLaunch, 10);
    sViewsWithIds.put(ResourceIds.id.previewLaunchText, 11);
    sViewsWithIds.put(ResourceIds.id.preview_preview_button, 12);
    sViewsWithIds.put(ResourceIds.id.preview_start_or_go_button, 13);
    sViewsWithIds.put(ResourceIds.id.preview_unlock_membership, 14);
    sViewsWithIds.put(ResourceIds.id.title, 15);
    sViewsWithIds.put(ResourceIds.id.preview_main_layout, 16);
  }

  public FragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen ids plus the root in slot 0 give the array size of 17; adding an id needs a new
    // slot, a larger size and a matching cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.FrameLayout) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root so a later bind on this view returns this instance.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so pending-binding checks report true until
    // the rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag bit is enough because no expression depends on a variable; the lock keeps the
      // write visible to hasPendingBindings.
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
    // Always false because no observable is registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag completes the rebind; no view values are assigned.
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer sets all 64 bits (-1), but it runs before the constructor body, so
   * invalidateAll leaves the flag at 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
