/*
 * Binds the splash layout R.layout.fragment_splash, exposing a single view and the usual static
 * factories. The plain factories delegate to an overload with DataBindingUtil's default component.
 * The deprecated overloads cast the result of ViewDataBinding's bind or inflateInternal.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * Set once by a subclass through the protected constructor and never reassigned.
   */
  public final View entrySecretFactoryClickView;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View entrySecretFactoryClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrySecretFactoryClickView = entrySecretFactoryClickView;
  }

  /**
   * Expects the root of an already inflated fragment_splash layout and uses the default component.
   */
  public static FragmentSplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(View view, Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }

  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }
}
