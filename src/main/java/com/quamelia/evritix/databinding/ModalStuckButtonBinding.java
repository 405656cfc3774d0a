/*
 * Gives typed access to the four views of the modal_stuck_button layout: a button, a title, a
 * description and an icon. A caller gets an instance in one of two ways: by inflating the layout
 * with an inflate overload, or by wrapping an already inflated root with bind. The short overloads
 * fill in the library's default binding component and pass the call on to the deprecated
 * overloads, which do the work through the base class. ModalStuckButtonBindingImpl supplies the
 * view references.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ModalStuckButtonBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final TextView stuckModalDescription;

  public final ImageView stuckModalIcon;

  public final TextView stuckModalTitle;

  /**
   * The parameters are in the alphabetical order of the field names, not in view-slot order, so a
   * subclass must pass each view by its parameter position; ModalStuckButtonBindingImpl passes 0
   * for _localFieldCount.
   */
  protected ModalStuckButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, TextView stuckModalDescription, ImageView stuckModalIcon,
      TextView stuckModalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.stuckModalDescription = stuckModalDescription;
    this.stuckModalIcon = stuckModalIcon;
    this.stuckModalTitle = stuckModalTitle;
  }

  public static ModalStuckButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalStuckButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects both the layout to inflate and the binding class the library builds;
    // with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ModalStuckButtonBinding>inflateInternal(inflater, ResourceIds.layout.modal_stuck_button, root, attachToRoot, component);
  }

  public static ModalStuckButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalStuckButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the returned root belongs to no hierarchy, and the caller must
    // add it somewhere to show it.
    return ViewDataBinding.<ModalStuckButtonBinding>inflateInternal(inflater, ResourceIds.layout.modal_stuck_button, null, false, component);
  }

  public static ModalStuckButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalStuckButtonBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to create for view, and the cast narrows
    // the result to this type.
    return (ModalStuckButtonBinding)bind(component, view, ResourceIds.layout.modal_stuck_button);
  }
}
