/*
 * Wraps an inflated list_item_connection_header layout in a typed object whose public final fields
 * point at its root LinearLayout, its name TextView and its ContentLoadingProgressBar. Callers get
 * an instance by inflating through one of the static inflate overloads or by wrapping an existing
 * view with bind. The short overloads supply DataBindingUtil's default component and forward to
 * the longer ones, which leave building the concrete subclass to ViewDataBinding.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemConnectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectionHeaderLayout;

  @NonNull
  public final TextView connectionHeaderName;

  @NonNull
  public final ContentLoadingProgressBar connectionHeaderSpinner;

  protected ListItemConnectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectionHeaderLayout, TextView connectionHeaderName,
      ContentLoadingProgressBar connectionHeaderSpinner) {
    // The subclass finds the three views and passes them in; the base class keeps only the
    // component, the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionHeaderLayout = connectionHeaderLayout;
    this.connectionHeaderName = connectionHeaderName;
    this.connectionHeaderSpinner = connectionHeaderSpinner;
  }

  @NonNull
  public static ListItemConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that all root-aware inflation reaches inflateInternal
    // through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root
    // stays detached.
    return ViewDataBinding.<ListItemConnectionHeaderBinding>inflateInternal(inflater, ResourceIds.layout.list_item_connection_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ListItemConnectionHeaderBinding>inflateInternal(inflater, ResourceIds.layout.list_item_connection_header, null, false, component);
  }

  public static ListItemConnectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind for this layout id, which returns the base type, hence
    // the cast.
    return (ListItemConnectionHeaderBinding)bind(component, view, ResourceIds.layout.list_item_connection_header);
  }
}
