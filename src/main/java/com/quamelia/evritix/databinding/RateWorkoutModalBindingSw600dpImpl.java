/*
 * Concrete rating-modal binding for the layout whose root is a FrameLayout with a content_panel
 * ConstraintLayout inside it. It finds nine views by id and hands them to the base fields with
 * closeButton set to null. It then marks itself dirty once. With no variables or observable
 * fields, the binding pass only clears the single flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class RateWorkoutModalBindingSw600dpImpl extends RateWorkoutModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is content_panel instead of a close button; the other ids take the same slots 2
        // to 9 as in RateWorkoutModalBindingImpl.
        sViewsWithIds.put(ResourceIds.id.content_panel, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.description, 3);
        sViewsWithIds.put(ResourceIds.id.workout_section_title, 4);
        sViewsWithIds.put(ResourceIds.id.rating, 5);
        sViewsWithIds.put(ResourceIds.id.intensity_section_title, 6);
        sViewsWithIds.put(ResourceIds.id.intensity_rating, 7);
        sViewsWithIds.put(ResourceIds.id.modal_secondary, 8);
        sViewsWithIds.put(ResourceIds.id.modal_primary, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RateWorkoutModalBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the FrameLayout root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RateWorkoutModalBindingSw600dpImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // closeButton is passed as null because no id maps to it here. Shared code that handles
        // both layouts must null-check closeButton as well as contentPanel.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.quamelia.evritix.ui.view.components.IntensityRatingView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.quamelia.evritix.ui.view.components.WorkoutRatingView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root here is a FrameLayout, unlike the ConstraintLayout root of the other layout,
        // and it is kept only privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the single flag is the whole pass. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
