/*
 * Exposes the tab strip, pager and frame of the metrics settings menu dialog layout as typed
 * fields and provides static ways to inflate that layout or bind to an existing view of it. Each
 * overload without a component argument forwards DataBindingUtil's default component to a sibling
 * that passes the dialog layout id to ViewDataBinding. The fields are final and filled once by the
 * subclass through the protected constructor, so callers can pair the tab layout with the pager
 * only after inflation or binding has returned.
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
 * Binding for fragment_metrics_settings_menu_dialog.
 */
public abstract class FragmentMetricsSettingsMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentMetricsSettingsMenuDialogTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentMetricsSettingsMenuDialogViewPager;

  @NonNull
  public final android.widget.FrameLayout fragmentMetricsSettingsMenuDialogLayout;

  /**
   * Parameter order must match the order in which the subclass casts its mapped views, otherwise
   * construction throws a ClassCastException.
   */
  protected FragmentMetricsSettingsMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout fragmentMetricsSettingsMenuDialogTabLayout,
      androidx.viewpager.widget.ViewPager fragmentMetricsSettingsMenuDialogViewPager,
      android.widget.FrameLayout fragmentMetricsSettingsMenuDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMetricsSettingsMenuDialogTabLayout = fragmentMetricsSettingsMenuDialogTabLayout;
    this.fragmentMetricsSettingsMenuDialogViewPager = fragmentMetricsSettingsMenuDialogViewPager;
    this.fragmentMetricsSettingsMenuDialogLayout = fragmentMetricsSettingsMenuDialogLayout;
  }

  @NonNull
  public static FragmentMetricsSettingsMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path; it ends in the same inflateInternal call as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetricsSettingsMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root; otherwise root is used only
    // to compute layout parameters.
    return ViewDataBinding.<FragmentMetricsSettingsMenuDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_metrics_settings_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMetricsSettingsMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetricsSettingsMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMetricsSettingsMenuDialogBinding>inflateInternal(inflater, ResourceIds.layout.fragment_metrics_settings_menu_dialog, null, false, component);
  }

  public static FragmentMetricsSettingsMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMetricsSettingsMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view, which is why the
    // downcast to this type is valid only for views of this layout.
    return (FragmentMetricsSettingsMenuDialogBinding) bind(component, view, ResourceIds.layout.fragment_metrics_settings_menu_dialog);
  }
}
