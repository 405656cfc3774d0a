/*
 * Binds the weights-workout reminder layout, which has no variables and no observed fields. The
 * constructor maps nine views into slots 0 to 8 and hands eight of them to the base class, keeping
 * the root ConstraintLayout itself. Because there is nothing to bind, each rebind only clears the
 * dirty flags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.TopNavBarView;

public class FragmentWeightsWorkoutReminderBindingImpl extends FragmentWeightsWorkoutReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Slots 1 to 8 are filled by view id. Slot 0 is the root ConstraintLayout, whose tag the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.top_nav_bar, 1);
        sViewsWithIds.put(ResourceIds.id.weights_workout_selection_text, 2);
        sViewsWithIds.put(ResourceIds.id.dumbbells_selection_radio_input, 3);
        sViewsWithIds.put(ResourceIds.id.radio_552_selection, 4);
        sViewsWithIds.put(ResourceIds.id.radio_1090_selection, 5);
        sViewsWithIds.put(ResourceIds.id.radio_other_selection, 6);
        sViewsWithIds.put(ResourceIds.id.weights_workout_reminder_start_button, 7);
        sViewsWithIds.put(ResourceIds.id.weights_workout_reminder_text, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentWeightsWorkoutReminderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[3]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[6]
            , (TopNavBarView) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1, leaving a pending bind until executeBindings clears it.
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
        // Stores nothing and reports success for any id and any value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind: no view is changed, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
