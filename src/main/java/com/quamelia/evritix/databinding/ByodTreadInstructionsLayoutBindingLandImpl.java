/*
 * Concrete binding for the tread instructions layout variant that has left and right border
 * guidelines and a view with the id view, but no single guideline or treadmill instruction label.
 * It finds seventeen views by id into an eighteen-slot array, passes them to the parent
 * constructor with null for the two it lacks, and keeps a single dirty flag that each rebind
 * clears without touching any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ByodTreadInstructionsLayoutBindingLandImpl extends ByodTreadInstructionsLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // Here the step groups take slots in order, with number before text for each: number_1 is
        // 5 and instructions_1 is 6, on through 11 and 12. The slot of a given id therefore
        // differs from ByodTreadInstructionsLayoutBindingImpl.
        sViewsWithIds.put(ResourceIds.id.view, 1);
        sViewsWithIds.put(ResourceIds.id.byod_instructions_border_guide_left, 2);
        sViewsWithIds.put(ResourceIds.id.byod_instructions_border_guide_right, 3);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_label, 4);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_1, 5);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_1, 6);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_2, 7);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_2, 8);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_3, 9);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_3, 10);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_4, 11);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_4, 12);
        sViewsWithIds.put(ResourceIds.id.console_icon, 13);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_1, 14);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_2, 15);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_3, 16);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_4, 17);
    }

    public ByodTreadInstructionsLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the root slot plus the seventeen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ByodTreadInstructionsLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: guides read slots 2 and 3; icons 13 to 17; instructions 6, 8, 10
        // and 12; the label 4; numbers 5, 7, 9 and 11; view 1. The guideline and
        // treadmillInstructionLabel get null.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[3], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], null, null, (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until executeBindings resets the flag.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    protected void executeBindings() {
        // Resets the flag set by invalidateAll; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
