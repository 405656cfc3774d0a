/*
 * Holds typed references to the four views of the form_field_password layout: a label, an input
 * inside its TextInputLayout, and a button. Static factories either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by the
 * same layout id and casts the result to this type. A concrete subclass fills the four fields once
 * in the protected constructor, so they stay fixed for the binding's lifetime.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.UserInteractionEditText;

public abstract class FormFieldPasswordBinding extends ViewDataBinding {
  public final TextView button;

  public final UserInteractionEditText input;

  public final TextInputLayout inputLayout;

  public final TextView label;

  /**
   * Only subclasses call this. The view references are stored as given, so a null passed here
   * stays null in the public field.
   */
  protected FormFieldPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, UserInteractionEditText input, TextInputLayout inputLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  /**
   * Supplies DataBindingUtil's default component, which is whatever the app registered and may be
   * null, then forwards to the deprecated overload.
   */
  public static FormFieldPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  public static FormFieldPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldPasswordBinding bind(View view, Object component) {
    return (FormFieldPasswordBinding)bind(component, view, ResourceIds.layout.form_field_password);
  }

  @Deprecated
  public static FormFieldPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FormFieldPasswordBinding)inflateInternal(inflater, ResourceIds.layout.form_field_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  public static FormFieldPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldPasswordBinding inflate(LayoutInflater inflater, Object component) {
    return (FormFieldPasswordBinding)inflateInternal(inflater, ResourceIds.layout.form_field_password, null, false, component);
  }
}
