/*
 * Creates or attaches the binding for the support_and_feedback_modal layout, which exposes no
 * child views and no variables. The two inflate paths, with or without a parent, each end in
 * inflateInternal with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a tree that is already inflated, and the
 * returned object is the subclass chosen by layout id.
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
 * Binding for support_and_feedback_modal.
 */
public abstract class SupportAndFeedbackModalBinding extends ViewDataBinding {
  /**
   * Passes the field count straight through; the concrete subclass passes 0 because it observes
   * nothing.
   */
  protected SupportAndFeedbackModalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SupportAndFeedbackModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAndFeedbackModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<SupportAndFeedbackModalBinding>inflateInternal(inflater, ResourceIds.layout.support_and_feedback_modal, root, attachToRoot, component);
  }

  @NonNull
  public static SupportAndFeedbackModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportAndFeedbackModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<SupportAndFeedbackModalBinding>inflateInternal(inflater, ResourceIds.layout.support_and_feedback_modal, null, false, component);
  }

  public static SupportAndFeedbackModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAndFeedbackModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a support_and_feedback_modal layout.
    return (SupportAndFeedbackModalBinding) bind(component, view, ResourceIds.layout.support_and_feedback_modal);
  }
}
