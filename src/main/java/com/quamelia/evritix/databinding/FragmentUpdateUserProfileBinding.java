/*
 * Declares the public references for the update user profile layout and the static ways to obtain
 * a binding for it. Most fields are views, but burnRateCalorieOrWattsUpdateProfile and
 * displayUnitsUpdateProfile are FormRadioSelectBinding objects, so their views are reached through
 * those nested bindings rather than directly. The inflate overloads end in inflateInternal and the
 * bind overloads end in ViewDataBinding.bind, both with R.layout.fragment_update_user_profile. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;
import com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView;
import com.quamelia.evritix.ui.view.components.FormInputView;

public abstract class FragmentUpdateUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final FormInputView birthdayUpdateProfile;

  /**
   * A nested binding for an included form_radio_select layout, whose dirty state and pending work
   * the subclass drives together with its own.
   */
  @NonNull
  public final FormRadioSelectBinding burnRateCalorieOrWattsUpdateProfile;

  @NonNull
  public final Button cancelUpdateProfile;

  @NonNull
  public final ScrollView createProfileFormStepTwo;

  /**
   * Has the same included layout type as burnRateCalorieOrWattsUpdateProfile; the two are told
   * apart only by the slot of the bindings array they come from.
   */
  @NonNull
  public final FormRadioSelectBinding displayUnitsUpdateProfile;

  @NonNull
  public final FormInputView emailUpdateProfile;

  @NonNull
  public final FormInputView firstNameUpdateProfile;

  @NonNull
  public final FormInputView genderUpdateProfile;

  @NonNull
  public final FormInputView heightUpdateProfile;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final FormInputView lastNameUpdateProfile;

  @NonNull
  public final CustomUserProfileIconRoundView profileUpdateImageProfile;

  @NonNull
  public final Button save;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FormInputView weightUpdateProfile;

  /**
   * The subclass passes 2 as _localFieldCount, one local field slot for each nested binding, so it
   * can react when either one reports a change.
   */
  protected FragmentUpdateUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalDetails, FormInputView birthdayUpdateProfile,
      FormRadioSelectBinding burnRateCalorieOrWattsUpdateProfile, Button cancelUpdateProfile,
      ScrollView createProfileFormStepTwo, FormRadioSelectBinding displayUnitsUpdateProfile,
      FormInputView emailUpdateProfile, FormInputView firstNameUpdateProfile,
      FormInputView genderUpdateProfile, FormInputView heightUpdateProfile,
      LinearLayout innerLayout, FormInputView lastNameUpdateProfile,
      CustomUserProfileIconRoundView profileUpdateImageProfile, Button save, FrameLayout toolbar,
      FormInputView weightUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetails = additionalDetails;
    this.birthdayUpdateProfile = birthdayUpdateProfile;
    this.burnRateCalorieOrWattsUpdateProfile = burnRateCalorieOrWattsUpdateProfile;
    this.cancelUpdateProfile = cancelUpdateProfile;
    this.createProfileFormStepTwo = createProfileFormStepTwo;
    this.displayUnitsUpdateProfile = displayUnitsUpdateProfile;
    this.emailUpdateProfile = emailUpdateProfile;
    this.firstNameUpdateProfile = firstNameUpdateProfile;
    this.genderUpdateProfile = genderUpdateProfile;
    this.heightUpdateProfile = heightUpdateProfile;
    this.innerLayout = innerLayout;
    this.lastNameUpdateProfile = lastNameUpdateProfile;
    this.profileUpdateImageProfile = profileUpdateImageProfile;
    this.save = save;
    this.toolbar = toolbar;
    this.weightUpdateProfile = weightUpdateProfile;
  }

  @NonNull
  public static FragmentUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params.
    return (FragmentUpdateUserProfileBinding)ViewDataBinding.<FragmentUpdateUserProfileBinding>inflateInternal(inflater, R.layout.fragment_update_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUpdateUserProfileBinding)ViewDataBinding.<FragmentUpdateUserProfileBinding>inflateInternal(inflater, R.layout.fragment_update_user_profile, null, false, component);
  }

  public static FragmentUpdateUserProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateUserProfileBinding)bind(component, view, R.layout.fragment_update_user_profile);
  }
}
