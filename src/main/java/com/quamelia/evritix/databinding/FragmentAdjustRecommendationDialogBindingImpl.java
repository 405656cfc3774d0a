/*
 * Ties the views of the adjust-recommendation dialog layout to the fields of the abstract binding.
 * A static table gives seven view ids the slots 1 to 7 of an eight-slot array, and slot 0 holds
 * the root ConstraintLayout. The private constructor casts each slot into the matching superclass
 * field. No variables or observed fields exist, so the only state is a dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package com.quamelia.evritix.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentAdjustRecommendationDialogBindingImpl extends FragmentAdjustRecommendationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L sets every bit, so the binding counts as dirty from construction; invalidateAll later
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        // Each slot number must match the bindings[] index that the private constructor casts. For
        // example, time_picker goes to slot 6, which becomes the CustomPicker argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.left_container, 1);
        sViewsWithIds.put(ResourceIds.id.adjust_workout_container, 2);
        sViewsWithIds.put(ResourceIds.id.adjust_workout_title_tv, 3);
        sViewsWithIds.put(ResourceIds.id.adjust_picker_container, 4);
        sViewsWithIds.put(ResourceIds.id.time_title_tv, 5);
        sViewsWithIds.put(ResourceIds.id.time_picker, 6);
        sViewsWithIds.put(ResourceIds.id.save_btn, 7);
    }

    public FragmentAdjustRecommendationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids above. sIncludes is null because
        // no layout is included here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentAdjustRecommendationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.Button) bindings[7]
                , (com.quamelia.evritix.ui.view.components.CustomPicker) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, which marks the root view as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and only executeBindings resets the flag to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
