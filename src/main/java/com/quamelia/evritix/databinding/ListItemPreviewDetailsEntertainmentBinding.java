/*
 * Holds typed references to the seven views of the list_item_preview_details_entertainment layout,
 * which are three icon/text pairs and a title. Static factories either inflate that layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id, and those calls return the concrete
 * subclass that fills the fields. The overloads without a component pass DataBindingUtil's default
 * component along, so both routes give the same result when no custom component is set.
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

public abstract class ListItemPreviewDetailsEntertainmentBinding extends ViewDataBinding {
  public final ImageView etwIcon;

  public final TextView etwText;

  public final ImageView radioIcon;

  public final TextView radioText;

  public final ImageView streamingIcon;

  public final TextView streamingText;

  public final TextView title;

  /**
   * Only subclasses construct this. The view arguments arrive already looked up from the inflated
   * hierarchy, and _localFieldCount tells ViewDataBinding how many observable fields it must
   * track.
   */
  protected ListItemPreviewDetailsEntertainmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView etwIcon, TextView etwText, ImageView radioIcon,
      TextView radioText, ImageView streamingIcon, TextView streamingText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etwIcon = etwIcon;
    this.etwText = etwText;
    this.radioIcon = radioIcon;
    this.radioText = radioText;
    this.streamingIcon = streamingIcon;
    this.streamingText = streamingText;
    this.title = title;
  }

  public static ListItemPreviewDetailsEntertainmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEntertainmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false means the root's layout_ attributes are not resolved
    // against any container, and the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_entertainment, null, false, component);
  }

  public static ListItemPreviewDetailsEntertainmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEntertainmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_entertainment, parent, attachToParent, component);
  }

  public static ListItemPreviewDetailsEntertainmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEntertainmentBinding bind(View view,
      Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one, and the
    // returned binding is cast to this type.
    return (ListItemPreviewDetailsEntertainmentBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.list_item_preview_details_entertainment);
  }
}
