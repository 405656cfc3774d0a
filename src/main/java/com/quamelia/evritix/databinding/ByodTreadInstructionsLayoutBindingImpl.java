/*
 * Concrete binding for the tread instructions layout variant that has a single guideline and a
 * treadmill instruction label. It finds sixteen views by id into a seventeen-slot array, passes
 * them to the parent constructor in field order with nulls for the views this variant lacks, and
 * keeps a single dirty flag. No variables or observed fields exist, so a rebind only clears that
 * flag.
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

public class ByodTreadInstructionsLayoutBindingImpl extends ByodTreadInstructionsLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // Slots follow the id table, not the numbering in the names: vi_instructions_number_3 is
        // slot 5 while vi_instructions_number_2 is slot 8.
        sViewsWithIds.put(ResourceIds.id.treadmill_instruction_label, 1);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_label, 2);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_1, 3);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_1, 4);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_3, 5);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_3, 6);
        sViewsWithIds.put(ResourceIds.id.guideline, 7);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_2, 8);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_2, 9);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_number_4, 10);
        sViewsWithIds.put(ResourceIds.id.vi_instructions_4, 11);
        sViewsWithIds.put(ResourceIds.id.console_icon, 12);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_1, 13);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_2, 14);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_3, 15);
        sViewsWithIds.put(ResourceIds.id.console_icon_instructions_4, 16);
    }

    public ByodTreadInstructionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the root slot 0 plus the sixteen ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ByodTreadInstructionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: the label reads slot 2; instructions 1 to 4 read slots 4, 9, 6
        // and 11; numbers 1 to 4 read 3, 8, 5 and 10; icons read 12 to 16. The border guides and
        // view get null.
        super(bindingComponent, root, 0, null, null, (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (Guideline) bindings[7], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[10], null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns true for every variableId and stores nothing.
        return true;
    }

    protected void executeBindings() {
        // Only resets the dirty flag under the shared lock; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
