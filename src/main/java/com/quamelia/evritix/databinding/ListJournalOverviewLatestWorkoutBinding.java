/*
 * Declares the base binding for a journal overview row with three text views: a type, a value and
 * a unit. inflate builds list_journal_overview_latest_workout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view of that layout. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. The subclass supplies the views in constructor order.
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
 * Binding for list_journal_overview_latest_workout.
 */
public abstract class ListJournalOverviewLatestWorkoutBinding extends ViewDataBinding {
  /**
   * First constructor view; the subclass fills it from slot 1.
   */
  @NonNull
  public final android.widget.TextView detailType;

  /**
   * Second view, from slot 2; the binding writes no text into it.
   */
  @NonNull
  public final android.widget.TextView detailValue;

  /**
   * Third view, from slot 3, next to the value.
   */
  @NonNull
  public final android.widget.TextView detailValueUnit;

  /**
   * Parameter order must match the subclass's casts: detailType, detailValue, detailValueUnit.
   */
  protected ListJournalOverviewLatestWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailType,
      android.widget.TextView detailValue,
      android.widget.TextView detailValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailType = detailType;
    this.detailValue = detailValue;
    this.detailValueUnit = detailValueUnit;
  }

  @NonNull
  public static ListJournalOverviewLatestWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path; attachToRoot true adds the view to root, false only takes layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListJournalOverviewLatestWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListJournalOverviewLatestWorkoutBinding>inflateInternal(inflater, ResourceIds.layout.list_journal_overview_latest_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ListJournalOverviewLatestWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListJournalOverviewLatestWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated view is returned detached.
    return ViewDataBinding.<ListJournalOverviewLatestWorkoutBinding>inflateInternal(inflater, ResourceIds.layout.list_journal_overview_latest_workout, null, false, component);
  }

  public static ListJournalOverviewLatestWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListJournalOverviewLatestWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view is expected to come from
    // list_journal_overview_latest_workout.
    return (ListJournalOverviewLatestWorkoutBinding) bind(component, view, ResourceIds.layout.list_journal_overview_latest_workout);
  }
}
