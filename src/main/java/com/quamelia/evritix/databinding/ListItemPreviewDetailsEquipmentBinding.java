/*
 * Holds typed references to the icon, text and title views of the
 * list_item_preview_details_equipment layout. It provides static factories that inflate the layout
 * or bind an existing view. Each factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout's id, and those calls return the concrete subclass that
 * fills the fields. The overloads without a component forward DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemPreviewDetailsEquipmentBinding extends ViewDataBinding {
  public final ImageView equipmentIcon;

  public final TextView equipmentText;

  public final TextView title;

  /**
   * Called from the subclass with views already found in the hierarchy. Passing them in lets the
   * public fields stay final.
   */
  protected ListItemPreviewDetailsEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView equipmentIcon, TextView equipmentText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentIcon = equipmentIcon;
    this.equipmentText = equipmentText;
    this.title = title;
  }

  public static ListItemPreviewDetailsEquipmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEquipmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToParent false, the caller receives a detached root and must add it
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_equipment, null, false, component);
  }

  public static ListItemPreviewDetailsEquipmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEquipmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent during inflation. Otherwise parent
    // only supplies the layout parameters for the root.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_equipment, parent, attachToParent, component);
  }

  public static ListItemPreviewDetailsEquipmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEquipmentBinding bind(View view,
      Object component) {
    // Works on a view that was already inflated from this layout rather than inflating a new one,
    // and casts the result to this type.
    return (ListItemPreviewDetailsEquipmentBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.list_item_preview_details_equipment);
  }
}
