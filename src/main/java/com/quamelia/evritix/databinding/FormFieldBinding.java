/*
 * Declares the typed fields for the single form field layout: the label, the text input layout and
 * the input inside it. Static inflate and bind overloads supply the default component and resolve
 * the binding through the form_field layout resource, the same layout the code confirmation form
 * includes.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.UserInteractionEditText;

/**
 * Subclasses supply the three views through the protected constructor, and the fields never change
 * after that.
 */
public abstract class FormFieldBinding extends ViewDataBinding {
  /**
   * The editable input, typed as UserInteractionEditText.
   */
  @NonNull
  public final UserInteractionEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView label;

  /**
   * The views arrive already found and cast; the slot count goes to ViewDataBinding.
   */
  protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserInteractionEditText input, TextInputLayout inputLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
    this.label = label;
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormFieldBinding>inflateInternal(inflater, ResourceIds.layout.form_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormFieldBinding>inflateInternal(inflater, ResourceIds.layout.form_field, null, false, component);
  }

  public static FormFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for a view built from form_field; the cast expects that type.
    return (FormFieldBinding)bind(component, view, ResourceIds.layout.form_field);
  }
}
