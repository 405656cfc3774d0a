/*
 * Abstract binding for the ui_update_modal_item layout that exposes its new label, title,
 * description, bullet-point text and page image as final fields, assigned once by the protected
 * constructor. Callers inflate a fresh item or bind an existing view through the static methods.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass ResourceIds.layout.ui_update_modal_item to ViewDataBinding, which
 * returns the matching subclass.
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
 * Binding for ui_update_modal_item.
 */
public abstract class UiUpdateModalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView newLabel;

  @NonNull
  public final android.widget.TextView pageDescription;

  @NonNull
  public final android.widget.TextView pageDescriptionBulletPoints;

  @NonNull
  public final android.widget.TextView pageTitle;

  @NonNull
  public final android.widget.ImageView updatePageImage;

  /**
   * All four subclasses in this package pass 0 for _localFieldCount and supply the five views in
   * this parameter order.
   */
  protected UiUpdateModalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView newLabel,
      android.widget.TextView pageDescription,
      android.widget.TextView pageDescriptionBulletPoints,
      android.widget.TextView pageTitle,
      android.widget.ImageView updatePageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newLabel = newLabel;
    this.pageDescription = pageDescription;
    this.pageDescriptionBulletPoints = pageDescriptionBulletPoints;
    this.pageTitle = pageTitle;
    this.updatePageImage = updatePageImage;
  }

  @NonNull
  public static UiUpdateModalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiUpdateModalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<UiUpdateModalItemBinding>inflateInternal(inflater, ResourceIds.layout.ui_update_modal_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiUpdateModalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiUpdateModalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiUpdateModalItemBinding>inflateInternal(inflater, ResourceIds.layout.ui_update_modal_item, null, false, component);
  }

  public static UiUpdateModalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiUpdateModalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id over a view that is already
    // inflated, and the result is cast to this type.
    return (UiUpdateModalItemBinding) bind(component, view, ResourceIds.layout.ui_update_modal_item);
  }
}
