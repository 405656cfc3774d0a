/*
 * Gives typed access to the list_workout_complete_summary_details layout, exposing a FrameLayout
 * and three TextViews: detailType, detailValue and detailValueUnit. The inflate overloads create
 * the view tree and the binding together, and bind wraps a tree that already exists. Each short
 * overload adds DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload passes the layout id to ViewDataBinding, which picks the concrete subclass. Callers set
 * text on the exposed views directly, because the binding evaluates no expressions.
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
 * Binding for list_workout_complete_summary_details.
 */
public abstract class ListWorkoutCompleteSummaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout detailContainer;

  @NonNull
  public final android.widget.TextView detailType;

  @NonNull
  public final android.widget.TextView detailValue;

  @NonNull
  public final android.widget.TextView detailValueUnit;

  /**
   * The parameter order must match the order the subclass passes its bindings slots. Three of the
   * parameters are TextViews, so swapping them would assign the wrong view with no cast failure.
   */
  protected ListWorkoutCompleteSummaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout detailContainer,
      android.widget.TextView detailType,
      android.widget.TextView detailValue,
      android.widget.TextView detailValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.detailType = detailType;
    this.detailValue = detailValue;
    this.detailValueUnit = detailValueUnit;
  }

  @NonNull
  public static ListWorkoutCompleteSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWorkoutCompleteSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWorkoutCompleteSummaryDetailsBinding>inflateInternal(inflater, ResourceIds.layout.list_workout_complete_summary_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListWorkoutCompleteSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWorkoutCompleteSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListWorkoutCompleteSummaryDetailsBinding>inflateInternal(inflater, ResourceIds.layout.list_workout_complete_summary_details, null, false, component);
  }

  public static ListWorkoutCompleteSummaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWorkoutCompleteSummaryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_workout_complete_summary_details; a view from
    // another layout would not produce this type.
    return (ListWorkoutCompleteSummaryDetailsBinding) bind(component, view, ResourceIds.layout.list_workout_complete_summary_details);
  }
}
