/*
 * Holds typed references to a title TextView and a RecyclerView named list from the
 * list_item_preview_details_features layout. Static factories inflate the layout or bind an
 * existing view. Each factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * using this layout's id, and those calls return the concrete subclass that fills the two fields.
 * The overloads without a component forward DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemPreviewDetailsFeaturesBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView itself is referenced here. This class sets no adapter or layout manager
   * on it.
   */
  public final RecyclerView list;

  public final TextView title;

  protected ListItemPreviewDetailsFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  public static ListItemPreviewDetailsFeaturesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsFeaturesBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root comes back detached, so the caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_features, null, false, component);
  }

  public static ListItemPreviewDetailsFeaturesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsFeaturesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_features, parent, attachToParent, component);
  }

  public static ListItemPreviewDetailsFeaturesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsFeaturesBinding bind(View view,
      Object component) {
    // Binds to a view that was already inflated from this layout and returns the binding as this
    // type.
    return (ListItemPreviewDetailsFeaturesBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.list_item_preview_details_features);
  }
}
