/*
 * Declares typed references to the eleven views of the three-chip filter layout, plus the static
 * inflate and bind methods that yield a binding for it. A concrete subclass built by the library
 * passes the views to the protected constructor, which stores them in final fields. The field
 * names match those of ListItemFilterPhotoCellBinding, but here the three chips are TextViews and
 * photoIcon is a plain ImageView. The fields therefore cannot be used interchangeably between the
 * two classes.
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
 * Binding for list_item_filter_three_chip.
 */
public abstract class ListItemFilterThreeChipBinding extends ViewDataBinding {
  /**
   * Typed as TextView here, so chip text can be set directly through this field.
   */
  @NonNull
  public final android.widget.TextView centerChip;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView leftChip;

  @NonNull
  public final android.view.View lineChips;

  @NonNull
  public final android.view.View linePhotoCell;

  @NonNull
  public final android.widget.TextView lineTitle;

  @NonNull
  public final android.widget.ImageView photoIcon;

  @NonNull
  public final android.widget.TextView photoTitle;

  @NonNull
  public final android.widget.TextView rightChip;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The argument order must match the slot order the subclass reads; swapped arguments of the same
   * type would still compile.
   */
  protected ListItemFilterThreeChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView centerChip,
      android.widget.TextView description,
      android.widget.ImageView icon,
      android.widget.TextView leftChip,
      android.view.View lineChips,
      android.view.View linePhotoCell,
      android.widget.TextView lineTitle,
      android.widget.ImageView photoIcon,
      android.widget.TextView photoTitle,
      android.widget.TextView rightChip,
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
  public static ListItemFilterThreeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterThreeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the list_item_filter_three_chip resource and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<ListItemFilterThreeChipBinding>inflateInternal(inflater, ResourceIds.layout.list_item_filter_three_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterThreeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterThreeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ListItemFilterThreeChipBinding>inflateInternal(inflater, ResourceIds.layout.list_item_filter_three_chip, null, false, component);
  }

  public static ListItemFilterThreeChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterThreeChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from ViewDataBinding.bind for this layout's id and is cast to this type.
    return (ListItemFilterThreeChipBinding) bind(component, view, ResourceIds.layout.list_item_filter_three_chip);
  }
}
