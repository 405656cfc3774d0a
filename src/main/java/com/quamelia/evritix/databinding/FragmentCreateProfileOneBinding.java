/*
 * Declares the view references of the first create-profile form and the static entry points that
 * produce them. Three of the fields are bindings of included layouts (one error bar and two
 * password fields) rather than plain views. Each bind and inflate overload without a component
 * argument fills in DataBindingUtil's default component and falls through to a deprecated
 * overload. That overload resolves the binding for the fragment_create_profile_one layout and
 * casts it to this type.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ui.view.components.FormInputView;

/**
 * A subclass maps the inflated views and passes them to the constructor; every field is final and
 * is set exactly once there, so the references stay fixed for the life of the binding.
 */
public abstract class FragmentCreateProfileOneBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelCreateProfile;

  @NonNull
  public final FormFieldPasswordBinding confirmPassword;

  @NonNull
  public final ScrollView createProfileForm;

  @NonNull
  public final Button createProfileOneNext;

  @NonNull
  public final FormInputView emailCreateProfile;

  @NonNull
  public final ErrorBarBinding errorBarCreateProfileOne;

  @NonNull
  public final FormInputView firstName;

  @NonNull
  public final RelativeLayout halContainer;

  @NonNull
  public final FormInputView lastName;

  @NonNull
  public final Button login;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final FormFieldPasswordBinding passwordCreateProfile;

  @NonNull
  public final RelativeLayout profile1HeaderLayout;

  protected FragmentCreateProfileOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelCreateProfile, FormFieldPasswordBinding confirmPassword,
      ScrollView createProfileForm, Button createProfileOneNext, FormInputView emailCreateProfile,
      ErrorBarBinding errorBarCreateProfileOne, FormInputView firstName,
      RelativeLayout halContainer, FormInputView lastName, Button login, LinearLayout outerLayout,
      FormFieldPasswordBinding passwordCreateProfile, RelativeLayout profile1HeaderLayout) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes one per
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCreateProfile = cancelCreateProfile;
    this.confirmPassword = confirmPassword;
    this.createProfileForm = createProfileForm;
    this.createProfileOneNext = createProfileOneNext;
    this.emailCreateProfile = emailCreateProfile;
    this.errorBarCreateProfileOne = errorBarCreateProfileOne;
    this.firstName = firstName;
    this.halContainer = halContainer;
    this.lastName = lastName;
    this.login = login;
    this.outerLayout = outerLayout;
    this.passwordCreateProfile = passwordCreateProfile;
    this.profile1HeaderLayout = profile1HeaderLayout;
  }

  @NonNull
  public static FragmentCreateProfileOneBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless the app has set one, so this normally
    // binds with no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateProfileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateProfileOneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast throws ClassCastException if the binding
    // resolved for this layout is not a FragmentCreateProfileOneBinding.
    return (FragmentCreateProfileOneBinding)bind(bindingComponent, view, com.quamelia.evritix.ResourceIds.layout.fragment_create_profile_one);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateProfileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through the data binding machinery, so the result is
    // already mapped to its views before the cast.
    return (FragmentCreateProfileOneBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_create_profile_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateProfileOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateProfileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root gets no parent layout parameters until
    // the caller adds it somewhere.
    return (FragmentCreateProfileOneBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_create_profile_one, null, false, bindingComponent);
  }
}
