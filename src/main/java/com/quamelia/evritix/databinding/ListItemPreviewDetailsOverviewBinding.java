/*
 * Declares typed handles for the overview layout (a LineChart, a NestedScrollView and a TextView)
 * plus the static factories that return a concrete binding. The non-deprecated inflate overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with this layout's resource id. bind does the same for a view
 * that was already inflated. The protected constructor fills the final fields once, after the
 * superclass has taken the root and the local field count.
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
 * Binding for list_item_preview_details_overview.
 */
public abstract class ListItemPreviewDetailsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart brickyard;

  @NonNull
  public final androidx.core.widget.NestedScrollView content;

  @NonNull
  public final android.widget.TextView yAxisLabel;

  protected ListItemPreviewDetailsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart brickyard,
      androidx.core.widget.NestedScrollView content,
      android.widget.TextView yAxisLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brickyard = brickyard;
    this.content = content;
    this.yAxisLabel = yAxisLabel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params, and a null root gives none.
   */
  @NonNull
  public static ListItemPreviewDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreviewDetailsOverviewBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreviewDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreviewDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ListItemPreviewDetailsOverviewBinding>inflateInternal(inflater, ResourceIds.layout.list_item_preview_details_overview, null, false, component);
  }

  public static ListItemPreviewDetailsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreviewDetailsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ListItemPreviewDetailsOverviewBinding) bind(component, view, ResourceIds.layout.list_item_preview_details_overview);
  }
}
