/*
 * Connects the machines image item's layout to its abstract binding. It collects eight views by id
 * and keeps a dirty word that drives rebinds. No variables or observable fields exist, so a rebind
 * only resets that word.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemTroubleshootingMachinesImageBindingImpl extends ListItemTroubleshootingMachinesImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tip_bullet, 1);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tip_indent, 2);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tip_text, 3);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tips_description, 4);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tips_section_header, 5);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tips_section_image, 6);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tips_section_with_image_textview, 7);
    sViewsWithIds.put(ResourceIds.id.troubleshooting_tips_title, 8);
  }

  public ListItemTroubleshootingMachinesImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 9-slot array, with slot 0 for the root and slots 1 to 8
    // for the ids registered above. Because sIncludes is null, no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListItemTroubleshootingMachinesImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single dirty bit. Any nonzero value keeps hasPendingBindings true until
      // executeBindings resets the word to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The long is read under the same monitor that guards the writes, so a 64-bit value is never
    // seen half-written across threads.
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
      // Clearing the flags is the whole bind step. With no variables there is nothing to write, so
      // every view keeps whatever the layout gave it.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
