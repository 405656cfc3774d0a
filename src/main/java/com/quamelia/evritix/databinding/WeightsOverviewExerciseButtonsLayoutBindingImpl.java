/*
 * Implements the exercise-buttons binding for a layout with no variables and no observed values.
 * The constructor fills an 8-slot bindings array, with the root ConstraintLayout in slot 0 and
 * seven views found by id in slots 1–7, and hands them to the superclass. After that, the binding
 * cycle only toggles a single dirty bit, and no pass changes any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ui.view.components.RateWorkoutButton;

public class WeightsOverviewExerciseButtonsLayoutBindingImpl extends WeightsOverviewExerciseButtonsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means mapBindings sets up no included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the favorite layout goes to slot 1,
        // and the continue button goes to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button_layout, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_animation_view, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favoriteTextView, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rate_workout_button, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.share_button, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.delete_button, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_button, 7);
    }

    public WeightsOverviewExerciseButtonsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeightsOverviewExerciseButtonsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing in this layout observes a value; the casts must match
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (LottieAnimationView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (RateWorkoutButton) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Only the root held a binding tag, so it is the only view whose tag is cleared.
        this.continueConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it just marks that a pass is pending.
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
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, so hasPendingBindings turns false while every view stays
        // as inflated.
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
