/*
 * Implements the latest-workout binding for the sw600dp layout with the same slot layout and
 * binding steps as FragmentJournalOverviewLatestWorkoutBindingImpl. The constructor maps 11 slots
 * and calls invalidateAll. setWorkoutHistoryDetail marks bit 0x1 and requests a rebind, and
 * executeBindings takes and clears the flags and copies three strings from the model into the
 * title, secondary title and start-time views. No fields are observed, so only setting the model
 * or invalidating refreshes the views.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import com.quamelia.evritix.R;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentJournalOverviewLatestWorkoutBindingSw600dpImpl extends FragmentJournalOverviewLatestWorkoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here.
        sIncludes = null;
        // Id-only views take slots 4 to 10; the root and the three text views take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.journal_overview_latest_info_layout, 4);
        sViewsWithIds.put(R.id.latest_workout_details_container, 5);
        sViewsWithIds.put(R.id.journal_overview_latest_info_list, 6);
        sViewsWithIds.put(R.id.recycler_view_latest_workout_details, 7);
        sViewsWithIds.put(R.id.latest_workout_chart, 8);
        sViewsWithIds.put(R.id.journal_overview_latest_info_no_data_layout, 9);
        sViewsWithIds.put(R.id.journal_overview_latest_load_error_layout, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentJournalOverviewLatestWorkoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 11 must exceed the largest slot index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentJournalOverviewLatestWorkoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the cast order must match the superclass parameters, and
        // pastWorkoutTitle comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root in slot 0 has its tag cleared but receives no values.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pastWorkoutSecondaryTitle.setTag(null);
        this.pastWorkoutStartTime.setTag(null);
        this.pastWorkoutTitle.setTag(null);
        setRootTag(root);
        // This gives the first pass bit 0x2 so the views are written even without a model.
        invalidateAll();
    }

    /**
     * Replaces all flags with the invalidate-all bit 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending means any flag bit is still set; this binding has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 20; other ids return false, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setWorkoutHistoryDetail((WorkoutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted and leads to null texts on the next pass.
     */
    @Override
    public void setWorkoutHistoryDetail(WorkoutDetailViewModel WorkoutHistoryDetail) {
        this.mWorkoutHistoryDetail = WorkoutHistoryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags inside the lock keeps bits set during the pass for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutHistoryDetailWorkoutTitle = null;
        java.lang.String workoutHistoryDetailSecondaryName = null;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel workoutHistoryDetail = mWorkoutHistoryDetail;
        java.lang.String workoutHistoryDetailFormattedStartDateTime = null;

        // After a set call alone, dirty is 0x1, and 0x1 & 0x3 = 0x1, so the model is read; the
        // invalidate-all bit 0x2 passes this mask too.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all three strings null.
            if (workoutHistoryDetail != null) {
                // read workoutHistoryDetail.workoutTitle
                workoutHistoryDetailWorkoutTitle = workoutHistoryDetail.getWorkoutTitle();
                // read workoutHistoryDetail.workoutSecondaryContentName
                workoutHistoryDetailSecondaryName = workoutHistoryDetail.getWorkoutSecondaryContentName();
                // read workoutHistoryDetail.formattedStartDateTime
                workoutHistoryDetailFormattedStartDateTime = workoutHistoryDetail.getFormattedStartDateTime();
            }
        }
        // Each value goes to its own view: the secondary name to the secondary title, the
        // formatted time to the start time and the title to pastWorkoutTitle.
        if ((dirtyFlags & 0x3L) != 0) {

            // sets the text of a TextView
            TextViewBindingAdapter.setText(this.pastWorkoutSecondaryTitle, workoutHistoryDetailSecondaryName);
            TextViewBindingAdapter.setText(this.pastWorkoutStartTime, workoutHistoryDetailFormattedStartDateTime);
            TextViewBindingAdapter.setText(this.pastWorkoutTitle, workoutHistoryDetailWorkoutTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): workoutHistoryDetail
            flag 1 (0x2L): set by invalidateAll
        flag mapping end*/
}
