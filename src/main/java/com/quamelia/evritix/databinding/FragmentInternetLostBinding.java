/*
 * Binds the fragment_internet_lost layout: two buttons and a message label, held in final fields
 * that are set once. Callers either inflate the layout through the static inflate overloads or
 * attach to an inflated root with bind. Every path passes the layout id to ViewDataBinding, which
 * returns the concrete binding that fills these fields.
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
 * Binding for fragment_internet_lost.
 */
public abstract class FragmentInternetLostBinding extends ViewDataBinding {
  /**
   * dismissBtn and manageWifiBtn are typed as Button, so click listeners can be set on them
   * without a cast.
   */
  @NonNull
  public final android.widget.Button dismissBtn;

  @NonNull
  public final android.widget.Button manageWifiBtn;

  /**
   * The label is a TextView. Its text is left to the code that uses the binding, because this
   * binding sets none.
   */
  @NonNull
  public final android.widget.TextView messageLabel;

  /**
   * Takes the three views already found by id, plus the count of observable fields for the base
   * class.
   */
  protected FragmentInternetLostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button dismissBtn,
      android.widget.Button manageWifiBtn,
      android.widget.TextView messageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissBtn = dismissBtn;
    this.manageWifiBtn = manageWifiBtn;
    this.messageLabel = messageLabel;
  }

  @NonNull
  public static FragmentInternetLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only contributes layout parameters to the new view.
    return ViewDataBinding.<FragmentInternetLostBinding>inflateInternal(inflater, ResourceIds.layout.fragment_internet_lost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetLostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetLostBinding>inflateInternal(inflater, ResourceIds.layout.fragment_internet_lost, null, false, component);
  }

  public static FragmentInternetLostBinding bind(@NonNull View view) {
    // Only a root inflated from fragment_internet_lost matches this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetLostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of the base bind to this binding type.
    return (FragmentInternetLostBinding) bind(component, view, ResourceIds.layout.fragment_internet_lost);
  }
}
