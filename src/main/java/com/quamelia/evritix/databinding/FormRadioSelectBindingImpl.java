/*
 * Builds the form_radio_select binding. mapBindings fills a five-slot array whose slot 0 is the
 * LinearLayout root and whose slots 1 to 4 are label, radio_input, btn_first_imperial and
 * btn_second_metric. The private constructor casts each slot into the parent's fields. With no
 * variables, observable fields or expressions, the rebind cycle only sets, tests and clears the
 * dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.quamelia.evritix.ResourceIds;

public class FormRadioSelectBindingImpl extends FormRadioSelectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots are read back by position: 3 and 4 become the first and second buttons, 1 the label, 2
   * the group.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.id.label, 1);
    sViewsWithIds.put(ResourceIds.id.radio_input, 2);
    sViewsWithIds.put(ResourceIds.id.btn_first_imperial, 3);
    sViewsWithIds.put(ResourceIds.id.btn_second_metric, 4);
  }
  private final LinearLayout rootContainer;

  private long mDirtyFlags;

  public FormRadioSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FormRadioSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatRadioButton) bindings[3]
        , (AppCompatRadioButton) bindings[4]
        , (TextView) bindings[1]
        , (RadioGroup) bindings[2]
        );
    // The -1 is overwritten with 0x1 by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1;
    this.rootContainer = (LinearLayout) bindings[0];
    // Removes the lookup tag left on the root by mapBindings; setRootTag then attaches this
    // binding to it.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    // requestRebind schedules executeBindings instead of running it immediately.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all that executeBindings does; afterwards hasPendingBindings returns
    // false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
