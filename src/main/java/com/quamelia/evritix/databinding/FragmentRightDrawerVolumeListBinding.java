/*
 * Binds the fragment_right_drawer_volume_list layout, whose only exposed view is a RecyclerView.
 * The inflate and bind factories pass that layout id to ViewDataBinding, which creates the
 * concrete binding and hands the RecyclerView to the protected constructor. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentRightDrawerVolumeListBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set here; the user of the binding must attach them.
   */
  public final RecyclerView rightDrawerVolumeRecyclerView;

  protected FragmentRightDrawerVolumeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rightDrawerVolumeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDrawerVolumeRecyclerView = rightDrawerVolumeRecyclerView;
  }

  public static FragmentRightDrawerVolumeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerVolumeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentRightDrawerVolumeListBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer_volume_list, root, attachToRoot, component);
  }

  public static FragmentRightDrawerVolumeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerVolumeListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false leave the returned view detached.
    return ViewDataBinding.<FragmentRightDrawerVolumeListBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer_volume_list, null, false, component);
  }

  public static FragmentRightDrawerVolumeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerVolumeListBinding bind(View view,
      Object component) {
    // Narrows the base ViewDataBinding result to this binding type.
    return (FragmentRightDrawerVolumeListBinding)bind(component, view, ResourceIds.layout.fragment_right_drawer_volume_list);
  }
}
