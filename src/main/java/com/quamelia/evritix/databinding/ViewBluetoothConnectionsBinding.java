/*
 * Abstract binding for the view_bluetooth_connections layout that exposes its RecyclerView as a
 * single final field, set once by the protected constructor. Static inflate and bind methods are
 * the ways to obtain an instance. Overloads without a component take DataBindingUtil's default
 * component and delegate to deprecated overloads, which pass
 * ResourceIds.layout.view_bluetooth_connections to ViewDataBinding so that it returns the concrete
 * subclass.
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
 * Binding for view_bluetooth_connections.
 */
public abstract class ViewBluetoothConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView devicesList;

  /**
   * A subclass supplies the RecyclerView it found under the layout's id and its own observable
   * field count.
   */
  protected ViewBluetoothConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView devicesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesList = devicesList;
  }

  @NonNull
  public static ViewBluetoothConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBluetoothConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view becomes a child of root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewBluetoothConnectionsBinding>inflateInternal(inflater, ResourceIds.layout.view_bluetooth_connections, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBluetoothConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBluetoothConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container until the caller adds
    // it.
    return ViewDataBinding.<ViewBluetoothConnectionsBinding>inflateInternal(inflater, ResourceIds.layout.view_bluetooth_connections, null, false, component);
  }

  public static ViewBluetoothConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBluetoothConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over an existing view, and the
    // result is cast to this type.
    return (ViewBluetoothConnectionsBinding) bind(component, view, ResourceIds.layout.view_bluetooth_connections);
  }
}
