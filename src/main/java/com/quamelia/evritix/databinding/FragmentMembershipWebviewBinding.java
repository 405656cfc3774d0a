/*
 * Gives typed access to the fragment_membership_webview layout: a close image, a WebView and the
 * SpinnerBinding of an included spinner layout. Instances come from inflating that layout or from
 * binding a view that already holds it. All overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the one layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_membership_webview.
 */
public abstract class FragmentMembershipWebviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  /**
   * A nested binding rather than a view; the subclass registers it as contained, so its bindings
   * run along with this one.
   */
  @NonNull
  public final com.quamelia.evritix.databinding.SpinnerBinding internalSpinner;

  /**
   * Only the reference is exposed; no WebView settings are applied in this class.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected FragmentMembershipWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView closeButton,
      com.quamelia.evritix.databinding.SpinnerBinding internalSpinner,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.internalSpinner = internalSpinner;
    this.webView = webView;
  }

  @NonNull
  public static FragmentMembershipWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast to this type depends on the layout id naming this layout.
    return ViewDataBinding.<FragmentMembershipWebviewBinding>inflateInternal(inflater, ResourceIds.layout.fragment_membership_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipWebviewBinding>inflateInternal(inflater, ResourceIds.layout.fragment_membership_webview, null, false, component);
  }

  public static FragmentMembershipWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view; a view inflated from another layout makes the cast
    // fail.
    return (FragmentMembershipWebviewBinding) bind(component, view, ResourceIds.layout.fragment_membership_webview);
  }
}
