/*
 * Declares the base binding for a profile menu row, which holds a nested CardViewListItemBinding,
 * not a plain view, plus the usual factories. inflate builds list_profile_menu through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
 * Binding for list_profile_menu.
 */
public abstract class ListProfileMenuBinding extends ViewDataBinding {
  /**
   * A nested binding, so callers reach the inner row's views through its fields, not through this
   * class.
   */
  @NonNull
  public final CardViewListItemBinding itemContainer;

  protected ListProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardViewListItemBinding itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static ListProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path; attachToRoot picks between adding to root and only borrowing its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListProfileMenuBinding>inflateInternal(inflater, ResourceIds.layout.list_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached.
    return ViewDataBinding.<ListProfileMenuBinding>inflateInternal(inflater, ResourceIds.layout.list_profile_menu, null, false, component);
  }

  public static ListProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the view is expected to come from
    // list_profile_menu.
    return (ListProfileMenuBinding) bind(component, view, ResourceIds.layout.list_profile_menu);
  }
}
