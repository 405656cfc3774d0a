/*
 * Holds typed references to the three views of the Bluetooth settings menu layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take one, and those hand the layout id to ViewDataBinding, which does the inflation or
 * lookup. The concrete subclass supplies the views through the protected constructor, so each
 * final field is set once at construction and never changes.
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
 * Binding for fragment_metrics_settings_menu_bluetooth.
 */
public abstract class FragmentMetricsSettingsMenuBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final com.quamelia.evritix.ui.view.components.BleHeartRateDevicesListView bleConnectionsList;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.BleHeadphonesListView bleHeadphonesList;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  /**
   * The views must arrive in the same order as the parameters; the subclass casts them from fixed
   * array slots, so a type mismatch fails here with a ClassCastException rather than later.
   */
  protected FragmentMetricsSettingsMenuBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.ui.view.components.BleHeartRateDevicesListView bleConnectionsList,
      com.quamelia.evritix.ui.view.components.BleHeadphonesListView bleHeadphonesList,
      androidx.core.widget.NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleConnectionsList = bleConnectionsList;
    this.bleHeadphonesList = bleHeadphonesList;
    this.nestedScroll = nestedScroll;
  }

  @NonNull
  public static FragmentMetricsSettingsMenuBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegating to the four-argument overload keeps one inflation path; only the component
    // differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetricsSettingsMenuBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentMetricsSettingsMenuBluetoothBinding>inflateInternal(inflater, ResourceIds.layout.fragment_metrics_settings_menu_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMetricsSettingsMenuBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetricsSettingsMenuBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentMetricsSettingsMenuBluetoothBinding>inflateInternal(inflater, ResourceIds.layout.fragment_metrics_settings_menu_bluetooth, null, false, component);
  }

  public static FragmentMetricsSettingsMenuBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMetricsSettingsMenuBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the given view; the
    // cast holds only if the view came from this layout.
    return (FragmentMetricsSettingsMenuBluetoothBinding) bind(component, view, ResourceIds.layout.fragment_metrics_settings_menu_bluetooth);
  }
}
