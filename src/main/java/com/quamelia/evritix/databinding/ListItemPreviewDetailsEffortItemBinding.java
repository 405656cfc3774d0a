/*
 * Gives typed access to the title, duration and mph text views and the loading view of the
 * list_item_preview_details_effort_item layout, and offers the static ways to obtain them. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads reach the library's bind helper. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the four views, and the constructor only
 * stores them.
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
 * Binding for list_item_preview_details_effort_item.
 */
public abstract class ListItemPreviewDetailsEffortItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.TextView mph;

  /**
   * A plain View, unlike the three TextView fields, so any view class fits.
   */
  @NonNull
  public final android.view.View loading;

  /**
   * Views arrive in the order title, duration, mph, loading, and each is stored unchanged.
   */
  protected ListItemPreviewDetailsEffortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView duration,
      android.widget.TextView mph,
      android.view.View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.duration = duration;
    this.mph = mph;
    this.loading = loading;
  }

  /**
   * attachToRoot true adds the new root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ListItemPreviewDetailsEffortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component; the layout id is always list_item_preview_details_effort_item.
   */
  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsEffortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsEffortItemBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_effort_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ListItemPreviewDetailsEffortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsEffortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsEffortItemBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_effort_item, null, false, component);
  }

  /**
   * The view must be the root of list_item_preview_details_effort_item.
   */
  public static ListItemPreviewDetailsEffortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEffortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's lookup to this abstract type.
    return (ListItemPreviewDetailsEffortItemBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_effort_item);
  }
}
