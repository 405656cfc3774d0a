/*
 * Gives typed access to the metric_tab layout: an icon ImageView and a title TextView, both fixed
 * at construction. Callers get an instance through the inflate overloads, which build the tree and
 * forward to inflateInternal with this layout id, or through bind for a tree that already exists.
 * The overloads without a component only fill in DataBindingUtil.getDefaultComponent() before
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
 * Binding for metric_tab.
 */
public abstract class MetricTabBinding extends ViewDataBinding {
  /**
   * Final, so the icon reference set in the constructor lasts for the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView metricTabIcon;

  @NonNull
  public final android.widget.TextView metricTabTitle;

  /**
   * The view arguments are stored as given, so a subclass must pass them already resolved from its
   * slot array and in this order.
   */
  protected MetricTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView metricTabIcon,
      android.widget.TextView metricTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metricTabIcon = metricTabIcon;
    this.metricTabTitle = metricTabTitle;
  }

  @NonNull
  public static MetricTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<MetricTabBinding>inflateInternal(inflater, ResourceIds.layout.metric_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MetricTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached anywhere, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<MetricTabBinding>inflateInternal(inflater, ResourceIds.layout.metric_tab, null, false, component);
  }

  public static MetricTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetricTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view carrying a metric_tab layout tag, since the lookup chooses the
    // class by layout id.
    return (MetricTabBinding) bind(component, view, ResourceIds.layout.metric_tab);
  }
}
