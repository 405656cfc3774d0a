/*
 * Gives typed access to the single recycler view of the metrics settings menu list layout and
 * offers static methods that inflate that layout or bind to a view already built from it.
 * Overloads without a component substitute DataBindingUtil's default component and delegate to
 * overloads that pass the list layout id to ViewDataBinding. The final field is set once by the
 * subclass through the protected constructor.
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
 * Binding for fragment_metrics_settings_menu_list.
 */
public abstract class FragmentMetricsSettingsMenuListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView metricsSettingsMenuRecyclerView;

  /**
   * The subclass passes 0 as the local field count because the layout observes no fields.
   */
  protected FragmentMetricsSettingsMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView metricsSettingsMenuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metricsSettingsMenuRecyclerView = metricsSettingsMenuRecyclerView;
  }

  @NonNull
  public static FragmentMetricsSettingsMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shares the inflation path with the deprecated overload by supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetricsSettingsMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller owns attaching the returned root; root then only shapes
    // its layout parameters.
    return ViewDataBinding.<FragmentMetricsSettingsMenuListBinding>inflateInternal(inflater, ResourceIds.layout.fragment_metrics_settings_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMetricsSettingsMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetricsSettingsMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentMetricsSettingsMenuListBinding>inflateInternal(inflater, ResourceIds.layout.fragment_metrics_settings_menu_list, null, false, component);
  }

  public static FragmentMetricsSettingsMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMetricsSettingsMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for views inflated from the list
    // layout id.
    return (FragmentMetricsSettingsMenuListBinding) bind(component, view, ResourceIds.layout.fragment_metrics_settings_menu_list);
  }
}
