/*
 * Gives typed access to the popup_jrny_tooltip layout: a content LinearLayout holding the tooltip
 * text, a dismiss text and a triangle ImageView. An instance comes from an inflate overload or
 * from bind on an existing root. The overloads without a component fill in the library's default
 * one and forward to the deprecated versions, which work through the base class.
 * PopupJrnyTooltipBindingImpl resolves the views and holds the ConstraintLayout root privately, so
 * it has no field here.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class PopupJrnyTooltipBinding extends ViewDataBinding {
  public final AppCompatTextView dismissPopupText;

  public final LinearLayout tooltipContentLayout;

  public final AppCompatTextView tooltipText;

  public final ImageView tooltipTriangle;

  /**
   * The parameters are in alphabetical field order, which differs from the slot order in
   * PopupJrnyTooltipBindingImpl, so a subclass must pass each view by parameter position.
   */
  protected PopupJrnyTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dismissPopupText, LinearLayout tooltipContentLayout,
      AppCompatTextView tooltipText, ImageView tooltipTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissPopupText = dismissPopupText;
    this.tooltipContentLayout = tooltipContentLayout;
    this.tooltipText = tooltipText;
    this.tooltipTriangle = tooltipTriangle;
  }

  public static PopupJrnyTooltipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupJrnyTooltipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tooltip is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PopupJrnyTooltipBinding>inflateInternal(inflater, ResourceIds.layout.popup_jrny_tooltip, root, attachToRoot, component);
  }

  public static PopupJrnyTooltipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupJrnyTooltipBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the caller receives a detached root and must add it to a
    // window or hierarchy itself.
    return ViewDataBinding.<PopupJrnyTooltipBinding>inflateInternal(inflater, ResourceIds.layout.popup_jrny_tooltip, null, false, component);
  }

  public static PopupJrnyTooltipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupJrnyTooltipBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to create for view, and the cast narrows
    // the result.
    return (PopupJrnyTooltipBinding)bind(component, view, ResourceIds.layout.popup_jrny_tooltip);
  }
}
