/*
 * Declares the typed fields for the code confirmation form layout; two of them are whole child
 * bindings of included layouts rather than plain views. Its static inflate and bind overloads fill
 * in the default component and resolve everything through the form_code_confirmation layout
 * resource.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Its fields are set once in the constructor and never change.
 */
public abstract class FormCodeConfirmationBinding extends ViewDataBinding {
  /**
   * Binding of the included field layout; that layout's own views are reached through it.
   */
  @NonNull
  public final FormFieldBinding confirmationCode;

  /**
   * Binding of the included error bar layout.
   */
  @NonNull
  public final ErrorBarBinding errorBar;

  @NonNull
  public final TextView getConfirmationCodeText;

  @NonNull
  public final LinearLayout outerLayout;

  /**
   * The child bindings arrive already built; this constructor only stores them and passes the
   * observable slot count to ViewDataBinding.
   */
  protected FormCodeConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldBinding confirmationCode, ErrorBarBinding errorBar,
      TextView getConfirmationCodeText, LinearLayout outerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationCode = confirmationCode;
    this.errorBar = errorBar;
    this.getConfirmationCodeText = getConfirmationCodeText;
    this.outerLayout = outerLayout;
  }

  @NonNull
  public static FormCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormCodeConfirmationBinding>inflateInternal(inflater, ResourceIds.layout.form_code_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FormCodeConfirmationBinding>inflateInternal(inflater, ResourceIds.layout.form_code_confirmation, null, false, component);
  }

  public static FormCodeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormCodeConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the mapper yields for the view and layout id; the cast expects this
    // type.
    return (FormCodeConfirmationBinding)bind(component, view, ResourceIds.layout.form_code_confirmation);
  }
}
