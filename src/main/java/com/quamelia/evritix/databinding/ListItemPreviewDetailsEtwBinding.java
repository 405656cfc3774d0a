/*
 * Holds typed references to the views of the list_item_preview_details_etw layout. These are four
 * title/value text pairs for region, country, scenery and season, plus a ConstraintLayout Barrier.
 * Static factories either inflate this layout or bind an already inflated view, always through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by the layout id. Those calls
 * return the concrete subclass that sets the fields. The overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemPreviewDetailsEtwBinding extends ViewDataBinding {
  /**
   * A Barrier places itself at the outer edge of the views it references, so other views can line
   * up beside the widest of them.
   */
  public final Barrier barrier;

  public final TextView countryTitle;

  public final TextView countryValue;

  public final TextView regionTitle;

  public final TextView regionValue;

  public final TextView sceneryTitle;

  public final TextView sceneryValue;

  public final TextView seasonTitle;

  public final TextView seasonValue;

  /**
   * The subclass passes views in the order of these parameters, which differs from the order of
   * the slots in its id table.
   */
  protected ListItemPreviewDetailsEtwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView countryTitle, TextView countryValue,
      TextView regionTitle, TextView regionValue, TextView sceneryTitle, TextView sceneryValue,
      TextView seasonTitle, TextView seasonValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.countryTitle = countryTitle;
    this.countryValue = countryValue;
    this.regionTitle = regionTitle;
    this.regionValue = regionValue;
    this.sceneryTitle = sceneryTitle;
    this.sceneryValue = sceneryValue;
    this.seasonTitle = seasonTitle;
    this.seasonValue = seasonValue;
  }

  public static ListItemPreviewDetailsEtwBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEtwBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_etw, null, false, component);
  }

  public static ListItemPreviewDetailsEtwBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEtwBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_etw, parent, attachToParent, component);
  }

  public static ListItemPreviewDetailsEtwBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsEtwBinding bind(View view,
      Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one, and casts
    // the result to this type.
    return (ListItemPreviewDetailsEtwBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.list_item_preview_details_etw);
  }
}
