/*
 * Exposes two views of the text-styles layout, a TextView and an ImageView, as public final
 * fields, along with static inflate and bind helpers. Each helper either inflates
 * fragment_text_styles through ViewDataBinding.inflateInternal or binds an existing view to that
 * layout id. The overloads without a component argument use DataBindingUtil's default component.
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

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentTextStylesBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutApp;

  @NonNull
  public final ImageView back;

  protected FragmentTextStylesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutApp, ImageView back) {
    // Keeps the two views that a subclass has located. _localFieldCount tells ViewDataBinding how
    // many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.back = back;
  }

  @NonNull
  public static FragmentTextStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTextStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTextStylesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_text_styles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTextStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentTextStylesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_text_styles, null, false, component);
  }

  public static FragmentTextStylesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTextStylesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_text_styles layout id and casts the result to this type.
    return (FragmentTextStylesBinding)bind(component, view, ResourceIds.layout.fragment_text_styles);
  }
}
