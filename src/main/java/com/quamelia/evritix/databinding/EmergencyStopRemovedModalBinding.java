/*
 * Keeps references to the detail message, title and primary button of the emergency stop removed
 * modal. Static factories inflate the emergency_stop_removed_modal layout or wrap a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * the layout id.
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
 * Binding for emergency_stop_removed_modal.
 */
public abstract class EmergencyStopRemovedModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView detailMessageTextView;

  @NonNull
  public final android.widget.TextView modalTitleTextView;

  /**
   * Typed as AppCompatButton, so callers get its AppCompat methods without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton primaryButton;

  /**
   * Subclasses supply the views in the order message, title, button. The two TextViews share a
   * type, so swapping them compiles but puts each reference on the other view.
   */
  protected EmergencyStopRemovedModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailMessageTextView,
      android.widget.TextView modalTitleTextView,
      androidx.appcompat.widget.AppCompatButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailMessageTextView = detailMessageTextView;
    this.modalTitleTextView = modalTitleTextView;
    this.primaryButton = primaryButton;
  }

  @NonNull
  public static EmergencyStopRemovedModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // To get layout params applied without adding the modal to root, pass attachToRoot false with
    // a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyStopRemovedModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyStopRemovedModalBinding>inflateInternal(inflater, ResourceIds.layout.emergency_stop_removed_modal, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyStopRemovedModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyStopRemovedModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmergencyStopRemovedModalBinding>inflateInternal(inflater, ResourceIds.layout.emergency_stop_removed_modal, null, false, component);
  }

  public static EmergencyStopRemovedModalBinding bind(@NonNull View view) {
    // The cast in the overload below assumes the view's layout is emergency_stop_removed_modal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyStopRemovedModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmergencyStopRemovedModalBinding) bind(component, view, ResourceIds.layout.emergency_stop_removed_modal);
  }
}
