/*
 * Gives typed access to the tab_menu layout, whose one exposed view is the menuList RecyclerView.
 * The inflate overloads build the tree with or without a parent and reach inflateInternal with
 * this layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * bind wraps a tree that already exists, and the concrete subclass comes from the layout-id
 * lookup.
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
 * Binding for tab_menu.
 */
public abstract class TabMenuBinding extends ViewDataBinding {
  /**
   * Final, so this RecyclerView reference is fixed for the binding's life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuList;

  /**
   * Stores the list view exactly as the subclass resolved it from its slot array.
   */
  protected TabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<TabMenuBinding>inflateInternal(inflater, ResourceIds.layout.tab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<TabMenuBinding>inflateInternal(inflater, ResourceIds.layout.tab_menu, null, false, component);
  }

  public static TabMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view carrying a tab_menu layout tag.
    return (TabMenuBinding) bind(component, view, ResourceIds.layout.tab_menu);
  }
}
