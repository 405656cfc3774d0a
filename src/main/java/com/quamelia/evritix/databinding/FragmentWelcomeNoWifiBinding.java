/*
 * Holds the typed views of the no-wifi welcome layout and offers static ways to inflate or bind
 * it. Every overload ends in inflateInternal or bind with this layout's resource id, and a
 * concrete subclass fills the fields through the protected constructor.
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
 * Binding for fragment_welcome_no_wifi.
 */
public abstract class FragmentWelcomeNoWifiBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final android.view.View welcomeNoWifiSecretFactoryClickView;

  @NonNull
  public final android.widget.Button welcomeNoWifiSettingsButton;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass shown
   * passes 0.
   */
  protected FragmentWelcomeNoWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View welcomeNoWifiSecretFactoryClickView,
      android.widget.Button welcomeNoWifiSettingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeNoWifiSecretFactoryClickView = welcomeNoWifiSecretFactoryClickView;
    this.welcomeNoWifiSettingsButton = welcomeNoWifiSettingsButton;
  }

  @NonNull
  public static FragmentWelcomeNoWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeNoWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<FragmentWelcomeNoWifiBinding>inflateInternal(inflater, ResourceIds.layout.fragment_welcome_no_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeNoWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentWelcomeNoWifiBinding>inflateInternal(inflater, ResourceIds.layout.fragment_welcome_no_wifi, null, false, component);
  }

  public static FragmentWelcomeNoWifiBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeNoWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FragmentWelcomeNoWifiBinding) bind(component, view, ResourceIds.layout.fragment_welcome_no_wifi);
  }
}
