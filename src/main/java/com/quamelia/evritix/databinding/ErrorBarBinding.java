/*
 * Gives typed access to the error_bar layout's one TextView, and builds the binding either by
 * inflating the layout or from a view that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with ResourceIds.layout.error_bar, and each bind overload ends
 * in ViewDataBinding.bind with the same id. Either way the caller gets the concrete binding back
 * through this abstract type.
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
 * Binding for error_bar.
 */
public abstract class ErrorBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorLabel;

  /**
   * Stores the view the subclass looked up; errorLabel is final, so the same TextView stays
   * attached to this binding for its whole life.
   */
  protected ErrorBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLabel = errorLabel;
  }

  @NonNull
  public static ErrorBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lets LayoutInflater take layout params from the
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorBarBinding>inflateInternal(inflater, ResourceIds.layout.error_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout params from a parent.
    return ViewDataBinding.<ErrorBarBinding>inflateInternal(inflater, ResourceIds.layout.error_bar, null, false, component);
  }

  public static ErrorBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorBarBinding) bind(component, view, ResourceIds.layout.error_bar);
  }
}
