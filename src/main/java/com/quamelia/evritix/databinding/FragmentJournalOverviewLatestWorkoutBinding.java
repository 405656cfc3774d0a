/*
 * Declares the binding type for the latest-workout layout: the views become public final fields
 * and a WorkoutDetailViewModel is held for subclasses to display. The static factories either bind
 * an inflated view or inflate the layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal and cast the result. Subclasses implement
 * setWorkoutHistoryDetail to store the model and schedule a rebind, and the getter returns
 * whatever was stored.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.quamelia.evritix.R;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

public abstract class FragmentJournalOverviewLatestWorkoutBinding extends ViewDataBinding {
  public final LinearLayout journalOverviewLatestInfoLayout;

  public final LinearLayout journalOverviewLatestInfoList;

  public final RelativeLayout journalOverviewLatestInfoNoDataLayout;

  public final LinearLayout journalOverviewLatestLoadErrorLayout;

  public final LineChart latestWorkoutChart;

  public final LinearLayout latestWorkoutDetailsContainer;

  public final TextView pastWorkoutSecondaryTitle;

  public final TextView pastWorkoutStartTime;

  public final TextView pastWorkoutTitle;

  public final RecyclerView recyclerViewLatestWorkoutDetails;

  /**
   * Written only by subclass setters; it stays null until a model is set.
   */
  protected WorkoutDetailViewModel mWorkoutHistoryDetail;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks; the views come from the
   * subclass's mapped slot array.
   */
  protected FragmentJournalOverviewLatestWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout journalOverviewLatestInfoLayout,
      LinearLayout journalOverviewLatestInfoList,
      RelativeLayout journalOverviewLatestInfoNoDataLayout,
      LinearLayout journalOverviewLatestLoadErrorLayout, LineChart latestWorkoutChart,
      LinearLayout latestWorkoutDetailsContainer, TextView pastWorkoutSecondaryTitle,
      TextView pastWorkoutStartTime, TextView pastWorkoutTitle,
      RecyclerView recyclerViewLatestWorkoutDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalOverviewLatestInfoLayout = journalOverviewLatestInfoLayout;
    this.journalOverviewLatestInfoList = journalOverviewLatestInfoList;
    this.journalOverviewLatestInfoNoDataLayout = journalOverviewLatestInfoNoDataLayout;
    this.journalOverviewLatestLoadErrorLayout = journalOverviewLatestLoadErrorLayout;
    this.latestWorkoutChart = latestWorkoutChart;
    this.latestWorkoutDetailsContainer = latestWorkoutDetailsContainer;
    this.pastWorkoutSecondaryTitle = pastWorkoutSecondaryTitle;
    this.pastWorkoutStartTime = pastWorkoutStartTime;
    this.pastWorkoutTitle = pastWorkoutTitle;
    this.recyclerViewLatestWorkoutDetails = recyclerViewLatestWorkoutDetails;
  }

  /**
   * Binds a view that is already inflated from this layout, casting the result to this type.
   */
  @Deprecated
  public static FragmentJournalOverviewLatestWorkoutBinding bind(View view,
      Object component) {
    return (FragmentJournalOverviewLatestWorkoutBinding)bind(component, view, R.layout.fragment_journal_overview_latest_workout);
  }

  /**
   * root and attachToRoot are passed through unchanged to the inflation call.
   */
  @Deprecated
  public static FragmentJournalOverviewLatestWorkoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FragmentJournalOverviewLatestWorkoutBinding)inflateInternal(inflater, R.layout.fragment_journal_overview_latest_workout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view is not attached anywhere.
   */
  @Deprecated
  public static FragmentJournalOverviewLatestWorkoutBinding inflate(
      LayoutInflater inflater, Object component) {
    return (FragmentJournalOverviewLatestWorkoutBinding)inflateInternal(inflater, R.layout.fragment_journal_overview_latest_workout, null, false, component);
  }

  /**
   * Fills in the default component and delegates to the deprecated overload.
   */
  public static FragmentJournalOverviewLatestWorkoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJournalOverviewLatestWorkoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJournalOverviewLatestWorkoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the view texts change
   * only on the later pass.
   */
  public abstract void setWorkoutHistoryDetail(WorkoutDetailViewModel workoutHistoryDetail);

  /**
   * Returns the stored model, which is null before any set.
   */
  public WorkoutDetailViewModel getWorkoutHistoryDetail() {
    return mWorkoutHistoryDetail;
  }
}
