/*
 * Gives typed access to the effortSpinner view, the RecyclerView and the description text of the
 * list_item_preview_details_effort layout, and offers the static ways to inflate or bind it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads end in the library's bind helper. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the three views a subclass
 * found.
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
 * Binding for list_item_preview_details_effort.
 */
public abstract class ListItemPreviewDetailsEffortBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so its concrete class in the layout is not fixed here.
   */
  @NonNull
  public final android.view.View effortSpinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Argument order is effortSpinner, list, description, matching slots 1 to 3 in the subclass.
   */
  protected ListItemPreviewDetailsEffortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View effortSpinner,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effortSpinner = effortSpinner;
    this.list = list;
    this.description = description;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static ListItemPreviewDetailsEffortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-chosen component with the fixed layout list_item_preview_details_effort.
   */
  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsEffortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsEffortBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_effort, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ListItemPreviewDetailsEffortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsEffortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsEffortBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_effort, null, false, component);
  }

  /**
   * Expects the root view of list_item_preview_details_effort.
   */
  public static ListItemPreviewDetailsEffortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEffortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the returned binding to this abstract type.
    return (ListItemPreviewDetailsEffortBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_effort);
  }
}
