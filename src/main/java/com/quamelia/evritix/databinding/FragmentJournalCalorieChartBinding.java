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
 * Binding for fragment_journal_calorie_chart.
 */
public abstract class FragmentJournalCalorieChartBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View caloriesChart;

  @NonNull
  public final android.view.View gridChart;

  @NonNull
  public final android.widget.FrameLayout xAxisContainer;

  @NonNull
  public final android.view.View xAxisLabels;

  @Nullable
  protected com.quamelia.evritix.viewmodel.CalorieSummaryViewModel mCalorieSummary;

  protected FragmentJournalCalorieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View caloriesChart,
      android.view.View gridChart,
      android.widget.FrameLayout xAxisContainer,
      android.view.View xAxisLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesChart = caloriesChart;
    this.gridChart = gridChart;
    this.xAxisContainer = xAxisContainer;
    this.xAxisLabels = xAxisLabels;
  }

  public abstract void setCalorieSummary(@Nullable com.quamelia.evritix.viewmodel.CalorieSummaryViewModel calorieSummary);

  @Nullable
  public com.quamelia.evritix.viewmodel.CalorieSummaryViewModel getCalorieSummary() {
    return mCalorieSummary;
  }

  @NonNull
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalCalorieChartBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal_calorie_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalCalorieChartBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal_calorie_chart, null, false, component);
  }

  public static FragmentJournalCalorieChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalCalorieChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJournalCalorieChartBinding) bind(component, view, ResourceIds.layout.fragment_journal_calorie_chart);
  }
}
