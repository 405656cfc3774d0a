/*
 * Binds a WorkoutDetailViewModel to the latest-workout layout by writing its title, secondary name
 * and formatted start time into three TextViews. The constructor maps the view tree into 11 slots,
 * hands them to the superclass, clears the bound views' tags and calls invalidateAll.
 * setWorkoutHistoryDetail sets bit 0x1 and requests a rebind, and executeBindings then takes and
 * clears the flags and writes the texts. The local field count is 0 and onFieldChange always
 * returns false, so changes inside the model are not observed. Only a new set call or
 * invalidateAll refreshes the texts.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.quamelia.evritix.R;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentJournalOverviewLatestWorkoutBindingImpl extends FragmentJournalOverviewLatestWorkoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 4 to 10 are views found by id only; slots 0 to 3 are the root and the three bound
        // TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journal_overview_latest_info_layout, 4);
        sViewsWithIds.put(R.id.latest_workout_details_container, 5);
        sViewsWithIds.put(R.id.journal_overview_latest_info_list, 6);
        sViewsWithIds.put(R.id.recycler_view_latest_workout_details, 7);
        sViewsWithIds.put(R.id.latest_workout_chart, 8);
        sViewsWithIds.put(R.id.journal_overview_latest_info_no_data_layout, 9);
        sViewsWithIds.put(R.id.journal_overview_latest_load_error_layout, 10);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentJournalOverviewLatestWorkoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 passed here must cover the highest slot index, 10, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentJournalOverviewLatestWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the title, secondary title and start time views come from slots 1,
        // 2 and 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LineChart) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[7]
            );
        // Slot 0 is the root LinearLayout; it gets no values and only has its tag cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pastWorkoutSecondaryTitle.setTag(null);
        this.pastWorkoutStartTime.setTag(null);
        this.pastWorkoutTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even while the model is null.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x2, the invalidate-all bit, rather than ORed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only variable id 20 sets the model; other ids return false, and a value of the wrong type
     * fails the cast.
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
     * The field is assigned before the bit is set, so the pass requested here reads the new model.
     */
    @Override
    public void setWorkoutHistoryDetail(WorkoutDetailViewModel WorkoutHistoryDetail) {
        this.mWorkoutHistoryDetail = WorkoutHistoryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 20 matches the id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * With no observed fields, no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so bits set during the pass are kept for the
     * next one.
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

        // Mask 0x3 covers the model bit 0x1 and the invalidate-all bit 0x2; for example, a pass
        // after the constructor sees 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the model is null, all three strings stay null and are written to the views as
            // null.
            if (workoutHistoryDetail != null) {
                // read workoutHistoryDetail.workoutTitle
                workoutHistoryDetailWorkoutTitle = workoutHistoryDetail.getWorkoutTitle();
                // read workoutHistoryDetail.workoutSecondaryContentName
                workoutHistoryDetailSecondaryName = workoutHistoryDetail.getWorkoutSecondaryContentName();
                // read workoutHistoryDetail.formattedStartDateTime
                workoutHistoryDetailFormattedStartDateTime = workoutHistoryDetail.getFormattedStartDateTime();
            }
        }
        // The texts are written only when the strings were read; a pass with neither bit set
        // leaves the views unchanged.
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
