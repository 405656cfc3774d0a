/*
 * Gives typed access to the name label and on/off switch of the list_item_metrics_settings_menu
 * layout, and offers the static ways to obtain it. Every inflate path reaches
 * ViewDataBinding.inflateInternal with this layout's id, and both bind paths reach the library's
 * bind helper. Overloads without a component use DataBindingUtil.getDefaultComponent(). Concrete
 * subclasses pass in the two views they find, and the constructor only stores them.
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
 * Binding for list_item_metrics_settings_menu.
 */
public abstract class ListItemMetricsSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView metricName;

  /**
   * A SwitchCompat rather than a plain TextView, so the layout must use that class for
   * metric_switch.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat metricSwitch;

  /**
   * Argument order is name, then switch, and each subclass must pass them in that order.
   */
  protected ListItemMetricsSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView metricName,
      androidx.appcompat.widget.SwitchCompat metricSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metricName = metricName;
    this.metricSwitch = metricSwitch;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static ListItemMetricsSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-chosen component; the layout id is always list_item_metrics_settings_menu.
   */
  @NonNull
  @Deprecated
  public static ListItemMetricsSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMetricsSettingsMenuBinding>inflateInternal(inflater, ResourceIds.layout.list_item_metrics_settings_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ListItemMetricsSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMetricsSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMetricsSettingsMenuBinding>inflateInternal(inflater, ResourceIds.layout.list_item_metrics_settings_menu, null, false, component);
  }

  /**
   * The view passed in must be the root of list_item_metrics_settings_menu.
   */
  public static ListItemMetricsSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMetricsSettingsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this abstract type.
    return (ListItemMetricsSettingsMenuBinding) bind(component, view, ResourceIds.layout.list_item_metrics_settings_menu);
  }
}
