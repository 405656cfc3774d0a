/*
 * Gives typed access to the single divider view of the list_item_preview_details_divider layout,
 * and offers the static ways to obtain it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach the
 * library's bind helper. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The constructor only keeps the view a subclass passes in.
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
 * Binding for list_item_preview_details_divider.
 */
public abstract class ListItemPreviewDetailsDividerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final android.view.View line;

  /**
   * Subclasses pass 0 for _localFieldCount because nothing here is observed.
   */
  protected ListItemPreviewDetailsDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ListItemPreviewDetailsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component; the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsDividerBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_divider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static ListItemPreviewDetailsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsDividerBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_divider, null, false, component);
  }

  /**
   * The view passed in must be the root of list_item_preview_details_divider.
   */
  public static ListItemPreviewDetailsDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this abstract type.
    return (ListItemPreviewDetailsDividerBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_divider);
  }
}
