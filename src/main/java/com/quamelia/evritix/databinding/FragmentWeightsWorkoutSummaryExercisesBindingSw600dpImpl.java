/*
 * Binds a second variant of the exercises summary layout that has only a ConstraintLayout root and
 * the exercise RecyclerView, with no buttons include. It fills the base class's buttonLayout field
 * with null, and its invalidation, pending check and binding pass touch only its own dirty flags.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.R;

public class FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl extends FragmentWeightsWorkoutSummaryExercisesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes here: slot 0 is the root and the RecyclerView is found by id into slot 1,
        // giving the two slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exercise_tab_weights_list, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonLayout is set to null in this variant, so code reaching it through the base type
        // gets null here.
        super(bindingComponent, root, 1
            , (com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBinding) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's all-dirty bit 0x2 is set; with no child binding there is
                // nothing else to invalidate.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonLayout((com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonLayout(com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBinding ButtonLayout, int fieldId) {
        // A whole-object change (field id 0) sets bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, letting hasPendingBindings
        // report false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
