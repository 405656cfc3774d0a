/*
 * Holds references to the six views of the app update modal: two ImageViews, two TextViews and two
 * Buttons. Static factories either inflate the app_update_modal layout resource or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The fields are final and set once in the
 * constructor, which a subclass calls with the views it located.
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
 * Binding for app_update_modal.
 */
public abstract class AppUpdateModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView appUpdateIcon;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView modalDescription;

  @NonNull
  public final android.widget.Button modalPrimary;

  @NonNull
  public final android.widget.Button modalSecondary;

  @NonNull
  public final android.widget.TextView modalTitle;

  /**
   * Subclasses pass the views in the same alphabetical order as these parameters. Swapping two of
   * the same type, such as modalPrimary and modalSecondary, would still compile but would bind the
   * wrong widget.
   */
  protected AppUpdateModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView appUpdateIcon,
      android.widget.ImageView closeButton,
      android.widget.TextView modalDescription,
      android.widget.Button modalPrimary,
      android.widget.Button modalSecondary,
      android.widget.TextView modalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdateIcon = appUpdateIcon;
    this.closeButton = closeButton;
    this.modalDescription = modalDescription;
    this.modalPrimary = modalPrimary;
    this.modalSecondary = modalSecondary;
    this.modalTitle = modalTitle;
  }

  @NonNull
  public static AppUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so this overload and the deprecated one below differ only in
    // the component passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppUpdateModalBinding>inflateInternal(inflater, ResourceIds.layout.app_update_modal, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpdateModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, and the root element's layout
    // params are not applied against any parent.
    return ViewDataBinding.<AppUpdateModalBinding>inflateInternal(inflater, ResourceIds.layout.app_update_modal, null, false, component);
  }

  public static AppUpdateModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an app_update_modal layout, which is the layout id
    // passed to bind.
    return (AppUpdateModalBinding) bind(component, view, ResourceIds.layout.app_update_modal);
  }
}
