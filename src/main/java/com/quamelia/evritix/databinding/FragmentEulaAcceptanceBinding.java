/*
 * Declares the binding type for fragment_eula_acceptance, exposing a RelativeLayout, a WebView and
 * the nested binding of the included layout_eula_buttons layout. Subclasses pass these in through
 * the protected constructor, which stores them in final fields once. The static inflate and bind
 * overloads all lead to ViewDataBinding with this layout's id, and the overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_eula_acceptance.
 */
public abstract class FragmentEulaAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout halContainer;

  /**
   * Holds a whole binding rather than a view; its own fields reach the views inside the included
   * layout, and its pending work is driven through this binding.
   */
  @NonNull
  public final com.quamelia.evritix.databinding.LayoutEulaButtonsBinding layoutEulaButtons;

  /**
   * Final and set once in the constructor, so the same WebView instance stays in place for the
   * binding's lifetime.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected FragmentEulaAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout halContainer,
      com.quamelia.evritix.databinding.LayoutEulaButtonsBinding layoutEulaButtons,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halContainer = halContainer;
    this.layoutEulaButtons = layoutEulaButtons;
    this.webView = webView;
  }

  @NonNull
  public static FragmentEulaAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentEulaAcceptanceBinding>inflateInternal(inflater, ResourceIds.layout.fragment_eula_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEulaAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEulaAcceptanceBinding>inflateInternal(inflater, ResourceIds.layout.fragment_eula_acceptance, null, false, component);
  }

  public static FragmentEulaAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEulaAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_eula_acceptance.
    return (FragmentEulaAcceptanceBinding) bind(component, view, ResourceIds.layout.fragment_eula_acceptance);
  }
}
