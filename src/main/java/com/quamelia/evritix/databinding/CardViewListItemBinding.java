/*
 * Exposes the primary and secondary TextViews of a list item card, plus the static ways to get a
 * binding for it. A caller can inflate the card_view_list_item layout, optionally into a parent,
 * or wrap a view already inflated from it. The overloads without a component all pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work.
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
 * Binding for card_view_list_item.
 */
public abstract class CardViewListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.TextView secondaryText;

  /**
   * The concrete subclass calls this with the views it found. Because the fields are final, they
   * cannot be pointed at other views after construction.
   */
  protected CardViewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView primaryText,
      android.widget.TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static CardViewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewListItemBinding>inflateInternal(inflater, ResourceIds.layout.card_view_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardViewListItemBinding>inflateInternal(inflater, ResourceIds.layout.card_view_list_item, null, false, component);
  }

  public static CardViewListItemBinding bind(@NonNull View view) {
    // Passes the default component; the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardViewListItemBinding) bind(component, view, ResourceIds.layout.card_view_list_item);
  }
}
