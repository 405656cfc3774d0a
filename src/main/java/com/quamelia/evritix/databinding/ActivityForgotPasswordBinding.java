/*
 * Declares the typed handle for the activity_forgot_password layout. Static inflate and bind
 * overloads create or attach the binding, and public final fields give direct access to its views.
 * Fields typed FormFieldBinding, FormFieldPasswordBinding and ErrorBarBinding are nested bindings
 * for included layouts, so callers reach the inner views of those layouts through them rather than
 * through this class. Each field is set once in the constructor from values a subclass supplies
 * and can never be reassigned.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.ResendConfirmationCodeButton;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, then inflates through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, ResourceIds.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, ResourceIds.layout.activity_forgot_password, null, false, bindingComponent);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull final View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ActivityForgotPasswordBinding)bind(bindingComponent, view, ResourceIds.layout.activity_forgot_password);
  }

  @NonNull
  public final FormFieldBinding emailField;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button forgotCancel;

  @NonNull
  public final FormFieldBinding forgotCode;

  @NonNull
  public final ScrollView forgotEmailForm;

  /**
   * Also an included-layout binding, like the two password fields below it.
   */
  @NonNull
  public final ErrorBarBinding forgotErrorBar;

  @NonNull
  public final RelativeLayout forgotHeaderBar;

  @NonNull
  public final FormFieldPasswordBinding forgotPasswordConfirm;

  @NonNull
  public final FormFieldPasswordBinding forgotPasswordNew;

  /**
   * A plain LinearLayout container; no layout it holds is exposed here under its own field.
   */
  @NonNull
  public final LinearLayout forgotPasswordNoConnectionContainer;

  @NonNull
  public final RelativeLayout forgotScreenHalContainer;

  @NonNull
  public final TextView formSubtitle;

  @NonNull
  public final FrameLayout fragmentModalView;

  @NonNull
  public final Button nextButton;

  /**
   * A custom view type from the app's components package rather than a nested binding, so it is a
   * single view.
   */
  @NonNull
  public final ResendConfirmationCodeButton resendConfirmationLayout;

  @NonNull
  public final LinearLayout resendConfirmationLayoutWrapper;

  /**
   * Takes the root and every view already resolved; _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldBinding emailField, LinearLayout emailLoginForm, Button forgotCancel,
      FormFieldBinding forgotCode, ScrollView forgotEmailForm, ErrorBarBinding forgotErrorBar,
      RelativeLayout forgotHeaderBar, FormFieldPasswordBinding forgotPasswordConfirm,
      FormFieldPasswordBinding forgotPasswordNew, LinearLayout forgotPasswordNoConnectionContainer,
      RelativeLayout forgotScreenHalContainer, TextView formSubtitle, FrameLayout fragmentModalView,
      Button nextButton, ResendConfirmationCodeButton resendConfirmationLayout,
      LinearLayout resendConfirmationLayoutWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.emailLoginForm = emailLoginForm;
    this.forgotCancel = forgotCancel;
    this.forgotCode = forgotCode;
    this.forgotEmailForm = forgotEmailForm;
    this.forgotErrorBar = forgotErrorBar;
    this.forgotHeaderBar = forgotHeaderBar;
    this.forgotPasswordConfirm = forgotPasswordConfirm;
    this.forgotPasswordNew = forgotPasswordNew;
    this.forgotPasswordNoConnectionContainer = forgotPasswordNoConnectionContainer;
    this.forgotScreenHalContainer = forgotScreenHalContainer;
    this.formSubtitle = formSubtitle;
    this.fragmentModalView = fragmentModalView;
    this.nextButton = nextButton;
    this.resendConfirmationLayout = resendConfirmationLayout;
    this.resendConfirmationLayoutWrapper = resendConfirmationLayoutWrapper;
  }
}
