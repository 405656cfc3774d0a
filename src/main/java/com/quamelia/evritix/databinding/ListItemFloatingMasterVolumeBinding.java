/*
 * Declares typed references to a name TextView, a SeekBar and an ImageView in
 * list_item_floating_master_volume, along with static inflate and bind entry points. Inflation
 * goes through ViewDataBinding.inflateInternal and attachment through ViewDataBinding.bind, both
 * using that layout id. Either path yields a generated subclass that fills these fields through
 * the protected constructor. The field names and types match ListItemFloatingChannelVolumeBinding,
 * but the two classes are separate and neither can be cast to the other.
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
 * Binding for list_item_floating_master_volume.
 */
public abstract class ListItemFloatingMasterVolumeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView volumeName;

  /**
   * The layout view with the volume_seekBar id must be a SeekBar, because the subclass casts slot
   * 2 to that type.
   */
  @NonNull
  public final android.widget.SeekBar volumeSeekBar;

  @NonNull
  public final android.widget.ImageView volumeIcon;

  /**
   * Parameter order must match the slot casts in ListItemFloatingMasterVolumeBindingImpl.
   */
  protected ListItemFloatingMasterVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView volumeName,
      android.widget.SeekBar volumeSeekBar,
      android.widget.ImageView volumeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeName = volumeName;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeIcon = volumeIcon;
  }

  @NonNull
  public static ListItemFloatingMasterVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, just as the other component-free overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFloatingMasterVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ListItemFloatingMasterVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_floating_master_volume, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFloatingMasterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFloatingMasterVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ListItemFloatingMasterVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_floating_master_volume, null, false, component);
  }

  public static ListItemFloatingMasterVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFloatingMasterVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes view came from
    // list_item_floating_master_volume.
    return (ListItemFloatingMasterVolumeBinding) bind(component, view, ResourceIds.layout.list_item_floating_master_volume);
  }
}
