/*
 * Declares typed references to a name TextView, a SeekBar and an ImageView in
 * list_item_floating_channel_volume, plus static methods that inflate the layout or bind an
 * existing view. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both keyed by that layout id. The binding they return is a
 * generated subclass that passes the three located views into the protected constructor. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding for list_item_floating_channel_volume.
 */
public abstract class ListItemFloatingChannelVolumeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView volumeName;

  /**
   * Typed as SeekBar, so listeners and progress calls need no cast; the layout view with the
   * volume_seekBar id must be a SeekBar.
   */
  @NonNull
  public final android.widget.SeekBar volumeSeekBar;

  @NonNull
  public final android.widget.ImageView volumeIcon;

  /**
   * The subclass casts slots 1, 2 and 3 into these parameters in this order, so the two lists must
   * change together.
   */
  protected ListItemFloatingChannelVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView volumeName,
      android.widget.SeekBar volumeSeekBar,
      android.widget.ImageView volumeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeName = volumeName;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeIcon = volumeIcon;
  }

  @NonNull
  public static ListItemFloatingChannelVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFloatingChannelVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<ListItemFloatingChannelVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_floating_channel_volume, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFloatingChannelVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFloatingChannelVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ListItemFloatingChannelVolumeBinding>inflateInternal(inflater, ResourceIds.layout.list_item_floating_channel_volume, null, false, component);
  }

  public static ListItemFloatingChannelVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFloatingChannelVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_item_floating_channel_volume, the layout id
    // that bind is given.
    return (ListItemFloatingChannelVolumeBinding) bind(component, view, ResourceIds.layout.list_item_floating_channel_volume);
  }
}
