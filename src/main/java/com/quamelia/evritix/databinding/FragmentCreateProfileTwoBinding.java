/*
 * Declares the view references of the second create-profile form and the static entry points that
 * produce them. Two fields are bindings of included layouts (an error bar and a radio selection),
 * and the rest are plain views or FormInputView components. Each overload without a component
 * argument substitutes DataBindingUtil's default component and falls through to a deprecated
 * overload. That overload resolves the binding for the fragment_create_profile_two layout and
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
 * set exactly once, so callers can hold onto these references for as long as the binding lives.
 */
public abstract class FragmentCreateProfileTwoBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView createProfileFormStepTwo;

  @NonNull
  public final Button createProfileStepTwoNext;

  @NonNull
  public final Button createProfileTwoBack;

  @NonNull
  public final FormRadioSelectBinding displayUnitsLayout;

  @NonNull
  public final FormInputView dob;

  @NonNull
  public final ErrorBarBinding errorBarCreateProfileTwo;

  @NonNull
  public final FormInputView genderLayout;

  @NonNull
  public final RelativeLayout halContainer;

  @NonNull
  public final FormInputView height;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RelativeLayout profile2HeaderLayout;

  @NonNull
  public final FormInputView weightLayout;

  protected FragmentCreateProfileTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView createProfileFormStepTwo, Button createProfileStepTwoNext,
      Button createProfileTwoBack, FormRadioSelectBinding displayUnitsLayout, FormInputView dob,
      ErrorBarBinding errorBarCreateProfileTwo, FormInputView genderLayout,
      RelativeLayout halContainer, FormInputView height, LinearLayout outerLayout,
      RelativeLayout profile2HeaderLayout, FormInputView weightLayout) {
    // _localFieldCount sizes the parent's observed-field table; the subclass passes one entry per
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.createProfileFormStepTwo = createProfileFormStepTwo;
    this.createProfileStepTwoNext = createProfileStepTwoNext;
    this.createProfileTwoBack = createProfileTwoBack;
    this.displayUnitsLayout = displayUnitsLayout;
    this.dob = dob;
    this.errorBarCreateProfileTwo = errorBarCreateProfileTwo;
    this.genderLayout = genderLayout;
    this.halContainer = halContainer;
    this.height = height;
    this.outerLayout = outerLayout;
    this.profile2HeaderLayout = profile2HeaderLayout;
    this.weightLayout = weightLayout;
  }

  @NonNull
  public static FragmentCreateProfileTwoBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one, so this normally binds with no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateProfileTwoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCreateProfileTwoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast throws ClassCastException if the binding
    // resolved for this layout is not a FragmentCreateProfileTwoBinding.
    return (FragmentCreateProfileTwoBinding)bind(bindingComponent, view, com.quamelia.evritix.ResourceIds.layout.fragment_create_profile_two);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateProfileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and maps the layout in one step, so the returned binding already
    // holds every view reference.
    return (FragmentCreateProfileTwoBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_create_profile_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateProfileTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateProfileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root without parent layout parameters until
    // the caller attaches it.
    return (FragmentCreateProfileTwoBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_create_profile_two, null, false, bindingComponent);
  }
}
