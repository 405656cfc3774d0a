/*
 * Declares typed references to the three views of the resend-code layout, along with static
 * factories that inflate that layout or wrap an existing view. Every factory ends in
 * inflateInternal or the base bind call with view_resend_code, and the concrete subclass receives
 * the views through the protected constructor. Unlike the player controls, these fields are marked
 * non-null.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewResendCodeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button resendConfirmationBtnRequestNewCode;
  @NonNull
  public final Chronometer resendConfirmationChronometer;
  @NonNull
  public final TextView resendConfirmationTxtTimeRemaining;

  /**
   * Views are passed in field order: the button, then the chronometer, then the text view.
   */
  protected ViewResendCodeBinding(Object bindingComponent, View root, int localFieldCount,
      Button resendConfirmationBtnRequestNewCode, Chronometer resendConfirmationChronometer,
      TextView resendConfirmationTxtTimeRemaining) {
    // Forwards the observable-field count to the base class; the three views are stored only after
    // this call returns.
    super(bindingComponent, root, localFieldCount);
    this.resendConfirmationBtnRequestNewCode = resendConfirmationBtnRequestNewCode;
    this.resendConfirmationChronometer = resendConfirmationChronometer;
    this.resendConfirmationTxtTimeRemaining = resendConfirmationTxtTimeRemaining;
  }

  @NonNull
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component, giving an
    // unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates view_resend_code into or under the parent, depending on attachToParent, and casts
    // the result.
    return (ViewResendCodeBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_resend_code, parent, attachToParent, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the inflated root is returned on its own and is attached
    // nowhere.
    return (ViewResendCodeBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_resend_code, null, false, bindingComponent);
  }
  public static ViewResendCodeBinding bind(@NonNull View view) {
    // Uses the default component; see the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewResendCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from view_resend_code, passing this layout's id to the base
    // bind call.
    return (ViewResendCodeBinding)bind(bindingComponent, view, ResourceIds.layout.view_resend_code);
  }
}
