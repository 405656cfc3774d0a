/*
 * Declares typed references to the eleven views of the filter photo cell layout and the static
 * inflate and bind entry points that create a binding for it. The library builds the concrete
 * subclass, which passes the views to the protected constructor in the declared order; the fields
 * are final and set once. The inflate overloads differ only in whether a parent and attach flag
 * are given, and all of them route through inflateInternal with this layout's resource id.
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
 * Binding for list_item_filter_photo_cell.
 */
public abstract class ListItemFilterPhotoCellBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers need a cast to use any widget-specific method.
   */
  @NonNull
  public final android.view.View centerChip;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.view.View leftChip;

  @NonNull
  public final android.view.View lineChips;

  @NonNull
  public final android.view.View linePhotoCell;

  @NonNull
  public final android.widget.TextView lineTitle;

  /**
   * Declared as FallbackImageView from the app's own component package, so callers get its methods
   * without casting. The layout must use that class for photoIcon.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.FallbackImageView photoIcon;

  @NonNull
  public final android.widget.TextView photoTitle;

  @NonNull
  public final android.view.View rightChip;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The argument order must match the order in which the subclass passes its bindings slots.
   * Swapping two arguments of the same type would still compile and would silently store the wrong
   * views.
   */
  protected ListItemFilterPhotoCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View centerChip,
      android.widget.TextView description,
      android.widget.ImageView icon,
      android.view.View leftChip,
      android.view.View lineChips,
      android.view.View linePhotoCell,
      android.widget.TextView lineTitle,
      com.quamelia.evritix.ui.view.components.FallbackImageView photoIcon,
      android.widget.TextView photoTitle,
      android.view.View rightChip,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerChip = centerChip;
    this.description = description;
    this.icon = icon;
    this.leftChip = leftChip;
    this.lineChips = lineChips;
    this.linePhotoCell = linePhotoCell;
    this.lineTitle = lineTitle;
    this.photoIcon = photoIcon;
    this.photoTitle = photoTitle;
    this.rightChip = rightChip;
    this.title = title;
  }

  @NonNull
  public static ListItemFilterPhotoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterPhotoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ListItemFilterPhotoCellBinding>inflateInternal(inflater, ResourceIds.layout.list_item_filter_photo_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterPhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterPhotoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterPhotoCellBinding>inflateInternal(inflater, ResourceIds.layout.list_item_filter_photo_cell, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it does not inflate anything.
   */
  public static ListItemFilterPhotoCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterPhotoCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFilterPhotoCellBinding) bind(component, view, ResourceIds.layout.list_item_filter_photo_cell);
  }
}
