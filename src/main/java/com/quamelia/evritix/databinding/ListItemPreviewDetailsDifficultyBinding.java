/*
 * Gives typed access to the single RecyclerView of the list_item_preview_details_difficulty
 * layout, and offers the static ways to inflate or bind it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach the
 * library's bind helper. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The constructor only keeps the view a subclass found.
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
 * Binding for list_item_preview_details_difficulty.
 */
public abstract class ListItemPreviewDetailsDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * _localFieldCount is 0 from the subclass, so no observable fields are tracked.
   */
  protected ListItemPreviewDetailsDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemPreviewDetailsDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component; the layout id never changes.
   */
  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsDifficultyBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_difficulty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static ListItemPreviewDetailsDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsDifficultyBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_difficulty, null, false, component);
  }

  /**
   * Expects the root view of list_item_preview_details_difficulty.
   */
  public static ListItemPreviewDetailsDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's lookup to this abstract type.
    return (ListItemPreviewDetailsDifficultyBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_difficulty);
  }
}
