/*
 * Concrete binding for the paused overlay with the same slot tables, casts and wiring as
 * TreadmillPassiveWorkoutPausedOverlayBindingImpl: a root ConstraintLayout, ten id-tagged views
 * and one included instructions binding. The constructor maps a 12-slot array, links the include
 * as a contained binding and invalidates both. Pending checks, invalidation, lifecycle owner and
 * execution are forwarded to the include so the pair stays in step. In the dirty flags, 0x1 means
 * the include reported a change and 0x2 means everything was invalidated; executeBindings resets
 * them to zero before running the include.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

public class TreadmillPassiveWorkoutPausedOverlayBindingLandImpl extends TreadmillPassiveWorkoutPausedOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is a child of slot 0, the root, and its binding is stored in slot 2.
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

    public TreadmillPassiveWorkoutPausedOverlayBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The array has room for the root, the include at slot 2, and ids in slots 1 and 3 to 11,
        // twelve in total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TreadmillPassiveWorkoutPausedOverlayBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, with id 0, and onFieldChange maps it to the included
        // binding.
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
        // Makes this binding the container of the include, so rebind requests from the include
        // come through here.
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
        // Pending work in the include counts as pending for this binding even when its own flags
        // are zero.
        if (passiveWorkoutInstructionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, dropping any 0x1 bit, then invalidates the include so that both
                // refresh together.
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
        // Passing the owner down lets the include observe lifecycle-aware data under the same
        // owner as this binding.
        this.passiveWorkoutInstructionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 falls through and returns false.
                return onChangePassiveWorkoutInstructionsLayout((com.quamelia.evritix.databinding.ByodTreadInstructionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassiveWorkoutInstructionsLayout(ByodTreadInstructionsLayoutBinding PassiveWorkoutInstructionsLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the include change in bit 0x1; returning true makes
                        // the caller schedule a rebind.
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
        // Flags are cleared first, and then the include's own bindings run as part of this same
        // pass.
        executeBindingsOn(passiveWorkoutInstructionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
