/*
 * Creates or attaches the binding for the metric_heart_rate layout, which exposes no child views
 * and no variables. The inflate overloads differ only in whether a parent and attach flag are
 * given and which binding component is used, and each one ends in inflateInternal with this layout
 * id. bind wraps a tree that is already inflated. The concrete object comes from the library's
 * layout-to-class lookup, so callers receive a subclass such as MetricHeartRateBindingImpl.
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
 * Binding for metric_heart_rate.
 */
public abstract class MetricHeartRateBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class; the subclass passes 0 because it
   * observes nothing.
   */
  protected MetricHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MetricHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component registered through DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MetricHeartRateBinding>inflateInternal(inflater, ResourceIds.layout.metric_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static MetricHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<MetricHeartRateBinding>inflateInternal(inflater, ResourceIds.layout.metric_heart_rate, null, false, component);
  }

  public static MetricHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetricHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a metric_heart_rate layout, because the lookup
    // picks the binding class by layout id.
    return (MetricHeartRateBinding) bind(component, view, ResourceIds.layout.metric_heart_rate);
  }
}
