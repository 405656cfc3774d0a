/*
 * Binds the fragment_internet_required layout. The only view it exposes is manageWifi, assigned
 * once in the constructor. The static inflate overloads create the layout and the bind overloads
 * attach to an existing root. Both kinds hand the layout id to ViewDataBinding, which returns the
 * concrete binding.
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
 * Binding for fragment_internet_required.
 */
public abstract class FragmentInternetRequiredBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so a caller needs a cast for anything beyond View methods, such as
   * setting text.
   */
  @NonNull
  public final android.view.View manageWifi;

  /**
   * Receives the single view found by id, and passes the count of observable fields to the base
   * class.
   */
  protected FragmentInternetRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View manageWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageWifi = manageWifi;
  }

  @NonNull
  public static FragmentInternetRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the new view only takes layout parameters from
    // root.
    return ViewDataBinding.<FragmentInternetRequiredBinding>inflateInternal(inflater, ResourceIds.layout.fragment_internet_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetRequiredBinding>inflateInternal(inflater, ResourceIds.layout.fragment_internet_required, null, false, component);
  }

  public static FragmentInternetRequiredBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_internet_required layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is untyped, so the result is cast here.
    return (FragmentInternetRequiredBinding) bind(component, view, ResourceIds.layout.fragment_internet_required);
  }
}
