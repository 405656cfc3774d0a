/*
 * Exposes the navigation host layout as three typed fields: a FragmentContainerView, a top tab
 * navigation bar and a no-connection container. The navigation bar field is itself a binding,
 * FragmentTopTabNavigationBinding, so its views are reached through it, while the no-connection
 * container is a plain LinearLayout. Static inflate and bind factories resolve the layout id and
 * hand off to ViewDataBinding, which builds the concrete subclass and passes the located views and
 * bindings into the constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentNavigationHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView journalNavHostFragmentContainer;

  /**
   * Holds the included layout's binding object, not its root view.
   */
  @NonNull
  public final FragmentTopTabNavigationBinding journalNavigationBar;

  @NonNull
  public final LinearLayout journalNoConnectionContainer;

  protected FragmentNavigationHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView journalNavHostFragmentContainer,
      FragmentTopTabNavigationBinding journalNavigationBar, LinearLayout journalNoConnectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalNavHostFragmentContainer = journalNavHostFragmentContainer;
    this.journalNavigationBar = journalNavigationBar;
    this.journalNoConnectionContainer = journalNoConnectionContainer;
  }

  @NonNull
  public static FragmentNavigationHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed through unchanged. A null root leaves nothing to
    // attach to, whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_navigation_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_navigation_host, null, false, component);
  }

  public static FragmentNavigationHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the id passed is always
    // fragment_navigation_host.
    return (FragmentNavigationHostBinding)bind(component, view, ResourceIds.layout.fragment_navigation_host);
  }
}
