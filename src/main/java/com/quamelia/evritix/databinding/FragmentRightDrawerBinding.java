/*
 * Gives typed access to four views of the fragment_right_drawer layout on top of AndroidX
 * ViewDataBinding. Every static inflate and bind factory passes the layout id to the base class,
 * which builds the concrete binding and hands the views it found to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, so every path ends at inflateInternal or the base bind
 * call.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.NoSlideViewPager;

public abstract class FragmentRightDrawerBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so a binding stays tied to
   * the views of one inflated layout.
   */
  public final LinearLayout rightDrawerLayout;

  public final LinearLayout rightDrawerLeftSideOverlayLayout;

  public final TabLayout rightDrawerTabLayout;

  public final NoSlideViewPager rightDrawerViewPager;

  /**
   * _localFieldCount goes to the base class as the number of watched local fields; the view
   * arguments arrive already cast to their types.
   */
  protected FragmentRightDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rightDrawerLayout, LinearLayout rightDrawerLeftSideOverlayLayout,
      TabLayout rightDrawerTabLayout, NoSlideViewPager rightDrawerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDrawerLayout = rightDrawerLayout;
    this.rightDrawerLeftSideOverlayLayout = rightDrawerLeftSideOverlayLayout;
    this.rightDrawerTabLayout = rightDrawerTabLayout;
    this.rightDrawerViewPager = rightDrawerViewPager;
  }

  public static FragmentRightDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one can ignore the component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentRightDrawerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer, root, attachToRoot, component);
  }

  public static FragmentRightDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentRightDrawerBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer, null, false, component);
  }

  public static FragmentRightDrawerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerBinding bind(View view, Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this binding type.
    return (FragmentRightDrawerBinding)bind(component, view, ResourceIds.layout.fragment_right_drawer);
  }
}
