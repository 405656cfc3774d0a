/*
 * Concrete binding for the paused overlay, whose root ConstraintLayout holds an included
 * instructions layout that has its own binding. The static tables tell mapBindings where each
 * tagged view and the include go in a 12-slot array, and the private constructor casts those slots
 * into the parent's fields. Pending work, invalidation, lifecycle owner and execution are all
 * passed on to the included binding, so the two rebind together. Bit 0x1 of the dirty flags
 * records a change reported by the include and bit 0x2 a full invalidation; execution clears both
 * and then runs the include.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class TreadmillPassiveWorkoutPausedOverlayBindingImpl extends TreadmillPassiveWorkoutPausedOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 places the include inside the root view, and its binding goes to slot 2, which
        // the constructor casts to ByodTreadInstructionsLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"byod_tread_instructions_layout"},
            new int[] {2},
            new int[] {ResourceIds.layout.byod_tread_instructions_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.passive_workout_instructions_layout_btx, 1);
        sViewsWithIds.put(ResourceIds.id.cancel, 3);
        sViewsWithIds.put(ResourceIds.id.passive_workout_paused_linear_layout, 4);
        sViewsWithIds.put(ResourceIds.id.passive_workout_paused_view_title, 5);
        sViewsWithIds.put(ResourceIds.id.passive_workout_start_title, 6);
        sViewsWithIds.put(ResourceIds.id.passive_workout_paused_view_subtitle, 7);
        sViewsWithIds.put(ResourceIds.id.passive_workout_paused_linear_layout_btx, 8);
        sViewsWithIds.put(ResourceIds.id.passive_workout_paused_view_btx_title, 9);
        sViewsWithIds.put(ResourceIds.id.passive_workout_paused_view_btx_subtitle, 10);
        sViewsWithIds.put(ResourceIds.id.passive_workout_instructions_guide, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TreadmillPassiveWorkoutPausedOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, the include at 2, and the ten mapped ids at 1 and 3 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TreadmillPassiveWorkoutPausedOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.quamelia.evritix.databinding.ByodTreadInstructionsLayoutBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding, so a rebind that the include requests is routed
        // through this root binding.
        setContainedBinding(this.passiveWorkoutInstructionsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the include still waits to rebind, so both
        // are checked.
        if (passiveWorkoutInstructionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the include is invalidated too, so its views are
                // rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        passiveWorkoutInstructionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.passiveWorkoutInstructionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and marks nothing dirty.
                return onChangePassiveWorkoutInstructionsLayout((com.quamelia.evritix.databinding.ByodTreadInstructionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassiveWorkoutInstructionsLayout(ByodTreadInstructionsLayoutBinding PassiveWorkoutInstructionsLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1 and returns true so that a rebind is scheduled;
                        // every other field id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, because a contained binding
        // forwards its rebind requests to this one.
        executeBindingsOn(passiveWorkoutInstructionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
