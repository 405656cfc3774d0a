/*
 * Binds the Sw600dp implementation of fragment_workout_video_tachometer to the fields of its
 * abstract parent. The id table sends 18 ids to slots 1 to 18, mapBindings fills a 19-slot array
 * with the root in slot 0, and the private constructor hands those slots to the parent constructor
 * in its parameter order. The root is stored as containerBurnRateLine rather than in a field of
 * its own. Since nothing is bound or observed, the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentWorkoutVideoTachometerBindingSw600dpImpl extends FragmentWorkoutVideoTachometerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout declares no includes.
        sIncludes = null;
        // The constructor casts by these slot numbers, so a slot changed here must change in the
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.sprint_timer_container, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.sprint_label, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.elapsed_time_label, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.metric_container, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_peak_indicator_container, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_peak_indicator_layout, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_peak_indicator, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate_layout, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate_container, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_needle_layout, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_needle, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.targetContainer, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_min, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_max, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_target, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_numbers, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate_cal_min_text, 18);
    }

    public FragmentWorkoutVideoTachometerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 = slot 0 for the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutVideoTachometerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // modularTachMetricBar and workoutVideoBurnRateCalMinLabelText receive null since this
        // table holds no ids for them; slot 0, the root, becomes containerBurnRateLine.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.quamelia.evritix.ui.view.components.BurnRateTargetZoneView) bindings[10]
            , null
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[17]
            );
        // The root's tag is cleared through containerBurnRateLine, the field that holds it.
        this.containerBurnRateLine.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
