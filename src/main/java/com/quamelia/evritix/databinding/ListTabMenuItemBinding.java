/*
 * Gives typed access to the list_tab_menu_item layout, whose one TextView is exposed as
 * tabMenuItem. The inflate overloads build the view tree and its binding in one step, while bind
 * wraps a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the matching deprecated overload. That
 * overload hands the layout id to ViewDataBinding.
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
 * Binding for list_tab_menu_item.
 */
public abstract class ListTabMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabMenuItem;

  /**
   * Stores the view that the subclass found while mapping; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ListTabMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tabMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMenuItem = tabMenuItem;
  }

  @NonNull
  public static ListTabMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTabMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTabMenuItemBinding>inflateInternal(inflater, ResourceIds.layout.list_tab_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root gets no layout params from a parent and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTabMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListTabMenuItemBinding>inflateInternal(inflater, ResourceIds.layout.list_tab_menu_item, null, false, component);
  }

  public static ListTabMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTabMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from list_tab_menu_item.
    return (ListTabMenuItemBinding) bind(component, view, ResourceIds.layout.list_tab_menu_item);
  }
}
