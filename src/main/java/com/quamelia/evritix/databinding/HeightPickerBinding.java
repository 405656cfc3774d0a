/*
 * Declares the binding type for the height picker layout. It has no view fields or variables, so
 * it adds only static inflate and bind entry points that resolve to this layout's resource id.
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
 * Binding for height_picker.
 */
public abstract class HeightPickerBinding extends ViewDataBinding {
  /**
   * It passes only the component, root and field count up, because the layout exposes no views
   * here.
   */
  protected HeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the height picker layout under root and returns its binding.
    return ViewDataBinding.<HeightPickerBinding>inflateInternal(inflater, ResourceIds.layout.height_picker, root, attachToRoot, component);
  }

  @NonNull
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is created detached.
    return ViewDataBinding.<HeightPickerBinding>inflateInternal(inflater, ResourceIds.layout.height_picker, null, false, component);
  }

  public static HeightPickerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the height picker layout.
    return (HeightPickerBinding) bind(component, view, ResourceIds.layout.height_picker);
  }
}
