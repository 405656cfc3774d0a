/*
 * Binds the fragment_right_drawer_metrics layout, exposing its outer LinearLayout, left-side
 * overlay, TabLayout and NoSlideMetricsViewPager as final fields. The inflate and bind factories
 * pass that layout id to ViewDataBinding, which creates the concrete subclass and calls the
 * protected constructor with the views it found. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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
import com.quamelia.evritix.ui.view.components.NoSlideMetricsViewPager;

public abstract class FragmentRightDrawerMetricsBinding extends ViewDataBinding {
  public final LinearLayout rightDrawerMetricsLayout;

  public final LinearLayout rightDrawerMetricsLeftSideOverlayLayout;

  public final TabLayout rightDrawerMetricsTabLayout;

  /**
   * Typed as NoSlideMetricsViewPager rather than a base pager, so callers reach that class's own
   * methods directly.
   */
  public final NoSlideMetricsViewPager rightDrawerMetricsViewPager;

  /**
   * The views arrive already cast by the subclass in this exact order. Reordering parameters means
   * reordering the subclass arguments too.
   */
  protected FragmentRightDrawerMetricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rightDrawerMetricsLayout,
      LinearLayout rightDrawerMetricsLeftSideOverlayLayout,
      TabLayout rightDrawerMetricsTabLayout,
      NoSlideMetricsViewPager rightDrawerMetricsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDrawerMetricsLayout = rightDrawerMetricsLayout;
    this.rightDrawerMetricsLeftSideOverlayLayout = rightDrawerMetricsLeftSideOverlayLayout;
    this.rightDrawerMetricsTabLayout = rightDrawerMetricsTabLayout;
    this.rightDrawerMetricsViewPager = rightDrawerMetricsViewPager;
  }

  public static FragmentRightDrawerMetricsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerMetricsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return ViewDataBinding.<FragmentRightDrawerMetricsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer_metrics, root, attachToRoot, component);
  }

  public static FragmentRightDrawerMetricsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerMetricsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false return a detached view without parent layout params.
    return ViewDataBinding.<FragmentRightDrawerMetricsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer_metrics, null, false, component);
  }

  public static FragmentRightDrawerMetricsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerMetricsBinding bind(View view,
      Object component) {
    // Narrows the base ViewDataBinding result to this layout's binding type.
    return (FragmentRightDrawerMetricsBinding)bind(component, view, ResourceIds.layout.fragment_right_drawer_metrics);
  }
}
