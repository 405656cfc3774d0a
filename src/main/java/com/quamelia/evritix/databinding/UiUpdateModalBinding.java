/*
 * Abstract binding for the ui_update_modal layout that holds its tab strip, close and next buttons
 * and pager as final fields, set once by the protected constructor. The static inflate and bind
 * overloads without a component forward to their counterparts with DataBindingUtil's default
 * component. Those counterparts pass the layout id to ViewDataBinding, which returns the concrete
 * subclass for the inflated or existing view.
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
 * Binding for ui_update_modal.
 */
public abstract class UiUpdateModalBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout dotsTabLayout;

  @NonNull
  public final android.widget.Button modalCloseButton;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 uiUpdatePager;

  /**
   * _localFieldCount is how many observable fields a subclass watches; UiUpdateModalBindingImpl
   * and UiUpdateModalBindingSw940dpImpl both pass 0.
   */
  protected UiUpdateModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout dotsTabLayout,
      android.widget.Button modalCloseButton,
      android.widget.Button nextButton,
      androidx.viewpager2.widget.ViewPager2 uiUpdatePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsTabLayout = dotsTabLayout;
    this.modalCloseButton = modalCloseButton;
    this.nextButton = nextButton;
    this.uiUpdatePager = uiUpdatePager;
  }

  @NonNull
  public static UiUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned without a parent.
    return ViewDataBinding.<UiUpdateModalBinding>inflateInternal(inflater, ResourceIds.layout.ui_update_modal, root, attachToRoot, component);
  }

  @NonNull
  public static UiUpdateModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiUpdateModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent no layout parameters come from a container, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<UiUpdateModalBinding>inflateInternal(inflater, ResourceIds.layout.ui_update_modal, null, false, component);
  }

  public static UiUpdateModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiUpdateModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiUpdateModalBinding) bind(component, view, ResourceIds.layout.ui_update_modal);
  }
}
