/*
 * Binds the default fragment_workout_video_tachometer layout, whose root is a RelativeLayout, to
 * the fields of its abstract parent. The static id table assigns slots 1 to 18, mapBindings fills
 * a 19-slot array with the root in slot 0, and the private constructor casts each slot into the
 * parent constructor. There are no variables, includes or observed fields. The dirty flag
 * therefore only tracks whether one empty binding pass is still due: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentWorkoutVideoTachometerBindingImpl extends FragmentWorkoutVideoTachometerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id's slot number is the index the constructor below casts from. An id the inflated
        // tree lacks leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_peak_indicator_container, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_peak_indicator_layout, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_peak_indicator, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.container_burn_rate_line, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate_container, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_needle_layout, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_needle, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.targetContainer, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_min, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_max, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_target, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_numbers, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_burn_rate_cal_min_label_text, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.sprint_timer_container, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.sprint_label, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.elapsed_time_label, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.modular_tach_metric_bar, 18);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWorkoutVideoTachometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root in slot 0 plus the 18 slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutVideoTachometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three parent fields get null because this table has no ids for them: metricContainer,
        // workoutVideoBurnRateCalMinText and workoutVideoBurnRateLayout. containerBurnRateLine
        // comes from slot 4 here, not from the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[17]
            , null
            , (com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.quamelia.evritix.ui.view.components.BurnRateTargetZoneView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , null
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[13]
            );
        // The root needs its own field because no parent field takes slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first pass as due; in this class that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value counts as pending.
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
        // Returns true for every variableId and stores nothing, since no variable is declared.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
