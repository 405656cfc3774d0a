/*
 * Concrete binding for popup_jrny_tooltip. It gathers the four child views and the root by id in
 * one mapBindings pass and keeps one dirty flag for the library's rebind cycle. With no bound
 * expressions, a binding pass just resets the flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class PopupJrnyTooltipBindingImpl extends PopupJrnyTooltipBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps four child ids to slots 1 to 4, and slot 0 is the root, which gives the size of 5 below;
   * tooltip_content_layout lands in slot 1 and becomes tooltipContentLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.tooltip_content_layout, 1);
    sViewsWithIds.put(ResourceIds.id.tooltip_text, 2);
    sViewsWithIds.put(ResourceIds.id.dismiss_popup_text, 3);
    sViewsWithIds.put(ResourceIds.id.tooltip_triangle, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Non-zero means a pass is pending; the constructor's invalidateAll replaces this start value
   * with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupJrnyTooltipBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopupJrnyTooltipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor order: slot 3, the dismiss text, comes first, so a
    // changed slot number must also change here.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The ConstraintLayout root in slot 0 has its layout tag cleared before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind makes hasPendingBindings true until
        // executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no rebind is needed for any field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
