/*
 * Holds typed references to the views of the list_item_preview_details_features_tag layout. These
 * are a title, a description, and an additional-info icon and text tied to a ConstraintLayout
 * Group. Static factories inflate the layout or bind an already inflated view through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Those calls
 * return the concrete subclass that sets the fields. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemPreviewDetailsFeaturesTagBinding extends ViewDataBinding {
  /**
   * Changing this Group's visibility applies to every view it references. A visibility set
   * directly on the icon or text can be overridden by the Group when the layout is updated.
   */
  public final Group additionalInfoGroup;

  public final ImageView additionalInfoIcon;

  public final TextView additionalInfoText;

  public final TextView description;

  public final TextView title;

  protected ListItemPreviewDetailsFeaturesTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group additionalInfoGroup, ImageView additionalInfoIcon,
      TextView additionalInfoText, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoGroup = additionalInfoGroup;
    this.additionalInfoIcon = additionalInfoIcon;
    this.additionalInfoText = additionalInfoText;
    this.description = description;
    this.title = title;
  }

  public static ListItemPreviewDetailsFeaturesTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsFeaturesTagBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent given, the root is returned detached and its layout_ attributes are not
    // applied against a container.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_features_tag, null, false, component);
  }

  public static ListItemPreviewDetailsFeaturesTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsFeaturesTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_features_tag, parent, attachToParent, component);
  }

  public static ListItemPreviewDetailsFeaturesTagBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsFeaturesTagBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout and returns the binding as this type.
    return (ListItemPreviewDetailsFeaturesTagBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.list_item_preview_details_features_tag);
  }
}
