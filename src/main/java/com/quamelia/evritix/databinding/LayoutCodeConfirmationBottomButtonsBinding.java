/*
 * Abstract binding for layout_code_confirmation_bottom_buttons, exposing a
 * ResendConfirmationCodeButton and a Button as final fields. Instances come only from the static
 * factories or a subclass constructor. The inflate variants pass the layout id to
 * ViewDataBinding.inflateInternal and the bind variants pass it to ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Binding for layout_code_confirmation_bottom_buttons.
 */
public abstract class LayoutCodeConfirmationBottomButtonsBinding extends ViewDataBinding {
  /**
   * This field is declared with the ResendConfirmationCodeButton type, so the subclass's cast
   * succeeds only if the view in the layout is that class or a subclass of it.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.ResendConfirmationCodeButton resendConfirmationLayout;

  @NonNull
  public final android.widget.Button validateCode;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is forwarded to ViewDataBinding
   * untouched.
   */
  protected LayoutCodeConfirmationBottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.ui.view.components.ResendConfirmationCodeButton resendConfirmationLayout,
      android.widget.Button validateCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendConfirmationLayout = resendConfirmationLayout;
    this.validateCode = validateCode;
  }

  /**
   * root may be null; when attachToRoot is true the new view is added to it, otherwise root only
   * lends its layout parameters.
   */
  @NonNull
  public static LayoutCodeConfirmationBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCodeConfirmationBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCodeConfirmationBottomButtonsBinding>inflateInternal(inflater, ResourceIds.layout.layout_code_confirmation_bottom_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCodeConfirmationBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and attachToRoot false, which leaves the view detached.
   */
  @NonNull
  @Deprecated
  public static LayoutCodeConfirmationBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCodeConfirmationBottomButtonsBinding>inflateInternal(inflater, ResourceIds.layout.layout_code_confirmation_bottom_buttons, null, false, component);
  }

  public static LayoutCodeConfirmationBottomButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCodeConfirmationBottomButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCodeConfirmationBottomButtonsBinding) bind(component, view, ResourceIds.layout.layout_code_confirmation_bottom_buttons);
  }
}
