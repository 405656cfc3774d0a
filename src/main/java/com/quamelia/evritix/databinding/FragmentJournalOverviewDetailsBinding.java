/*
 * Declares the views of the journal overview details layout as public final fields, plus the
 * calorie summary view model that a subclass stores through the abstract setter. The static
 * inflate overloads create the layout and its binding through ViewDataBinding.inflateInternal. The
 * bind overloads look up the binding for a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which take the component as an Object.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.viewmodel.CalorieSummaryViewModel;

public abstract class FragmentJournalOverviewDetailsBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setCalorieSummary; it is null until then, and the getter
     * returns it as it is, null included.
     */
    protected CalorieSummaryViewModel mCalorieSummary;
    /**
     * Every view field is final and is assigned once in the constructor from whatever the subclass
     * found. A subclass may pass null, as the details implementation does for caloriesContainer,
     * so such a field can be null.
     */
    public final LinearLayout achievementsContainer;
    public final LinearLayout caloriesContainer;
    public final TextView completedConsistencyGoalTimeLabel;
    public final TextView completedDistanceGoalTimeLabel;
    public final TextView completedTimeGoalTimeLabel;
    /**
     * Each of the three goal sections (time, consistency, distance) has a matching set of fields:
     * an outer container, a value text, a progress bar, a completed container with a trophy and a
     * time label, this-week and time labels, and a load-error layout.
     */
    public final LinearLayout consistencyGoalOuterContainer;
    public final ProgressBar consistencyGoalProgress;
    public final TextView consistencyGoalThisWeekLabel;
    public final TextView consistencyGoalTimeLabel;
    public final ImageView consistencyGoalTrophy;
    public final TextView consistencyGoalValue;
    public final LinearLayout distanceGoalOuterContainer;
    public final ProgressBar distanceGoalProgress;
    public final TextView distanceGoalThisWeekLabel;
    public final TextView distanceGoalTimeLabel;
    public final ImageView distanceGoalTrophy;
    public final TextView distanceGoalValue;
    /**
     * This is not a view but the binding of the included calorie chart layout, so callers reach
     * its views and variables through it.
     */
    public final FragmentJournalCalorieChartBinding fragmentJournalCalorieChart;
    public final LinearLayout journalCompletedConsistencyGoalContainer;
    public final LinearLayout journalCompletedDistanceGoalContainer;
    public final LinearLayout journalCompletedTimeGoalContainer;
    public final LinearLayout journalConsistencyGoalLoadErrorLayout;
    public final LinearLayout journalDistanceGoalLoadErrorLayout;
    public final LinearLayout journalTimeGoalLoadErrorLayout;
    public final TextView lastWeekCalories;
    public final LinearLayout overviewInfoContainer;
    public final TextView thisWeekCalories;
    public final LinearLayout timeGoalOuterContainer;
    public final ProgressBar timeGoalProgress;
    public final TextView timeGoalThisWeekLabel;
    public final TextView timeGoalTimeLabel;
    public final ImageView timeGoalTrophy;
    public final TextView timeGoalValue;
    public final TextView yourAverageCalories;
  protected FragmentJournalOverviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout achievementsContainer
      , LinearLayout caloriesContainer
      , TextView completedConsistencyGoalTimeLabel
      , TextView completedDistanceGoalTimeLabel
      , TextView completedTimeGoalTimeLabel
      , LinearLayout consistencyGoalOuterContainer
      , ProgressBar consistencyGoalProgress
      , TextView consistencyGoalThisWeekLabel
      , TextView consistencyGoalTimeLabel
      , ImageView consistencyGoalTrophy
      , TextView consistencyGoalValue
      , LinearLayout distanceGoalOuterContainer
      , ProgressBar distanceGoalProgress
      , TextView distanceGoalThisWeekLabel
      , TextView distanceGoalTimeLabel
      , ImageView distanceGoalTrophy
      , TextView distanceGoalValue
      , FragmentJournalCalorieChartBinding fragmentJournalCalorieChart
      , LinearLayout journalCompletedConsistencyGoalContainer
      , LinearLayout journalCompletedDistanceGoalContainer
      , LinearLayout journalCompletedTimeGoalContainer
      , LinearLayout journalConsistencyGoalLoadErrorLayout
      , LinearLayout journalDistanceGoalLoadErrorLayout
      , LinearLayout journalTimeGoalLoadErrorLayout
      , TextView lastWeekCalories
      , LinearLayout overviewInfoContainer
      , TextView thisWeekCalories
      , LinearLayout timeGoalOuterContainer
      , ProgressBar timeGoalProgress
      , TextView timeGoalThisWeekLabel
      , TextView timeGoalTimeLabel
      , ImageView timeGoalTrophy
      , TextView timeGoalValue
      , TextView yourAverageCalories
      ) {
        // _localFieldCount tells ViewDataBinding how many observed slots to track. The remaining
        // arguments are stored unchanged, in parameter order, into the fields of the same name.
        super(_bindingComponent, _root, _localFieldCount);
          this.achievementsContainer = achievementsContainer;
          this.caloriesContainer = caloriesContainer;
          this.completedConsistencyGoalTimeLabel = completedConsistencyGoalTimeLabel;
          this.completedDistanceGoalTimeLabel = completedDistanceGoalTimeLabel;
          this.completedTimeGoalTimeLabel = completedTimeGoalTimeLabel;
          this.consistencyGoalOuterContainer = consistencyGoalOuterContainer;
          this.consistencyGoalProgress = consistencyGoalProgress;
          this.consistencyGoalThisWeekLabel = consistencyGoalThisWeekLabel;
          this.consistencyGoalTimeLabel = consistencyGoalTimeLabel;
          this.consistencyGoalTrophy = consistencyGoalTrophy;
          this.consistencyGoalValue = consistencyGoalValue;
          this.distanceGoalOuterContainer = distanceGoalOuterContainer;
          this.distanceGoalProgress = distanceGoalProgress;
          this.distanceGoalThisWeekLabel = distanceGoalThisWeekLabel;
          this.distanceGoalTimeLabel = distanceGoalTimeLabel;
          this.distanceGoalTrophy = distanceGoalTrophy;
          this.distanceGoalValue = distanceGoalValue;
          this.fragmentJournalCalorieChart = fragmentJournalCalorieChart;
          this.journalCompletedConsistencyGoalContainer = journalCompletedConsistencyGoalContainer;
          this.journalCompletedDistanceGoalContainer = journalCompletedDistanceGoalContainer;
          this.journalCompletedTimeGoalContainer = journalCompletedTimeGoalContainer;
          this.journalConsistencyGoalLoadErrorLayout = journalConsistencyGoalLoadErrorLayout;
          this.journalDistanceGoalLoadErrorLayout = journalDistanceGoalLoadErrorLayout;
          this.journalTimeGoalLoadErrorLayout = journalTimeGoalLoadErrorLayout;
          this.lastWeekCalories = lastWeekCalories;
          this.overviewInfoContainer = overviewInfoContainer;
          this.thisWeekCalories = thisWeekCalories;
          this.timeGoalOuterContainer = timeGoalOuterContainer;
          this.timeGoalProgress = timeGoalProgress;
          this.timeGoalThisWeekLabel = timeGoalThisWeekLabel;
          this.timeGoalTimeLabel = timeGoalTimeLabel;
          this.timeGoalTrophy = timeGoalTrophy;
          this.timeGoalValue = timeGoalValue;
          this.yourAverageCalories = yourAverageCalories;
  }
  /**
   * Implementations store the model in mCalorieSummary and schedule a rebind; the views change
   * only when the binding pass runs.
   */
  public abstract void setCalorieSummary(CalorieSummaryViewModel calorieSummary);
    /**
     * Reading the model has no side effects; unlike the setter, it never schedules a rebind.
     */
    public CalorieSummaryViewModel getCalorieSummary() {
        return mCalorieSummary;
    }
    /**
     * Inflates fragment_journal_overview_details into root; when attachToRoot is false, root only
     * supplies layout parameters, following LayoutInflater rules. dataBinding is the binding
     * component, passed as an Object.
     */
    @Deprecated
    public static FragmentJournalOverviewDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBinding) {
        return ViewDataBinding.<FragmentJournalOverviewDetailsBinding>inflateInternal(
            inflater,
            com.quamelia.evritix.ResourceIds.layout.fragment_journal_overview_details, root, attachToRoot, dataBinding);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    public static FragmentJournalOverviewDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form of the parentless inflate: root is null and attachToRoot is false, so the
     * returned root view is detached.
     */
    @Deprecated
    public static FragmentJournalOverviewDetailsBinding inflate(LayoutInflater inflater, Object dataBinding) {
        return ViewDataBinding.<FragmentJournalOverviewDetailsBinding>inflateInternal(
            inflater,
            com.quamelia.evritix.ResourceIds.layout.fragment_journal_overview_details, null, false, dataBinding);
    }

    /**
     * Same as the four-argument inflate, with the default component filled in.
     */
    public static FragmentJournalOverviewDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout, cast to this type.
     */
    @Deprecated
    public static FragmentJournalOverviewDetailsBinding bind(android.view.View view, Object dataBinding) {
        return (FragmentJournalOverviewDetailsBinding)ViewDataBinding.bind(dataBinding, view, com.quamelia.evritix.ResourceIds.layout.fragment_journal_overview_details);
    }
    /**
     * Uses the default component.
     */
    public static FragmentJournalOverviewDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


}
