/*
 * Binds a CalorieSummaryViewModel to a journal overview layout that has an included calorie chart.
 * The constructor uses the two static tables to turn the inflated view tree into a 35-slot array,
 * passes the views to the superclass, clears the bound views' tags and schedules a full rebind.
 * setCalorieSummary stores the model, sets bit 0x2 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, copies three strings from the model into three
 * TextViews, forwards the model to the chart binding and runs the chart's own pass. The chart
 * binding also shares this binding's invalidation, pending-binding check and lifecycle owner.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.R;
import com.quamelia.evritix.viewmodel.CalorieSummaryViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentJournalOverviewDetailsBindingSw600dpImpl extends FragmentJournalOverviewDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 35 here matches the slot count given to mapBindings; setIncludes marks the view in
        // slot 1 (caloriesContainer) as holding the chart layout, whose binding is placed in slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_journal_calorie_chart"},
            new int[] {5},
            new int[] {R.layout.fragment_journal_calorie_chart});
        // Views listed here are found by id only and never receive bound values; they take slots 6
        // to 34, while slots 0 to 4 hold the root and the four tagged views and slot 5 holds the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overview_info_container, 6);
        sViewsWithIds.put(R.id.achievements_container, 7);
        sViewsWithIds.put(R.id.time_goal_outer_container, 8);
        sViewsWithIds.put(R.id.time_goal_value, 9);
        sViewsWithIds.put(R.id.time_goal_progress, 10);
        sViewsWithIds.put(R.id.journal_completed_time_goal_container, 11);
        sViewsWithIds.put(R.id.time_goal_trophy, 12);
        sViewsWithIds.put(R.id.completed_time_goal_time_label, 13);
        sViewsWithIds.put(R.id.time_goal_this_week_label, 14);
        sViewsWithIds.put(R.id.time_goal_time_label, 15);
        sViewsWithIds.put(R.id.journal_time_goal_load_error_layout, 16);
        sViewsWithIds.put(R.id.consistency_goal_outer_container, 17);
        sViewsWithIds.put(R.id.consistency_goal_value, 18);
        sViewsWithIds.put(R.id.consistency_goal_progress, 19);
        sViewsWithIds.put(R.id.journal_completed_consistency_goal_container, 20);
        sViewsWithIds.put(R.id.consistency_goal_trophy, 21);
        sViewsWithIds.put(R.id.completed_consistency_goal_time_label, 22);
        sViewsWithIds.put(R.id.consistency_goal_this_week_label, 23);
        sViewsWithIds.put(R.id.consistency_goal_time_label, 24);
        sViewsWithIds.put(R.id.journal_consistency_goal_load_error_layout, 25);
        sViewsWithIds.put(R.id.distance_goal_outer_container, 26);
        sViewsWithIds.put(R.id.distance_goal_value, 27);
        sViewsWithIds.put(R.id.distance_goal_progress, 28);
        sViewsWithIds.put(R.id.journal_completed_distance_goal_container, 29);
        sViewsWithIds.put(R.id.distance_goal_trophy, 30);
        sViewsWithIds.put(R.id.completed_distance_goal_time_label, 31);
        sViewsWithIds.put(R.id.distance_goal_this_week_label, 32);
        sViewsWithIds.put(R.id.distance_goal_time_label, 33);
        sViewsWithIds.put(R.id.journal_distance_goal_load_error_layout, 34);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree and returns an array of 35 slots, which the private
     * constructor then unpacks.
     */
    public FragmentJournalOverviewDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentJournalOverviewDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the chart binding at local id 0; the casts
        // must follow the superclass parameter order, for example achievementsContainer comes from
        // slot 7 per the id table.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.quamelia.evritix.databinding.FragmentJournalCalorieChartBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views leaves them with no tag
        // value from the layout.
        this.caloriesContainer.setTag(null);
        // Links the included chart binding to this one as its container.
        setContainedBinding(this.fragmentJournalCalorieChart);
        this.lastWeekCalories.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.thisWeekCalories.setTag(null);
        this.yourAverageCalories.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes every value even while no model has been set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4, which falls inside the 0x6 mask in
     * executeBindings; the chart binding is invalidated too, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fragmentJournalCalorieChart.invalidateAll();
        requestRebind();
    }

    /**
     * The check stops at the first pending source: this binding's own flags under the lock, and
     * then the chart binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentJournalCalorieChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted; any other id returns false and leaves state unchanged, and a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCalorieSummary((CalorieSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the next pass then writes null to the three texts and hands null to
     * the chart.
     */
    @Override
    public void setCalorieSummary(CalorieSummaryViewModel CalorieSummary) {
        this.mCalorieSummary = CalorieSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 3 is the same id that setVariable maps to this property.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarding keeps the included chart on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentJournalCalorieChart.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentJournalCalorieChart((com.quamelia.evritix.databinding.FragmentJournalCalorieChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true. That bit is outside the 0x6 mask, so the
     * resulting pass only reaches executeBindingsOn for the chart and does not rewrite the three
     * texts.
     */
    private boolean onChangeFragmentJournalCalorieChart(FragmentJournalCalorieChartBinding FragmentJournalCalorieChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter running during the pass sets
     * fresh bits that the next pass picks up.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobjectLastWeekCalories = null;
        java.lang.String yourAverageCaloriesCompatJavaLangStringAvgCalories = null;
        java.lang.String thisWeekCaloriesCompatJavaLangStringThisWeekCalories = null;
        com.quamelia.evritix.viewmodel.CalorieSummaryViewModel calorieSummary = mCalorieSummary;

        // Mask 0x6 combines the model bit 0x2 and the invalidate-all bit 0x4; after
        // setCalorieSummary alone, dirty is 0x2, 0x2 & 0x6 = 0x2, so the strings are read.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no model the three strings stay null and are written as null.
            if (calorieSummary != null) {
                // read calorieSummary.lastWeekCalories
                mobjectLastWeekCalories = calorieSummary.getLastWeekCalories();
                // read calorieSummary.avgCalories
                yourAverageCaloriesCompatJavaLangStringAvgCalories = calorieSummary.getAvgCalories();
                // read calorieSummary.thisWeekCalories
                thisWeekCaloriesCompatJavaLangStringThisWeekCalories = calorieSummary.getThisWeekCalories();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chart receives the same model reference, null included.
            this.fragmentJournalCalorieChart.setCalorieSummary(calorieSummary);
            // sets the text of a TextView
            TextViewBindingAdapter.setText(this.lastWeekCalories, mobjectLastWeekCalories);
            TextViewBindingAdapter.setText(this.thisWeekCalories, thisWeekCaloriesCompatJavaLangStringThisWeekCalories);
            TextViewBindingAdapter.setText(this.yourAverageCalories, yourAverageCaloriesCompatJavaLangStringAvgCalories);
        }
        // The chart's pass runs every time, so a change flagged only by bit 0x1 still reaches it.
        executeBindingsOn(fragmentJournalCalorieChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): fragmentJournalCalorieChart
            flag 1 (0x2L): calorieSummary
        flag mapping end*/
}
