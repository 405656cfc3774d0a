/*
 * Declares the binding type for fragment_form_coach_summary, which has no view fields, so callers
 * reach its content only through the root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a root already inflated
 * from it. The forms without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_form_coach_summary.
 */
public abstract class FragmentFormCoachSummaryBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentFormCoachSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFormCoachSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormCoachSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormCoachSummaryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_form_coach_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormCoachSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attachToRoot false, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormCoachSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormCoachSummaryBinding>inflateInternal(inflater, ResourceIds.layout.fragment_form_coach_summary, null, false, component);
  }

  public static FragmentFormCoachSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormCoachSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_form_coach_summary for the cast to hold.
    return (FragmentFormCoachSummaryBinding) bind(component, view, ResourceIds.layout.fragment_form_coach_summary);
  }
}
