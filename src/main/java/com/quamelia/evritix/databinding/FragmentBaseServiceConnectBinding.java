/*
 * Exposes five views of the fragment_base_service_connect layout as public final fields: the back
 * button, connect button, icon, text and title. It also offers static factories that inflate that
 * layout or bind an existing view. Overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind
 * with this layout's id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentBaseServiceConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the five views already found in the inflated tree. The parameter order is
   * alphabetical by field, not the order of the views in the layout.
   */
  protected FragmentBaseServiceConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button connectButton, ImageView icon,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.connectButton = connectButton;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentBaseServiceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, which is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseServiceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentBaseServiceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class as the type argument, so the result is typed as
    // FragmentBaseServiceConnectBinding.
    return ViewDataBinding.<FragmentBaseServiceConnectBinding>inflateInternal(inflater, ResourceIds.layout.fragment_base_service_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentBaseServiceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using null and false gives a detached view tree, and the root element's layout params are
    // ignored.
    return ViewDataBinding.<FragmentBaseServiceConnectBinding>inflateInternal(inflater, ResourceIds.layout.fragment_base_service_connect, null, false, component);
  }

  public static FragmentBaseServiceConnectBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseServiceConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view's tree came from fragment_base_service_connect.
    return (FragmentBaseServiceConnectBinding)bind(component, view, ResourceIds.layout.fragment_base_service_connect);
  }
}
