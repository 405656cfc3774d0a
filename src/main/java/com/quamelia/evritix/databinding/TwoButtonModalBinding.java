/*
 * Creates or attaches the binding for the two_button_modal layout, which exposes no child views
 * and no variables. The inflate overloads differ in parent, attach flag and component, and all
 * reach inflateInternal with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated tree, and the object
 * returned is the subclass chosen by layout id.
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
 * Binding for two_button_modal.
 */
public abstract class TwoButtonModalBinding extends ViewDataBinding {
  /**
   * Passes the field count through unchanged; the concrete subclass passes 0.
   */
  protected TwoButtonModalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwoButtonModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoButtonModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<TwoButtonModalBinding>inflateInternal(inflater, ResourceIds.layout.two_button_modal, root, attachToRoot, component);
  }

  @NonNull
  public static TwoButtonModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoButtonModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<TwoButtonModalBinding>inflateInternal(inflater, ResourceIds.layout.two_button_modal, null, false, component);
  }

  public static TwoButtonModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoButtonModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a two_button_modal layout.
    return (TwoButtonModalBinding) bind(component, view, ResourceIds.layout.two_button_modal);
  }
}
