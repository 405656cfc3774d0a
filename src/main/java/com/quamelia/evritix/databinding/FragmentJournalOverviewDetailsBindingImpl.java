/*
 * Copies three strings from a CalorieSummaryViewModel into TextViews and passes the model on to
 * the included calorie chart binding. mapBindings fills a 34-slot array: the root at 0, the three
 * calorie TextViews at 1 to 3, the chart binding at 4 and the id-mapped views at 5 to 33. Dirty
 * bits record what changed: 0x1 for the chart binding, 0x2 for the model and 0x4 for a full
 * invalidate. setCalorieSummary and invalidateAll set bits and request a rebind. executeBindings
 * reads and clears the bits under the lock, then writes the views and runs the chart's own
 * bindings.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.viewmodel.CalorieSummaryViewModel;

public class FragmentJournalOverviewDetailsBindingImpl extends FragmentJournalOverviewDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 34 slots; slot 0, the root, contains the include of
        // fragment_journal_calorie_chart, whose binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_journal_calorie_chart"},
            new int[] {4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.fragment_journal_calorie_chart});
        // Slots 1 to 3 are absent here; they hold the three calorie TextViews, the ones whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.overview_info_container, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.achievements_container, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.time_goal_outer_container, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.time_goal_value, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.time_goal_progress, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_completed_time_goal_container, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.time_goal_trophy, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.completed_time_goal_time_label, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.time_goal_this_week_label, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.time_goal_time_label, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_time_goal_load_error_layout, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.consistency_goal_outer_container, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.consistency_goal_value, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.consistency_goal_progress, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_completed_consistency_goal_container, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.consistency_goal_trophy, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.completed_consistency_goal_time_label, 21);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.consistency_goal_this_week_label, 22);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.consistency_goal_time_label, 23);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_consistency_goal_load_error_layout, 24);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.distance_goal_outer_container, 25);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.distance_goal_value, 26);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.distance_goal_progress, 27);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_completed_distance_goal_container, 28);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.distance_goal_trophy, 29);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.completed_distance_goal_time_label, 30);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.distance_goal_this_week_label, 31);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.distance_goal_time_label, 32);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_distance_goal_load_error_layout, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so a binding pass is pending before any call.
     */
    private long mDirtyFlags = -1L;
    public FragmentJournalOverviewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentJournalOverviewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the contained chart binding, observed at localFieldId 0.
        // caloriesContainer receives null because no slot holds a view for it here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (com.quamelia.evritix.databinding.FragmentJournalCalorieChartBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the chart binding as local field 0, so its changes arrive at onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.fragmentJournalCalorieChart);
        this.lastWeekCalories.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thisWeekCalories.setTag(null);
        this.yourAverageCalories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which the 0x6 mask in executeBindings catches, so
                // the next pass rewrites every text and the chart's model.
                mDirtyFlags = 0x4L;
        }
        // The chart binding is invalidated too, since its views belong to this screen but it keeps
        // its own dirty bits.
        fragmentJournalCalorieChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still due when only the chart binding has changes queued.
        if (fragmentJournalCalorieChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id for calorieSummary: setVariable(3, model) sets it and returns true, while
        // any other id changes nothing and returns false. A value of another type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setCalorieSummary((CalorieSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalorieSummary(CalorieSummaryViewModel CalorieSummary) {
        this.mCalorieSummary = CalorieSummary;
        synchronized(this) {
            // Bit 0x2 is OR-ed in, so pending bits from other changes are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding of id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The chart binding gets the same lifecycle owner, so both observe under one owner.
        fragmentJournalCalorieChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentJournalCalorieChart((com.quamelia.evritix.databinding.FragmentJournalCalorieChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentJournalCalorieChart(com.quamelia.evritix.databinding.FragmentJournalCalorieChartBinding FragmentJournalCalorieChart, int fieldId) {
        // fieldId 0 stands for the chart binding as a whole. Only that case sets bit 0x1 and
        // returns true so a rebind follows; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calorieSummaryThisWeekCalories = null;
        java.lang.String calorieSummaryLastWeekCalories = null;
        java.lang.String calorieSummaryAvgCalories = null;

        CalorieSummaryViewModel calorieSummary = mCalorieSummary;

        // 0x6 is 0x2 | 0x4: flags of 0x1 alone give 0x1 & 0x6 = 0 and skip this block, while 0x2
        // or 0x4 run it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three strings stay null, and those nulls, along with the
                // null model, are still written below.
                if (calorieSummary != null) {
                    // read calorieSummary.getLastWeekCalories()
                    calorieSummaryLastWeekCalories = calorieSummary.getLastWeekCalories();
                    // read calorieSummary.getAvgCalories()
                    calorieSummaryAvgCalories = calorieSummary.getAvgCalories();
                    // read calorieSummary.getThisWeekCalories()
                    calorieSummaryThisWeekCalories = calorieSummary.getThisWeekCalories();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chart is given the model here, so it follows every model change without being
            // set separately.
            this.fragmentJournalCalorieChart.setCalorieSummary(calorieSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastWeekCalories, calorieSummaryLastWeekCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisWeekCalories, calorieSummaryThisWeekCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourAverageCalories, calorieSummaryAvgCalories);
        }
        // Runs outside the mask check, so the chart's pending bindings run in every pass,
        // including passes triggered only by bit 0x1.
        executeBindingsOn(fragmentJournalCalorieChart);
    }
}
