/*
 * Gives typed access to the text label and image of the list_item_preview_details_difficulty_item
 * layout, and offers the static ways to inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in the
 * library's bind helper. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views, and the constructor just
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
 * Binding for list_item_preview_details_difficulty_item.
 */
public abstract class ListItemPreviewDetailsDifficultyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  /**
   * An ImageView, unlike the TextView fields in the other row bindings.
   */
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Parameter order is text, then icon, matching slots 1 and 2 of the subclass array.
   */
  protected ListItemPreviewDetailsDifficultyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.icon = icon;
  }

  /**
   * With attachToRoot true the root is added to root; otherwise root only gives layout parameters.
   */
  @NonNull
  public static ListItemPreviewDetailsDifficultyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-chosen component with the fixed layout list_item_preview_details_difficulty_item.
   */
  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsDifficultyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsDifficultyItemBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_difficulty_item, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent.
   */
  @NonNull
  public static ListItemPreviewDetailsDifficultyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsDifficultyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsDifficultyItemBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_difficulty_item, null, false, component);
  }

  /**
   * The view must be the root of list_item_preview_details_difficulty_item.
   */
  public static ListItemPreviewDetailsDifficultyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsDifficultyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this abstract type.
    return (ListItemPreviewDetailsDifficultyItemBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_difficulty_item);
  }
}
