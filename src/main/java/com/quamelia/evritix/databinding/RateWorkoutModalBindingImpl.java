/*
 * Concrete rating-modal binding for the layout whose root is a ConstraintLayout. It finds nine
 * views by id, a close button among them, and hands them to the base fields with contentPanel set
 * to null. It then marks itself dirty once. The layout has no variables or observable fields, so a
 * binding pass only clears the single flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class RateWorkoutModalBindingImpl extends RateWorkoutModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids map to slots 1 to 9, with the root taking slot 0, so mapBindings is asked for
        // 10 entries. This table has no content_panel entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.close_button, 1);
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RateWorkoutModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RateWorkoutModalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // contentPanel is passed as null because no id maps to it here, so callers must null-check
        // it. Note the slot order: modalPrimary comes from slot 9 and modalSecondary from slot 8,
        // reversed from the base parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.quamelia.evritix.ui.view.components.IntensityRatingView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.quamelia.evritix.ui.view.components.WorkoutRatingView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root ConstraintLayout is held privately and is not one of the public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Clearing the flag is all the pass does; the views keep whatever the layout set.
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
