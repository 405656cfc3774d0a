/*
 * Concrete binding for the past-workouts layout whose root is a RelativeLayout holding only the
 * list container and the no-workouts text. It maps the view tree once in the constructor and
 * passes null for the container and layout fields. It tracks a single dirty bit because it binds
 * no variables or observed fields, so executeBindings only clears that bit.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentJournalPastWorkoutsBindingImpl extends FragmentJournalPastWorkoutsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root; these ids put the list in slot 1 and the text in
        // slot 2, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.workout_history_list, 1);
        sViewsWithIds.put(ResourceIds.id.past_workout_no_workouts_text, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentJournalPastWorkoutsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJournalPastWorkoutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; workoutHistoryContainer and workoutHistoryLayout stay null
        // in this variant.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) null
            , (android.widget.LinearLayout) null
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit, so hasPendingBindings stays
                // true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
