/*
 * Declares the handles for the blank overview layout: a LineChart, a NestedScrollView, a plain
 * View, an ImageView and a TextView, set once through the protected constructor. Its static
 * inflate and bind methods hand the layout's resource id to ViewDataBinding, which creates the
 * concrete binding. Two subclasses, ListItemPreviewDetailsOverviewBlankBindingImpl and its Sw600dp
 * counterpart, map the same five ids to the same slots. The overloads without a component supply
 * DataBindingUtil's default one.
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
 * Binding for list_item_preview_details_overview_blank.
 */
public abstract class ListItemPreviewDetailsOverviewBlankBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart brickyard;

  @NonNull
  public final androidx.core.widget.NestedScrollView content;

  /**
   * Typed as a plain View, so the layout may use any View subclass for this id.
   */
  @NonNull
  public final android.view.View effortSpinner;

  @NonNull
  public final android.widget.ImageView errorIcon;

  @NonNull
  public final android.widget.TextView errorText;

  /**
   * Both subclasses cast their binding slots 1 to 5 in this parameter order, so changing it means
   * changing both.
   */
  protected ListItemPreviewDetailsOverviewBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart brickyard,
      androidx.core.widget.NestedScrollView content,
      android.view.View effortSpinner,
      android.widget.ImageView errorIcon,
      android.widget.TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brickyard = brickyard;
    this.content = content;
    this.effortSpinner = effortSpinner;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @NonNull
  public static ListItemPreviewDetailsOverviewBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates so that all inflation goes through inflateInternal with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsOverviewBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsOverviewBlankBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_overview_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreviewDetailsOverviewBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsOverviewBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ListItemPreviewDetailsOverviewBlankBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_overview_blank, null, false, component);
  }

  public static ListItemPreviewDetailsOverviewBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsOverviewBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPreviewDetailsOverviewBlankBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_overview_blank);
  }
}
