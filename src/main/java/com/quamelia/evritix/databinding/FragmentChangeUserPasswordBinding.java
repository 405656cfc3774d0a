/*
 * Declares the password-change form of the fragment_change_user_password layout. Its plain views
 * are the cancel and save buttons, the outer LinearLayout and the ScrollView form. The three
 * password fields and the error bar are held as nested FormFieldPasswordBinding and
 * ErrorBarBinding objects rather than plain views. Static factories inflate the layout or bind an
 * existing view. Overloads without a component use DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentChangeUserPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelChangePassword;

  /**
   * An included layout's binding, not a View. Its own fields reach the confirmation input.
   */
  @NonNull
  public final FormFieldPasswordBinding confirmNewPassword;

  /**
   * The binding of the included error bar layout.
   */
  @NonNull
  public final ErrorBarBinding errorBarPasswordChange;

  /**
   * A separate FormFieldPasswordBinding instance from oldPassword and confirmNewPassword, even
   * though all three share a type.
   */
  @NonNull
  public final FormFieldPasswordBinding newPassword;

  @NonNull
  public final FormFieldPasswordBinding oldPassword;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView updatePasswordForm;

  /**
   * Subclasses pass the nested bindings and views already created for the inflated tree, in
   * alphabetical field order. The final fields fix them for the binding's life.
   */
  protected FragmentChangeUserPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelChangePassword,
      FormFieldPasswordBinding confirmNewPassword, ErrorBarBinding errorBarPasswordChange,
      FormFieldPasswordBinding newPassword, FormFieldPasswordBinding oldPassword,
      LinearLayout outerLayout, Button saveButton, ScrollView updatePasswordForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelChangePassword = cancelChangePassword;
    this.confirmNewPassword = confirmNewPassword;
    this.errorBarPasswordChange = errorBarPasswordChange;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.outerLayout = outerLayout;
    this.saveButton = saveButton;
    this.updatePasswordForm = updatePasswordForm;
  }

  @NonNull
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and attaches to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, going through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included layouts are built inside this call along with the outer layout, so every nested
    // binding field is set when it returns.
    return ViewDataBinding.<FragmentChangeUserPasswordBinding>inflateInternal(inflater, ResourceIds.layout.fragment_change_user_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, and the root element's layout params are not
    // applied.
    return ViewDataBinding.<FragmentChangeUserPasswordBinding>inflateInternal(inflater, ResourceIds.layout.fragment_change_user_password, null, false, component);
  }

  public static FragmentChangeUserPasswordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeUserPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to create, so the cast holds only for a view inflated from
    // fragment_change_user_password.
    return (FragmentChangeUserPasswordBinding)bind(component, view, ResourceIds.layout.fragment_change_user_password);
  }
}
