/*
 * Exposes the back button, list and title of the fragment_apps_and_services layout as public final
 * fields. It also provides static factories that either inflate that layout or bind a view already
 * inflated from it. Each overload without a component delegates to one that takes
 * DataBindingUtil's default component. Those overloads end in ViewDataBinding.inflateInternal or
 * bind, both called with the layout id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentAppsAndServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views already located in the inflated tree. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentAppsAndServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static FragmentAppsAndServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppsAndServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAppsAndServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsAndServicesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_apps_and_services, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAppsAndServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so a parent's layout params
    // are not applied to the root element.
    return ViewDataBinding.<FragmentAppsAndServicesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_apps_and_services, null, false, component);
  }

  public static FragmentAppsAndServicesBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsAndServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view. The cast holds only when view was
    // inflated from fragment_apps_and_services.
    return (FragmentAppsAndServicesBinding)bind(component, view, ResourceIds.layout.fragment_apps_and_services);
  }
}
