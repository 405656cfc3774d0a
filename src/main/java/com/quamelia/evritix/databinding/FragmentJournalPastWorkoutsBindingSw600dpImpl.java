/*
 * Concrete binding for the past-workouts layout whose root is a FrameLayout containing a
 * LinearLayout, the workout list, a second fragment container and the no-workouts text. All four
 * public fields are real views here, so code using this variant can reach the history container
 * and layout that are null in the other one. No variables or observed fields are bound, and a
 * single dirty bit exists only so the base class can track a pending pass.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentJournalPastWorkoutsBindingSw600dpImpl extends FragmentJournalPastWorkoutsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout; ids fill slots 1 to 4, five slots in all, which is why
        // mapBindings is told 5.
        sViewsWithIds.put(ResourceIds.id.workout_history_layout, 1);
        sViewsWithIds.put(ResourceIds.id.workout_history_list, 2);
        sViewsWithIds.put(ResourceIds.id.workout_history_container, 3);
        sViewsWithIds.put(ResourceIds.id.past_workout_no_workouts_text, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentJournalPastWorkoutsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentJournalPastWorkoutsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: text is slot 4, container
        // slot 3, layout slot 1, list slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view after mapping, then setRootTag attaches this binding to
        // it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit from the initial all-ones value keeps hasPendingBindings true
                // until the next executeBindings.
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
        // Any variable id is reported as set and nothing is stored.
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
            // With nothing to bind, a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
