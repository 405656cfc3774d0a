/*
 * Exposes the welcome screen layout's button, containers and click view as typed fields, plus the
 * static inflate and bind entry points. The four-argument inflate and the two-argument bind do the
 * work; the other overloads supply the default component. A subclass passes the resolved views to
 * the protected constructor.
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
 * Binding for fragment_welcome_screen.
 */
public abstract class FragmentWelcomeScreenBinding extends ViewDataBinding {
  /**
   * These four fields are final and set only by the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final android.widget.Button getStartedButton;

  @NonNull
  public final android.widget.FrameLayout welcomeNoConnectionContainer;

  @NonNull
  public final android.widget.RelativeLayout welcomeScreenHalContainer;

  @NonNull
  public final android.view.View welcomeSecretFactoryClickView;

  /**
   * The parameter order is fixed: the subclass passes slots 1 to 4 in this order, so reordering
   * here breaks its casts.
   */
  protected FragmentWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button getStartedButton,
      android.widget.FrameLayout welcomeNoConnectionContainer,
      android.widget.RelativeLayout welcomeScreenHalContainer,
      android.view.View welcomeSecretFactoryClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.welcomeNoConnectionContainer = welcomeNoConnectionContainer;
    this.welcomeScreenHalContainer = welcomeScreenHalContainer;
    this.welcomeSecretFactoryClickView = welcomeSecretFactoryClickView;
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and returns the binding attached to the new view.
    return ViewDataBinding.<FragmentWelcomeScreenBinding>inflateInternal(inflater, ResourceIds.layout.fragment_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is created detached with no parent layout params.
    return ViewDataBinding.<FragmentWelcomeScreenBinding>inflateInternal(inflater, ResourceIds.layout.fragment_welcome_screen, null, false, component);
  }

  public static FragmentWelcomeScreenBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FragmentWelcomeScreenBinding) bind(component, view, ResourceIds.layout.fragment_welcome_screen);
  }
}
