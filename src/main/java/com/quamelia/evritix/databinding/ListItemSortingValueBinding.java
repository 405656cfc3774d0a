/*
 * Declares a binding for the sorting-value layout whose only handle is the title TextView, plus
 * static factories that create a binding for a new or existing view. Both inflate paths and bind
 * pass this layout's resource id to ViewDataBinding; the overloads without a component add
 * DataBindingUtil's default one first.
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
 * Binding for list_item_sorting_value.
 */
public abstract class ListItemSortingValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * title is set once here, after the superclass has stored the root and the local field count.
   */
  protected ListItemSortingValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemSortingValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSortingValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSortingValueBinding>inflateInternal(inflater, ResourceIds.layout.list_item_sorting_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSortingValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSortingValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params and is not
    // attached.
    return ViewDataBinding.<ListItemSortingValueBinding>inflateInternal(inflater, ResourceIds.layout.list_item_sorting_value, null, false, component);
  }

  public static ListItemSortingValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSortingValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSortingValueBinding) bind(component, view, ResourceIds.layout.list_item_sorting_value);
  }
}
