/*
 * Binds the fragment_journal_calorie_chart layout. It exposes two bar charts, the x-axis
 * containers, an axis view and two message labels, all set once. It also carries one layout
 * variable, calorieSummary, which is declared here as a protected field with a public getter and
 * an abstract setter. The concrete binding implements the setter. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding, which returns that concrete binding.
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
 * Binding for fragment_journal_calorie_chart.
 */
public abstract class FragmentJournalCalorieChartBinding extends ViewDataBinding {
  /**
   * caloriesChart and gridChart are separate BarChart instances, so each needs its own data and
   * settings from the caller.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart caloriesChart;

  @NonNull
  public final com.github.mikephil.charting.charts.BarChart gridChart;

  @NonNull
  public final android.widget.RelativeLayout xAxisContainer;

  /**
   * A plain LinearLayout. Axis labels placed in it are managed by the caller, not by a chart.
   */
  @NonNull
  public final android.widget.LinearLayout xAxisLabels;

  @NonNull
  public final android.view.View chartAxis;

  /**
   * journalNoWorkoutsText and journalNoCaloriesError are TextViews whose text and visibility are
   * left to the caller.
   */
  @NonNull
  public final android.widget.TextView journalNoWorkoutsText;

  @NonNull
  public final android.widget.TextView journalNoCaloriesError;

  /**
   * Holds the last value passed to the setter. It is null until the setter runs.
   */
  @Nullable
  protected com.quamelia.evritix.viewmodel.CalorieSummaryViewModel mCalorieSummary;

  /**
   * Receives the seven views already located by id. The variable field is not set here.
   */
  protected FragmentJournalCalorieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart caloriesChart,
      com.github.mikephil.charting.charts.BarChart gridChart,
      android.widget.RelativeLayout xAxisContainer,
      android.widget.LinearLayout xAxisLabels,
      android.view.View chartAxis,
      android.widget.TextView journalNoWorkoutsText,
      android.widget.TextView journalNoCaloriesError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesChart = caloriesChart;
    this.gridChart = gridChart;
    this.xAxisContainer = xAxisContainer;
    this.xAxisLabels = xAxisLabels;
    this.chartAxis = chartAxis;
    this.journalNoWorkoutsText = journalNoWorkoutsText;
    this.journalNoCaloriesError = journalNoCaloriesError;
  }

  /**
   * Reached directly, or through setVariable with the calorieSummary id.
   */
  public abstract void setCalorieSummary(@Nullable com.quamelia.evritix.viewmodel.CalorieSummaryViewModel calorieSummary);

  /**
   * Returns the stored reference, or null if none has been set.
   */
  @Nullable
  public com.quamelia.evritix.viewmodel.CalorieSummaryViewModel getCalorieSummary() {
    return mCalorieSummary;
  }

  @NonNull
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only contributes layout parameters.
    return ViewDataBinding.<FragmentJournalCalorieChartBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal_calorie_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalCalorieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalCalorieChartBinding>inflateInternal(inflater, ResourceIds.layout.fragment_journal_calorie_chart, null, false, component);
  }

  public static FragmentJournalCalorieChartBinding bind(@NonNull View view) {
    // Expects the root of an inflated fragment_journal_calorie_chart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalCalorieChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of the base bind to this binding type.
    return (FragmentJournalCalorieChartBinding) bind(component, view, ResourceIds.layout.fragment_journal_calorie_chart);
  }
}
