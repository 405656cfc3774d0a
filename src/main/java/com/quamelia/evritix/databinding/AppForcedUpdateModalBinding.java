/*
 * Exposes the description text and primary button of the app_forced_update_modal layout as typed
 * fields, with static factories that inflate the layout or bind an existing view. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which hand
 * ResourceIds.layout.app_forced_update_modal to ViewDataBinding.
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
 * Binding for app_forced_update_modal.
 */
public abstract class AppForcedUpdateModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView modalDescription;

  /**
   * Typed as AppCompatButton, so the view in the layout must be that class or a subclass of it for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton modalPrimary;

  /**
   * Stores each view once in a final field; the subclass passes the views in slot order.
   */
  protected AppForcedUpdateModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView modalDescription,
      androidx.appcompat.widget.AppCompatButton modalPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalDescription = modalDescription;
    this.modalPrimary = modalPrimary;
  }

  @NonNull
  public static AppForcedUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppForcedUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<AppForcedUpdateModalBinding>inflateInternal(inflater, ResourceIds.layout.app_forced_update_modal, root, attachToRoot, component);
  }

  @NonNull
  public static AppForcedUpdateModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppForcedUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppForcedUpdateModalBinding>inflateInternal(inflater, ResourceIds.layout.app_forced_update_modal, null, false, component);
  }

  public static AppForcedUpdateModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppForcedUpdateModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return a binding of this layout's type.
    return (AppForcedUpdateModalBinding) bind(component, view, ResourceIds.layout.app_forced_update_modal);
  }
}
