/*
 * Binds the exercises summary layout that wraps the shared buttons include. The layout has no
 * variables or expressions of its own, so its work is resolving four view slots, tying the
 * included buttons binding to itself, and passing invalidation, lifecycle and binding passes down
 * to that child. Dirty flags only record that a pass is due; executeBindings clears them and then
 * runs the child's pending bindings.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.R;

public class FragmentWeightsWorkoutSummaryExercisesBindingImpl extends FragmentWeightsWorkoutSummaryExercisesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the NestedScrollView root, 1 the LinearLayoutCompat that holds the
        // include, 2 the included buttons binding, and 3 the exercise RecyclerView mapped by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"weights_overview_exercise_buttons_layout"},
            new int[] {2},
            new int[] {R.layout.weights_overview_exercise_buttons_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exercise_tab_weights_list, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * mapBindings fills the four slots from the root's view tree; the private constructor casts
     * them into fields.
     */
    public FragmentWeightsWorkoutSummaryExercisesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutSummaryExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the buttons binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.quamelia.evritix.databinding.WeightsOverviewExerciseButtonsLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes the buttons binding route its rebind requests through this binding.
        setContainedBinding(this.buttonLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. Invalidating the child as well makes its next pass
                // rebind everything.
                mDirtyFlags = 0x2L;
        }
        buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner so the include uses the same one.
        super.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (field id 0) sets bit 0x1 and asks for a rebind.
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
        // There are no expressions to evaluate, so the flags are simply cleared; the child's
        // pending bindings then run in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
